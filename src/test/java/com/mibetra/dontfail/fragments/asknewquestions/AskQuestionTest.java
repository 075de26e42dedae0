/*
 * Walks a new student through FragNewQuestion with the AskSteps helpers, checking both the screen
 * and what the server stored. The first test posts a free question from My Questions. The second
 * uses up the free quota through asked and then posts a priced question from Explore. The third
 * presses Next on an empty form. Every check on stored data goes through myQuestions, which reads
 * the server's first page with the newest question first.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.askFromExplore;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.asked;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.askFromMyQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickSubject;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.studentHome;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.models.DTOAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A student asks a question: subject, text, free quota or a price, then posts it. */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {
    @Test
    public void freeQuestionFromMyQuestionsIsPosted() throws Exception {
        MainActivity main = studentHome();
        FragNewQuestion screen = askFromMyQuestions(main);
        TextView freeTag = screen.getView().findViewById(R.id.tv_free_tag);
        waitFor(() -> freeTag.isShown());
        // A new student starts with three free questions, and the tag shows this before anything
        // is picked.
        assertEquals("You have 3 free questions!", freeTag.getText().toString());

        pickSubject(main, screen, "Physical Sciences");
        writeAndGoOn(screen, "Why does a ball fall at the same rate as a feather in a vacuum?");
        // While the quota lasts, the summary page shows No Fee instead of a price.
        assertEquals("No Fee", ((TextView) screen.getView().findViewById(R.id.tv_price_chip)).getText().toString());
        assertEquals("Physical Sciences", ((TextView) screen.getView().findViewById(R.id.tv_subject_)).getText().toString());
        post(screen);

        ArrayList<DTOAnswer> mine = myQuestions();
        assertEquals(1, mine.size());
        assertEquals("Why does a ball fall at the same rate as a feather in a vacuum?", mine.get(0).getQuestionDetail());
        // Physical Sciences is stored as subject 2, and Mathematics, below, as subject 1.
        assertEquals(2, mine.get(0).getSubjectId());
        // The free post is listed with the price "R-1", matching the -1 that asked sends for the
        // free questions in the next test.
        assertEquals("R-1", mine.get(0).getPrice());
    }

    @Test
    public void pricedQuestionOnceTheFreeQuotaIsUsed() throws Exception {
        MainActivity main = studentHome();
        // Three free questions posted through the API use up the quota of three, so the screen
        // shows a price instead.
        for (int k = 0; k < 3; k++) asked("Free question number " + k, 1, -1);
        FragNewQuestion screen = askFromExplore(main);
        TextView counter = screen.getView().findViewById(R.id.tv_rupes_counter);
        waitFor(() -> counter.isShown());
        // With no free question left, the counter is waited for instead of the free tag, and it
        // shows R20.
        assertEquals("R20", counter.getText().toString());

        pickSubject(main, screen, "Mathematics");
        writeAndGoOn(screen, "How do I factorise a difference of two squares?");
        assertEquals("R20", ((TextView) screen.getView().findViewById(R.id.tv_price_chip)).getText().toString());
        post(screen);

        // get(0) is the newest question, listed above the three free ones.
        DTOAnswer question = myQuestions().get(0);
        assertEquals("How do I factorise a difference of two squares?", question.getQuestionDetail());
        assertEquals("R20", question.getPrice());
        assertEquals(1, question.getSubjectId());
    }

    @Test
    public void emptyQuestionShowsTheMissingFieldsAndPostsNothing() throws Exception {
        MainActivity main = studentHome();
        FragNewQuestion screen = askFromMyQuestions(main);
        View root = screen.getView();
        TextView counter = root.findViewById(R.id.tv_rupes_counter);
        // Waits for the prices, so Next is pressed on a form that has finished loading.
        waitFor(() -> counter.getText().length() > 0);

        // Next with neither a subject nor any text must flag both and stay on the first page.
        root.findViewById(R.id.btn_next_page_question).performClick();

        assertNotNull(((TextInputLayout) root.findViewById(R.id.til_question_text)).getError());
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_subject_error).getVisibility());
        assertTrue(root.findViewById(R.id.cv_first_page_content).isShown());
        assertEquals(View.GONE, root.findViewById(R.id.include_after_new).getVisibility());
        // Nothing was posted to the server.
        assertEquals(0, myQuestions().size());
    }
}
