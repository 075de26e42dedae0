/*
 * Drives the tutor's question feed from start to finish. Each test signs a new account up and has
 * it ask a question through TutorSteps.ask. It then starts the app as a second new account with
 * startAsTutor and finds the question's row in the feed list. Question texts end in
 * System.nanoTime(), so a row cannot match a question left on the server by another run. After
 * acting on a row, a test waits for the screen to change and then reads the server's state through
 * RestClient, still under the tutor session that startAsTutor left signed in.
 */
package com.mibetra.dontfail.fragments.tutor;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.ask;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.feed;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.row;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.shows;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.startAsTutor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.waitingList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The tutor's question feed, its filter, offering to answer and passing. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFeedTest {
    @Test
    public void tutorSeesOpenQuestionInFeed() throws Exception {
        DTOSigninResponse student = signUp(1);
        String text = "Feed question " + System.nanoTime();
        // ask switches the session to the asker and startAsTutor then switches it to the new
        // tutor, so these two steps must run in this order.
        ask(student, text, 2, 0);
        MainActivity main = startAsTutor(signUp(2));
        // row waits until the list shows a row containing the text; that wait is the whole check
        // here.
        row(list(main), text);
    }

    @Test
    public void filterBySubjectKeepsOnlyThatSubject() throws Exception {
        DTOSigninResponse student = signUp(1);
        // Rows are matched by contains, so the different prefixes and fresh suffixes keep each
        // text to exactly one row.
        String maths = "Maths question " + System.nanoTime(), physics = "Physics question " + System.nanoTime();
        // Subject 1 and subject 2; only the first is meant to survive the Mathematics filter
        // picked below.
        ask(student, maths, 1, 2, 0);
        ask(student, physics, 2, 2, 0);
        MainActivity main = startAsTutor(signUp(2));
        RecyclerView list = list(main);
        // Seeing the second subject's row first shows the unfiltered feed had it, so its later
        // disappearance comes from the filter.
        row(list, physics);
        // The filter control is itself a list row, found by its R.string.filter text, and the
        // click goes to its ll_filter_sort child.
        row(list, main.getString(R.string.filter)).findViewById(R.id.ll_filter_sort).performClick();
        // Both the fragment and its view must exist before the sheet's views can be looked up.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("FilterSheet") != null
                && main.getSupportFragmentManager().findFragmentByTag("FilterSheet").getView() != null);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("FilterSheet").getView();
        // Ticks the Mathematics checkbox in the sheet's subject list; nothing changes in the feed
        // until apply is pressed.
        row(sheet.findViewById(R.id.rv_subject_filter), "Mathematics").findViewById(R.id.cb_generic).performClick();
        sheet.findViewById(R.id.btn_explore_filter_apply).performClick();
        // The feed reloads asynchronously, so the test waits for the other subject's row to go
        // instead of asserting at once.
        waitFor(() -> !shows(list, physics));
        row(list, maths);
    }

    @Test
    public void offerToAnswerMovesQuestionToWaitingList() throws Exception {
        DTOSigninResponse student = signUp(1);
        String text = "Offer question " + System.nanoTime();
        // The server's id for the question is kept to look it up in the waiting list afterwards.
        int id = ask(student, text, 2, 0);
        MainActivity main = startAsTutor(signUp(2));
        RecyclerView list = list(main);
        row(list, text).findViewById(R.id.btn_answer).performClick();
        // The offer prompt is a plain Dialog, taken from Robolectric's record of the latest dialog
        // rather than from the fragment manager.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.will_be_added_waiting_list),
                ((TextView) offer.findViewById(R.id.tv_question_name)).getText().toString());
        // Confirming the offer is what removes the row from the feed.
        offer.findViewById(R.id.btn_popup_add).performClick();
        waitFor(() -> !shows(list, text));
        TextView snack = main.findViewById(R.id.tv_snack_text);
        assertEquals("Question added to waiting list", snack.getText().toString());
        // waitingList reads the server under the tutor session that startAsTutor signed in.
        assertTrue(waitingList().stream().anyMatch(q -> q.getQuestionId() == id));
    }

    @Test
    public void passRemovesQuestionForThisTutor() throws Exception {
        DTOSigninResponse student = signUp(1);
        String text = "Pass question " + System.nanoTime();
        int id = ask(student, text, 2, 0);
        MainActivity main = startAsTutor(signUp(2));
        RecyclerView list = list(main);
        row(list, text).findViewById(R.id.btn_pass).performClick();
        waitFor(() -> !shows(list, text));
        // openQuestions reads only page 1 of the tutor's open questions, and the passed id must be
        // absent there.
        assertFalse(openQuestions().stream().anyMatch(q -> q.getQuestionId() == id));
        // This tutor never offered on anything, so passing must not add the question to the
        // waiting list either.
        assertTrue(waitingList().isEmpty());
    }

    private static RecyclerView list(MainActivity main) {
        return feed(main).getView().findViewById(R.id.rv_tutor_questions);
    }

    private static ArrayList<DTOTutorQuestion> openQuestions() {
        // Runs under the signed-in tutor and fetches page 1 only.
        APIResponse<ArrayList<DTOTutorQuestion>> page = call(l -> RestClient.newQuestionForTutor(1, l));
        return page.getData();
    }
}
