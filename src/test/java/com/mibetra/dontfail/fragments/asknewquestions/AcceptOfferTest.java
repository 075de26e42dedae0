/*
 * Exercises FragAcceptTutor, the screen a student reaches from the Review button on a question's
 * card in My Questions once a tutor has offered on it. Each test creates accounts, asks a question
 * and has the tutor offer on it through QuestionSetup, then opens the list and the offer screen
 * with review. After the student taps, serverStatus reads the question's state back from the
 * server's first page, so each outcome on screen is checked against the stored data.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.DTOAcceptDecline;
import com.mibetra.dontfail.models.DTOAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A tutor offered to answer a student's free question; the student reviews the offer from
 * "My Questions" and accepts or passes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptOfferTest {

    @Test
    public void acceptingAFreeOfferLetsTheTutorAnswer() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.ask("How do I balance a chemical equation?");
        data.offer(id);
        RecyclerView list = QuestionSetup.openMyQuestions();
        // The tutor's name on the card is kept so that the offer screen and the later status line
        // can be compared with it.
        String tutorName = ((TextView) QuestionSetup.waitForRow(list, id).findViewById(R.id.tv_tutor_found_name)).getText().toString();
        assertTrue(tutorName, tutorName.startsWith("Test User"));

        FragAcceptTutor offer = review(list, id);
        assertEquals(tutorName, ((TextView) offer.requireView().findViewById(R.id.tv_tutor_found_name)).getText().toString());
        // performClick runs the handler at once, so the button must already be shown, which review
        // has checked.
        offer.requireView().findViewById(R.id.btn_accept).performClick();

        // Either flag means the fragment is going away; checking both covers the moment it is
        // still added but already removing.
        waitFor(() -> offer.isRemoving() || !offer.isAdded());
        assertEquals(1, serverStatus(id));
        // The row is fetched again on every poll, because the list may rebind it to a different
        // view after the change.
        waitFor(() -> (tutorName + " is answering your question...").equals(
                ((TextView) QuestionSetup.waitForRow(list, id).findViewById(R.id.tv_is_answering_question)).getText().toString()));
    }

    @Test
    public void passingAnOfferPutsTheQuestionBackOnTheMarket() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.ask("What is a prime number?");
        data.offer(id);
        RecyclerView list = QuestionSetup.openMyQuestions();

        FragAcceptTutor offer = review(list, id);
        offer.requireView().findViewById(R.id.btn_decline).performClick();

        waitFor(() -> offer.isRemoving() || !offer.isAdded());
        // The server has put the question back to 0, and its card must return to the searching
        // state.
        assertEquals(0, serverStatus(id));
        waitFor(() -> QuestionSetup.waitForRow(list, id).findViewById(R.id.cl_searching_for_tutor).isShown());
    }

    @Test
    public void offerWithdrawnMeanwhileTellsTheStudent() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.ask("Why is the sky blue?");
        data.offer(id);
        RecyclerView list = QuestionSetup.openMyQuestions();
        FragAcceptTutor offer = review(list, id);

        // The tutor takes the offer back before the student answers it.
        QuestionSetup.signIn(data.tutor);
        DTOAcceptDecline pass = new DTOAcceptDecline();
        pass.setQuestionId(String.valueOf(id));
        pass.setStatus("0");
        APIResponse<String> passed = call(l -> RestClient.questionAcceptDecline(pass, l));
        assertEquals(1, passed.getResponseCode());
        QuestionSetup.signIn(data.student);

        // The offer screen still shows the withdrawn offer, so accepting it now must end in the
        // dialog below.
        offer.requireView().findViewById(R.id.btn_accept).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Sorry, the tutor had to cancel.".equals(((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_description)).getText().toString()));
        // The failed accept leaves the question open on the server.
        assertEquals(0, serverStatus(id));
    }

    /** Taps "Review" on the question's "tutor found" card and waits for the offer screen. */
    private static FragAcceptTutor review(RecyclerView list, int id) {
        View review = QuestionSetup.waitForRow(list, id).findViewById(R.id.btn_review_tutor);
        assertTrue(review.isShown());
        review.performClick();
        // The list's context is the hosting activity, which is where the offer fragment is added.
        FragAcceptTutor offer = waitForFragment((FragmentActivity) list.getContext(), FragAcceptTutor.class);
        // The buttons fade in once the entry animations end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(offer.requireView().findViewById(R.id.btn_accept).isShown());
        return offer;
    }

    /** The question's answer_status on the server (0 open, 2 offered, 1 accepted). */
    private static int serverStatus(int id) {
        APIResponse<ArrayList<DTOAnswer>> page = call(l -> RestClient.sudentOwnQuestionsList(1, l));
        // Only page 1 is read, which holds the few questions a fresh account has; an id that is
        // not there fails the test.
        for (DTOAnswer q : page.getData()) if (q.getQuestionId() == id) return q.getAnswerStatus();
        throw new AssertionError("question " + id + " not in the student's list");
    }
}
