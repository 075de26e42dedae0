/*
 * Covers a student cancelling a waiting question from My Questions. QuestionSetup creates the
 * accounts, posts questions and opens the list. Rows are matched by question id through stable
 * item ids. After the UI action, the tests check the server through RestClient and the call
 * helper, so both the adapter and the backend are checked.
 */
package com.mibetra.dontfail.fragments.student;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTOQuestionObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** A student deletes a question still waiting for a tutor from the "My Questions" tab. */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionDeleteTest {

    @Test
    public void cancelRemovesTheQuestionFromListAndServer() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        // A second question shows that only the tapped row goes away.
        int kept = data.ask("Which gas do plants take in?");
        int deleted = data.ask("What is the derivative of x squared?");
        RecyclerView list = QuestionSetup.openMyQuestions();

        View row = QuestionSetup.waitForRow(list, deleted);
        assertEquals("What is the derivative of x squared?", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
        View cancel = row.findViewById(R.id.btn_cancel_searching_tutor);
        assertTrue(cancel.isShown());
        cancel.performClick();

        // Waits until no holder for the deleted id remains.
        waitFor(() -> list.findViewHolderForItemId(deleted) == null);
        assertNotNull(QuestionSetup.waitForRow(list, kept));
        // serverList reads only page 1, which holds both questions here.
        ArrayList<Integer> onServer = serverList();
        assertTrue(onServer.contains(kept));
        assertFalse(onServer.contains(deleted));
    }

    @Test
    public void failedDeleteKeepsTheRow() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.ask("Name the largest planet.");
        RecyclerView list = QuestionSetup.openMyQuestions();
        View row = QuestionSetup.waitForRow(list, id);
        // Deleted meanwhile from another device: the server no longer knows the question.
        APIResponse<String> gone = call(l -> RestClient.deleteQuestion(question(id), l));
        // A response code of 1 is what these tests treat as success.
        assertEquals(1, gone.getResponseCode());

        row.findViewById(R.id.btn_cancel_searching_tutor).performClick();
        // The progress dialog appears as soon as the button is tapped, so it can be read at once.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        // Once the failed request ends, the row is still in the list.
        assertNotNull(list.findViewHolderForItemId(id));
    }

    /**
     * deleteQuestion is given an object that carries only the question id.
     */
    private static DTOQuestionObject question(int id) {
        DTOQuestionObject q = new DTOQuestionObject();
        q.setQuestionId(id);
        return q;
    }

    private static ArrayList<Integer> serverList() {
        // Only the first page of the student's own questions is read.
        APIResponse<ArrayList<DTOAnswer>> page = call(l -> RestClient.sudentOwnQuestionsList(1, l));
        ArrayList<Integer> ids = new ArrayList<>();
        for (DTOAnswer a : page.getData()) ids.add(a.getQuestionId());
        return ids;
    }
}
