/*
 * Tests the tutor verification form opened from the onboarding to-do list shown in the tutor
 * question feed. tutorWithFiveAnswers builds the precondition: five questions are asked, offered
 * on, accepted and answered through RestClient, and the local answer count is set to 5. It then
 * starts the app as the tutor. openForm reaches the form through the nested to-do list. Each test
 * fills the eight fields and submits. One test checks the local applied flag, the feed row and the
 * bank details stored on the stub server; the other checks that the application is still recorded
 * when the activity is recreated before the reply.
 */
package com.mibetra.dontfail.fragments.me;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.turnBeforeTheReply;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.acceptOffer;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.ask;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.feed;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.offer;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.row;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.startAsTutor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.tutor.FragQuestion;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTOCreateAnswer;
import com.mibetra.dontfail.models.profile.CardDetail;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the tutorial and five answers, the tutor applies for verification from the to-do list. */
@RunWith(RobolectricTestRunner.class)
public class GetVerifiedTest {
    /**
     * Parallel to VALUES: field k receives VALUES[k], and both arrays hold eight entries.
     */
    private static final int[] FIELDS = {R.id.et_full_name, R.id.et_contact, R.id.et_experience, R.id.et_achievements,
            R.id.et_account_number, R.id.et_bank_name, R.id.et_bank_code, R.id.et_account_holder};

    /**
     * The last four values are the ones read back from the server as bank details.
     */
    private static final String[] VALUES = {"Thandi Nkosi", "0821234567", "Six years of maths tutoring",
            "Honours in mathematics", "62012345678", "First National Bank", "250655", "T Nkosi"};

    @Test
    public void applyingFromTodoListSavesBankDetailsAndShowsPending() throws Exception {
        MainActivity main = tutorWithFiveAnswers();
        // The feed's list holds both the question rows and the row that carries the to-do list.
        RecyclerView list = feed(main).getView().findViewById(R.id.rv_tutor_questions);
        View form = openForm(list, main);

        for (int k = 0; k < FIELDS.length; k++) {
            // The button is checked before each field is set. After seven of the eight are filled
            // it must still not be clickable, so the form needs every field.
            assertFalse(form.findViewById(R.id.btn_finish).isClickable());
            ((TextView) form.findViewById(FIELDS[k])).setText(VALUES[k]);
        }
        assertTrue(form.findViewById(R.id.btn_finish).isClickable());
        // performClick is called directly here; a second tap is never needed.
        form.findViewById(R.id.btn_finish).performClick();
        // The form closing back to the question feed is the first sign that the submit went
        // through.
        waitForFragment(main, FragQuestion.class);
        // The applied flag is stored on this device by the app through OnboardingTodoHandler.
        waitFor(() -> OnboardingTodoHandler.getHasTutorApplied(context()));
        row(list, main.getString(R.string.applied_for_verification));

        // The bank details are read as the stub server stored them. et_bank_code comes back as the
        // branch code.
        APIResponse<Data> profile = call(RestClient::getUserProfile);
        CardDetail bank = profile.getData().getTutor().getCardDetails().get(0);
        assertEquals("62012345678", bank.getAccountNumber());
        assertEquals("First National Bank", bank.getBankName());
        assertEquals("250655", bank.getBranchCode());
        assertEquals("T Nkosi", bank.getAccountHolder());
    }

    /** Turning the phone before the server replies still records the application. */
    @Test
    public void turningThePhoneBeforeTheReplyStillRecordsTheApplication() throws Exception {
        MainActivity main = tutorWithFiveAnswers();
        // The fields are filled without checking the button; the first test already covers that.
        View form = openForm(feed(main).getView().findViewById(R.id.rv_tutor_questions), main);
        for (int k = 0; k < FIELDS.length; k++) ((TextView) form.findViewById(FIELDS[k])).setText(VALUES[k]);
        // The submit is tapped while the stub server holds its replies. The activity is recreated
        // before the reply arrives, so the reply lands after the form's screen is gone, and the
        // flag must still be set.
        turnBeforeTheReply(main, R.id.container, () -> form.findViewById(R.id.btn_finish).performClick());
        waitFor(() -> OnboardingTodoHandler.getHasTutorApplied(context()));
    }

    private static View openForm(RecyclerView list, MainActivity main) {
        // The to-do items are a RecyclerView nested inside the feed row that shows "Apply for
        // verification".
        RecyclerView todo = row(list, "Apply for verification").findViewById(R.id.rv_tutor_todo_items);
        row(todo, "Apply for verification").performClick();
        return waitForFragment(main, FragGetVerified.class).getView();
    }

    /**
     * A tutor who did the tutorial and answered five questions on this device before, started from
     * the launcher.
     */
    private static MainActivity tutorWithFiveAnswers() throws Exception {
        // The tutor is signed up last, which leaves the tutor's session signed in on this device.
        DTOSigninResponse student = signUp(1);
        DTOSigninResponse tutor = signUp(2);
        for (int k = 0; k < 5; k++) {
            // System.nanoTime keeps each question text unique, because the stub server keeps its
            // data for the whole test run.
            int id = ask(student, "Trial question " + k + " " + System.nanoTime(), 2, 0);
            offer(tutor, id);
            acceptOffer(student, id, tutor.getUserId());
            // The answer request names no user, so use(tutor) comes before it.
            use(tutor);
            DTOCreateAnswer answer = new DTOCreateAnswer();
            answer.setQuestionId(id);
            answer.setAnswerDetail("Answer " + k);
            APIResponse<String> posted = call(l -> RestClient.createAnswer(answer, l));
            // A response code of 1 counts as success; on failure the server's message is the
            // assertion text.
            assertEquals(posted.getMessage(), 1, posted.getResponseCode());
        }
        // The answers above went through RestClient rather than the answer screen, so the count on
        // this device is set by hand to the five the to-do list needs.
        OnboardingTodoHandler.setTutorAnswerCount(5, context());
        return startAsTutor(tutor);
    }
}
