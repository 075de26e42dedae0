/*
 * Opens search from the student home and runs each search by typing into the search bar and firing
 * the keyboard's search action. One test seeds an answered question with a unique word through
 * QuestionSetup. On the same screen it then looks for that question, for the tutor by the name the
 * server profile reports, and for the subject Geography, switching result type with radio buttons.
 * The other test checks the empty state for a search with no match and for a blank one. Each
 * search waits until the loading view is gone before results are read.
 */
package com.mibetra.dontfail.fragments.viewpostsandsearchs;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.row;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Searching answered questions, tutors and subjects from the student home's search button. */
@RunWith(RobolectricTestRunner.class)
public class FragSearchTest {

    @Test
    public void searchFindsQuestionsTutorsAndSubjects() throws Exception {
        QuestionSetup setup = QuestionSetup.newAccounts();
        // Signs in as the tutor so getUserProfile returns the tutor's own name.
        QuestionSetup.signIn(setup.tutor);
        String tutorName = call(RestClient::getUserProfile).getData().getUserDetail().getName();
        // nanoTime makes the word unique, so only this question can match, which the item count
        // check relies on.
        String word = "kaleidoscope" + System.nanoTime();
        String question = "What is a " + word + "?";
        setup.answered(question, "An optical toy.");

        View screen = openSearch();
        search(screen, word);
        RecyclerView questions = screen.findViewById(R.id.rv_questions);
        // Waits for a row whose tv_description shows the full question text.
        row(questions, R.id.tv_description, question);
        assertEquals(1, questions.getAdapter().getItemCount());

        // The tutor search runs while question results are selected; choosing rb_tutor afterwards
        // must show that same search's tutor results.
        search(screen, tutorName);
        click(screen.findViewById(R.id.rb_tutor));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_tutor).getVisibility());
        row(screen.findViewById(R.id.rv_tutor), R.id.tv_subsription_name, tutorName);

        // Exactly one subject row is expected for Geography.
        search(screen, "Geography");
        click(screen.findViewById(R.id.rb_resources));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cl_subject).getVisibility());
        RecyclerView subjects = screen.findViewById(R.id.rv_subjects);
        row(subjects, R.id.btn_expand, "Geography");
        assertEquals(1, subjects.getAdapter().getItemCount());
    }

    /** A search that finds nothing, and a blank one, both say there is nothing to show. */
    @Test
    public void searchWithoutResultsSaysSo() throws Exception {
        // A signed-in account is all this test needs; no questions are seeded.
        signUp(1);
        View screen = openSearch();
        search(screen, "nothing" + System.nanoTime());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_no_content_found).getVisibility());
        // The results container is hidden entirely, not just left empty.
        assertEquals(View.GONE, screen.findViewById(R.id.nsl_content).getVisibility());
        click(screen.findViewById(R.id.rb_tutor));
        // The empty state stays when switching to tutor results.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_no_content_found).getVisibility());

        // Text made only of spaces also ends in the empty state, and a toast is shown as well.
        search(screen, "   ");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.v_no_content_found).getVisibility());
        assertEquals("No data found!", ShadowToast.getTextOfLatestToast());
    }

    private static View openSearch() throws Exception {
        SplashActivity splash = launch(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        // The search button sits on the student home, FragAnswerHome, which must be loaded before
        // it is clicked.
        click(waitForFragment(main, FragAnswerHome.class).getView().findViewById(R.id.img_search));
        return waitForFragment(main, FragSearch.class).getView();
    }

    /** Types the text and presses the keyboard's search key, then waits for the answer. */
    private static void search(View screen, String text) {
        EditText bar = screen.findViewById(R.id.search_bar);
        bar.setText(text);
        // Triggers the bar's editor action as pressing the keyboard's search key would.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // If loading has already finished, this wait returns at once.
        waitFor(() -> screen.findViewById(R.id.v_loading).getVisibility() == View.GONE);
    }
}
