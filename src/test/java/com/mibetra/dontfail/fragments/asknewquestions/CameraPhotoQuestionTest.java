/*
 * Checks the camera path for asking a question. The student opens the ask screen, picks a subject,
 * takes a photo in a separate picture activity, accepts it and posts. The photo comes back to the
 * ask screen as a preview. The posted question must then carry exactly one image, stored under the
 * question image folder, whose bytes match the file the app kept in its cache.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.askFromMyQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.cameraTakes;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.fetch;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.grantMedia;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.jpeg;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickSubject;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.studentHome;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.camer2recorder.FragmentCamera;
import com.mibetra.dontfail.fragments.recorders.FragAddVoicenote;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A student takes a photo for the question; it goes to S3 and is linked to the question. */
@RunWith(RobolectricTestRunner.class)
public class CameraPhotoQuestionTest {
    @Test
    public void photoFromTheCameraIsUploadedWithTheQuestion() throws Exception {
        MainActivity main = studentHome();
        // Permissions are granted up front, before any media button is used.
        grantMedia(main);
        FragNewQuestion screen = askFromMyQuestions(main);
        pickSubject(main, screen, "Life Sciences");
        screen.getView().findViewById(R.id.btn_camera).performClick();

        // The camera button starts ActivityPicture, which hosts FragmentCamera.
        ActivityPicture picture = next(main, ActivityPicture.class);
        FragmentCamera camera = waitForFragment(picture, FragmentCamera.class);
        camera.getView().findViewById(R.id.btn_image_video).performClick();
        // A 300 by 400 JPEG is fed to the camera's texture view as the captured frame, with a
        // matching width and height.
        cameraTakes(camera.getView().findViewById(R.id.texture), jpeg(300, 400), 300, 400);
        waitFor(() -> camera.getView().findViewById(R.id.img_preview).getVisibility() == View.VISIBLE);
        // Accepting the preview moves on to FragAddVoicenote inside the same picture activity.
        // Accepting there is what finishes that activity and hands the photo back.
        camera.getView().findViewById(R.id.btn_accept_video).performClick();
        FragAddVoicenote note = waitForFragment(picture, FragAddVoicenote.class);
        note.getView().findViewById(R.id.btn_accept_media).performClick();
        assertTrue(picture.isFinishing());

        waitFor(() -> screen.getView().findViewById(R.id.v_image_preview).getVisibility() == View.VISIBLE);
        writeAndGoOn(screen, "Label the parts of this plant cell please");
        post(screen);

        DTOAnswer asked = myQuestions().get(0);
        // Exactly one attachment is expected, and its type must be 1.
        assertEquals(1, asked.getQuestionerImage().size());
        DTOImage image = asked.getQuestionerImage().get(0);
        assertEquals(1, image.getType());
        assertTrue(image.getImgURL(), image.getImgURL().startsWith(ConstAndStuff.BASE_URL_IMG + ConstAndStuff.FDR_IMG_QUESTION + "/"));
        byte[] stored = fetch(image.getImgURL());
        // The stored object must equal pic.jpg in the cache byte for byte, so any re-encoding
        // between the cache and the upload would fail here.
        assertArrayEquals(java.nio.file.Files.readAllBytes(new java.io.File(main.getCacheDir(), "pic.jpg").toPath()), stored);
    }
}
