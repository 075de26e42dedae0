/*
 * Walks from Resources into a past exam paper's PDF, opens the crop screen from the viewer's ask
 * button and accepts the crop. It then checks that the ask screen and the posted question carry
 * the paper's details, its subject and the cropped image. The ResourcesFlow and AskSteps helpers
 * handle navigation and posting. The final check compares the bytes the server serves for the
 * question's image with the crop file the app left in its cache.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.fetch;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.readGuide;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.boardPage;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openPapers;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openResources;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.tapText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.fragments.pdfviewers.FragPDFViewer;
import com.mibetra.dontfail.fragments.pdfviewers.ShadowPdfiumCore;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/**
 * A student crops the part of an exam paper they are stuck on and asks about it (type 5). The
 * ask screen shows the cropped part through ImageView.setImageURI, whose ImageDecoder decodes a
 * file only in Robolectric's native graphics mode (and, closing the file, needs java.base/java.io
 * opened to the test JVM's unnamed module).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfiumCore.class, instrumentedPackages = "com.shockwave.pdfium")
public class PaperCropQuestionTest {
    @Test
    public void croppedPartOfThePaperIsAskedAboutInThePapersSubject() throws Exception {
        MainActivity main = openResources(1);
        // Polls until the app has filled the static access key, which is null until then; the
        // papers are opened only after that.
        waitFor(() -> ConstAndStuff.AccesskeyID != null);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        tapText(dbe, "Maths P1 November 2019");
        tapText(dbe, "Question paper");
        FragPDFViewer viewer = waitForFragment(main, FragPDFViewer.class);
        View page = viewer.getView();

        page.findViewById(R.id.fab_ask_question_docviewer).performClick();
        // The ask button switches the viewer into cropping, and img_ok accepts the crop region as
        // it first appears, with no dragging.
        waitFor(() -> page.findViewById(R.id.cropImageView).isShown());
        page.findViewById(R.id.img_ok).performClick();
        FragNewQuestion screen = waitForFragment(main, FragNewQuestion.class);
        readGuide(main);

        View root = screen.getView();
        // The ask screen pre-fills the question box with the paper's details in brackets followed
        // by one space, and the expected string must match it character for character.
        String metadata = "(Maths Maths P1 November 2019 2019 DBE - Question paper) ";
        assertEquals(metadata, ((TextView) root.findViewById(R.id.et_question)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.v_image_preview).getVisibility());
        // The typed text keeps that prefix, and the stored question detail is compared with the
        // whole typed text trimmed.
        writeAndGoOn(screen, metadata + "How do I start question 2.1?");
        post(screen);

        DTOAnswer question = myQuestions().get(0);
        assertEquals((metadata + "How do I start question 2.1?").trim(), question.getQuestionDetail());
        // The question must be filed under the same subject id as the Mathematics paper it was
        // cropped from.
        assertEquals(1, question.getSubjectId());
        // The uploaded image must match the crop the app wrote to pic.jpg in its cache directory
        // byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(main.getCacheDir(), "pic.jpg").toPath()),
                fetch(question.getQuestionerImage().get(0).getImgURL()));
    }
}
