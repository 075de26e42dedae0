/*
 * Checks that a tutor who has not done the answering tutorial sees a to-do list instead of open
 * questions, and that finishing the tutorial from that list unlocks them. Unlike startAsTutor,
 * this signs in with use and starts with start, so the app's record of the tutorial is left
 * untouched. The tutorial is a tagged DialogFragment found through sheet. Closing it brings up a
 * confetti Dialog, and dismissing that lets the feed load the question asked at the start.
 */
package com.mibetra.dontfail.fragments.tutor;

import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.ask;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.feed;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.row;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.shows;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.start;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.use;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A new tutor's to-do list; the answering tutorial unlocks the question feed. */
@RunWith(RobolectricTestRunner.class)
public class TutorOnboardingTest {
    @Test
    public void tutorialFromTodoListUnlocksQuestions() throws Exception {
        String text = "Tutorial question " + System.nanoTime();
        // The question exists before the tutor signs in, so an unlocked feed has something to
        // show.
        ask(signUp(1), text, 2, 0);
        DTOSigninResponse tutor = signUp(2);
        use(tutor);
        MainActivity main = start();
        RecyclerView list = feed(main).getView().findViewById(R.id.rv_tutor_questions);
        // The to-do list is a RecyclerView nested inside a feed row; the outer row is found by the
        // task's own text.
        RecyclerView todo = row(list, "Learn how to answer questions").findViewById(R.id.rv_tutor_todo_items);
        // Locked state: the to-do row is shown but the asked question is not.
        assertFalse(shows(list, text));

        row(todo, "Learn how to answer questions").performClick();
        Dialog help = sheet(main, "tutor_help");
        // The help sheet takes two presses of btn_got_it, and only after both is it expected to
        // close.
        help.findViewById(R.id.btn_got_it).performClick();
        help.findViewById(R.id.btn_got_it).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tutor_help") == null);

        Dialog confetti = ShadowDialog.getLatestDialog();
        // After the tutorial, one of the three to-do tasks counts as done.
        assertEquals("1/3", ((TextView) confetti.findViewById(R.id.tv_success_state_subheading)).getText().toString());
        confetti.findViewById(R.id.btn_got_it).performClick();
        // Advances the main looper by one second of simulated time, so any work posted with a
        // delay after the dismissal runs before the feed is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, text);
        // Index 0 of the stored status holds 5, the same value startAsTutor records directly, so
        // that helper sets up the state this tutorial leaves.
        assertEquals(5, OnboardingTodoHandler.getTutorTaskCompletionStatus(context())[0]);
    }

    /** A bottom sheet of the activity, found by its tag once it shows. */
    private static Dialog sheet(MainActivity main, String tag) {
        // The fragment can be added before its Dialog exists, so the wait covers both its type and
        // a non-null dialog.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
