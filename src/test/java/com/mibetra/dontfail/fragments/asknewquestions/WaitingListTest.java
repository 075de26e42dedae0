/*
 * A student asks a question through the helpers, and a second account signs in as a tutor and adds
 * that question to its waiting list from the feed, through the answer popup. The feed row then
 * reads "Waiting List: 1" and opens FragWaitingList. Removing the only entry closes the list and
 * returns to FragQuestion, and the server's waiting list is polled until it is empty.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.ask;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.feed;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.row;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.startAsTutor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.waitingList;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.fragments.tutor.FragQuestion;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The tutor's waiting list, opened from the feed, and removing an offer from it. */
@RunWith(RobolectricTestRunner.class)
public class WaitingListTest {
    @Test
    public void removingTheOnlyOfferEmptiesWaitingListAndCloses() throws Exception {
        DTOSigninResponse student = signUp(1);
        // nanoTime makes the question text unique, so row() finds this test's question even if the
        // feed also holds questions from earlier runs.
        String text = "Waiting question " + System.nanoTime();
        ask(student, text, 2, 0);
        MainActivity main = startAsTutor(signUp(2));
        RecyclerView list = feed(main).getView().findViewById(R.id.rv_tutor_questions);
        row(list, text).findViewById(R.id.btn_answer).performClick();
        // The dialog opened by the answer button holds btn_popup_add, which puts the question on
        // the waiting list and makes the feed show the count row.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_popup_add).performClick();
        row(list, "Waiting List: 1").performClick();
        FragWaitingList waiting = waitForFragment(main, FragWaitingList.class);
        assertEquals("Waiting List: 1", ((TextView) waiting.getView().findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = waiting.getView().findViewById(R.id.rv_waiting_list);
        row(rows, text).findViewById(R.id.btn_remove_from_list).performClick();
        // With its only entry removed, the list closes instead of staying open empty.
        waitFor(() -> !waiting.isAdded());
        waitForFragment(main, FragQuestion.class);
        // The server-side list is polled, because the removal request may finish after the screen
        // has already changed.
        waitFor(() -> waitingList().isEmpty());
    }
}
