/*
 * Covers editing a question that no tutor has taken yet. The Edit button in My Questions reopens
 * the ask screen filled with the question, and posting again must update that same question rather
 * than add a new one. One case keeps a free question free. The other removes an existing photo
 * from a priced question, then checks that the price survives and the image link is gone.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.asked;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.home;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestionsList;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.readGuide;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.student;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTOImageResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A student edits a question still waiting for a tutor and asks it again (type 4). */
@RunWith(RobolectricTestRunner.class)
public class EditQuestionTest {
    @Test
    public void editedQuestionReplacesTheOldOneAndStaysFree() throws Exception {
        student();
        // asked takes the text, a subject id and a price. Here subject 3 shows as Life Sciences,
        // and price -1 shows on the chip as No Fee while the server reports it as R-1.
        int id = asked("What is photosynthesis", 3, -1);
        MainActivity main = home();
        FragNewQuestion screen = edit(main);
        View root = screen.getView();
        assertEquals("What is photosynthesis", ((TextView) root.findViewById(R.id.et_question)).getText().toString());
        assertEquals("Life Sciences", ((TextView) root.findViewById(R.id.tv_subject_name)).getText().toString());

        writeAndGoOn(screen, "What is photosynthesis and where in the leaf does it happen?");
        // The chip still reads No Fee after the text changes, so editing does not turn a free
        // question into a priced one.
        assertEquals("No Fee", ((TextView) root.findViewById(R.id.tv_price_chip)).getText().toString());
        post(screen);

        ArrayList<DTOAnswer> mine = myQuestions();
        // A single question carrying the original id proves the edit replaced the old question
        // instead of creating a second one.
        assertEquals(1, mine.size());
        assertEquals(id, mine.get(0).getQuestionId());
        assertEquals("What is photosynthesis and where in the leaf does it happen?", mine.get(0).getQuestionDetail());
        assertEquals("R-1", mine.get(0).getPrice());
        assertEquals(3, mine.get(0).getSubjectId());
    }

    @Test
    public void removedPhotoIsDeletedBeforeThePricedQuestionIsAskedAgain() throws Exception {
        student();
        // Subject 2 with price 40, which later reads R40 both on the chip and on the server.
        int id = asked("Is this circuit in series or parallel", 2, 40);
        // An image record in the question image folder is linked to this question id, giving the
        // edit screen a photo to show and remove. Response code 1 is the success value expected
        // here.
        APIResponse<DTOImageResponse> image = call(l -> RestClient.uploadQuestionImage(
                ConstAndStuff.BASE_URL_IMG + ConstAndStuff.FDR_IMG_QUESTION + "/circuit.jpg", id, "question", 1, l));
        assertEquals(1, image.getResponseCode());
        MainActivity main = home();
        FragNewQuestion screen = edit(main);
        View root = screen.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.v_image_preview).getVisibility());

        // Deleting the preview before posting is what must leave the question with no images
        // afterwards.
        root.findViewById(R.id.img_delete).performClick();
        writeAndGoOn(screen, "Is this circuit in series or in parallel?");
        assertEquals("R40", ((TextView) root.findViewById(R.id.tv_price_chip)).getText().toString());
        post(screen);

        DTOAnswer question = myQuestions().get(0);
        assertEquals("Is this circuit in series or in parallel?", question.getQuestionDetail());
        assertEquals("R40", question.getPrice());
        assertEquals(0, question.getQuestionerImage().size());
    }

    /** My Questions -> the question's Edit button -> the ask screen filled with it. */
    private static FragNewQuestion edit(MainActivity main) {
        RecyclerView list = myQuestionsList(main, 1);
        // Row 0 is the question that asked created in each test.
        list.getChildAt(0).findViewById(R.id.btn_edit_question).performClick();
        FragNewQuestion screen = waitForFragment(main, FragNewQuestion.class);
        // readGuide runs once the ask screen is attached and before the caller reads or edits any
        // field.
        readGuide(main);
        return screen;
    }
}
