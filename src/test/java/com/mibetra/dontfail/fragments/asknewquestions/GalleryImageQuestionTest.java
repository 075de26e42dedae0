/*
 * Checks the gallery path for asking a question, in two cases. In the first, a picked image is
 * accepted and shown as a preview, and after posting the stored object must equal the app's cached
 * pic.jpg byte for byte. In the second, the picked image is deleted from the preview before
 * posting, and the question must arrive with its text and no image.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.askFromMyQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.fetch;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.grantMedia;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickFromGallery;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickSubject;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.studentHome;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.fragments.recorders.FragAddVoicenote;
import com.mibetra.dontfail.models.DTOImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** A student attaches an image from the gallery; it goes to S3 and is linked to the question. */
@RunWith(RobolectricTestRunner.class)
public class GalleryImageQuestionTest {
    @Test
    public void galleryImageIsUploadedWithTheQuestion() throws Exception {
        MainActivity main = studentHome();
        grantMedia(main);
        FragNewQuestion screen = askFromMyQuestions(main);
        pickSubject(main, screen, "Geography");
        // pickFromGallery returns the FragAddVoicenote step. Accepting it must finish its hosting
        // activity so control returns to the ask screen.
        FragAddVoicenote note = pickFromGallery(main, screen);
        note.getView().findViewById(R.id.btn_accept_media).performClick();
        assertTrue(note.getActivity().isFinishing());

        // The preview becoming visible shows the image is attached before the text is written and
        // posted.
        waitFor(() -> screen.getView().findViewById(R.id.v_image_preview).getVisibility() == View.VISIBLE);
        writeAndGoOn(screen, "Which way does this river flow on the map?");
        post(screen);

        DTOImage image = myQuestions().get(0).getQuestionerImage().get(0);
        assertArrayEquals(Files.readAllBytes(new File(main.getCacheDir(), "pic.jpg").toPath()), fetch(image.getImgURL()));
    }

    @Test
    public void aQuestionWhoseImageWasRemovedIsPostedAsText() throws Exception {
        MainActivity main = studentHome();
        grantMedia(main);
        FragNewQuestion screen = askFromMyQuestions(main);
        pickSubject(main, screen, "Geography");
        pickFromGallery(main, screen).getView().findViewById(R.id.btn_accept_media).performClick();
        // Same wait as above: the image must be attached before img_delete has anything to remove.
        waitFor(() -> screen.getView().findViewById(R.id.v_image_preview).getVisibility() == View.VISIBLE);
        screen.getView().findViewById(R.id.img_delete).performClick();
        writeAndGoOn(screen, "Which way does this river flow?");
        post(screen);

        assertEquals("Which way does this river flow?", myQuestions().get(0).getQuestionDetail());
        // An empty image list shows the deleted preview was not sent with the question.
        assertTrue(myQuestions().get(0).getQuestionerImage().isEmpty());
    }
}
