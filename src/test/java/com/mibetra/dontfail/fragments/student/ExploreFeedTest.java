/*
 * Drives the app under Robolectric from the splash screen to the student home's explore list, and
 * checks what the feed shows and where its rows lead. Each test seeds answered questions from
 * other accounts through QuestionSetup, signs a student up, then calls openExplore to get the
 * RecyclerView. The helpers all work on that view. scrollTo polls a Find lookup while idling the
 * main looper and scrolling in small steps. filterBy works the filter sheet reached from the row
 * at position 1. struck reads a to-do's strike-through flag.
 */
package com.mibetra.dontfail.fragments.student;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.ads.ExploreSectionAd;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.resources.FragResourcesHome;
import com.mibetra.dontfail.fragments.tutor.TutorSteps;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The student home's explore tab: the primer with the onboarding to-dos, everyone's answered
 * questions page by page, and ad slots (the ads stand-in reports no fill, so they keep loading).
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreFeedTest {

    @Test
    public void answersShowUnderTheToDosAndOpenTheirPost() throws Exception {
        QuestionSetup others = QuestionSetup.newAccounts();
        others.answered("What is a haiku?", "A three-line poem.");
        others.answered("What is a sonnet?", "A fourteen-line poem.");
        // Only this id is kept: the card is later looked up with findViewHolderForItemId, which
        // finds holders only when the feed's adapter reports these question ids as stable item
        // ids.
        int id = others.answered("What is an ode?", "A poem of praise.");
        signUp(1);
        RecyclerView feed = openExplore();

        View primer = feed.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(primer.findViewById(R.id.ll_todo_list).isShown());
        // struck gives 0 while the to-do's text has no strike-through, so this asserts the
        // community to-do is still open for a new student.
        assertEquals(0, struck(primer, R.id.tv_todo_3));
        // Below the primer: the newest answer, then an ad slot still loading.
        View card = scrollTo(feed, () -> feed.findViewHolderForItemId(id)).itemView;
        assertEquals("What is an ode?", ((TextView) card.findViewById(R.id.tv_description)).getText().toString());
        // The cast throws ClassCastException if position 5 holds another view type, so any row
        // added above the ad slot shifts this index.
        ExploreSectionAd ad = (ExploreSectionAd) scrollTo(feed, () -> feed.findViewHolderForAdapterPosition(5));
        assertTrue(ad.itemView.findViewById(R.id.lottie_loading).isShown());
        assertEquals(View.INVISIBLE, ad.itemView.findViewById(R.id.native_ad_explore).getVisibility());

        // Opening someone's answer is the "explore the community" to-do.
        scrollTo(feed, () -> feed.findViewHolderForItemId(id), -1).itemView.findViewById(R.id.cv_item).performClick();
        FragPost post = waitForFragment((MainActivity) feed.getContext(), FragPost.class);
        waitFor(() -> "A poem of praise.".contentEquals(((TextView) post.requireView().findViewById(R.id.tv_reply_description)).getText()));
        // A card celebrates the done to-do, then closes by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog confetti = ShadowDialog.getLatestDialog();
        assertEquals("Explore the community", ((TextView) confetti.findViewById(R.id.tv_success_state_heading)).getText().toString());
        QuestionSetup.navigationButton(post.requireView().findViewById(R.id.tb_post)).performClick();
        waitFor(() -> !post.isAdded());
        // The primer is searched for upward, since the feed is still scrolled to where the card
        // was; the fresh holder shows whether the to-do is now struck.
        View primerAgain = scrollTo(feed, () -> feed.findViewHolderForAdapterPosition(0), -1).itemView;
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, struck(primerAgain, R.id.tv_todo_3));
    }

    @Test
    public void scrollingDownShowsEveryAnsweredQuestion() throws Exception {
        QuestionSetup others = QuestionSetup.newAccounts();
        for (int k = 1; k <= 12; k++) others.answered("Feed question " + k + "?", "Feed answer " + k + ".");
        signUp(1);
        Set<Integer> expected = new LinkedHashSet<>();
        // pages starts at 1 so the first request always runs, and is then replaced by each reply's
        // total. If the total is 0, the loop stops after page 1. Twelve answers exceed the ten per
        // page that StubApi returns, so at least two pages are read.
        for (int page = 1, pages = 1; page <= pages; page++) {
            // A copy of the loop counter, because the lambda can only capture an effectively final
            // variable.
            int p = page;
            APIResponse<ArrayList<DTOQuestionWithAnswer>> answer = call(l -> RestClient.fetchAllQuestionAnswer(p, l));
            // Answers with privacy status 1 are left out of the expected set, as the feed is not
            // expected to show them.
            for (DTOQuestionWithAnswer q : answer.getData()) if (q.getPrivacyStatus() != 1) expected.add(q.getQuestionId());
            pages = answer.getTotalPages();
        }
        RecyclerView feed = openExplore();

        // Ids are gathered across scroll steps, because cards seen earlier leave the screen and
        // their holders are recycled.
        Set<Integer> seen = new LinkedHashSet<>();
        scrollTo(feed, () -> {
            for (int id : expected) if (feed.findViewHolderForItemId(id) != null) seen.add(id);
            // Any non-null holder ends scrollTo. The first visible child is returned only to
            // signal that every expected id has been seen.
            return seen.size() == expected.size() ? feed.getChildViewHolder(feed.getChildAt(0)) : null;
        });
    }

    @Test
    public void examToDoLeadsToTheResources() throws Exception {
        signUp(1);
        RecyclerView feed = openExplore();

        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_todo_2).performClick();
        waitForFragment((MainActivity) feed.getContext(), FragResourcesHome.class);
    }

    /** After a narrow subject filter, one that every answer matches shows the answers again. */
    @Test
    public void aWiderFilterShowsTheAnswersAgain() throws Exception {
        int id = QuestionSetup.newAccounts().answered("What is a limerick?", "A funny five-line poem.");
        signUp(1);
        RecyclerView feed = openExplore();
        // Making sure the card is shown first means the null check after filtering proves the
        // filter hid it, rather than that it was never laid out.
        scrollTo(feed, () -> feed.findViewHolderForItemId(id));
        filterBy(feed, "Physical Sciences");
        waitFor(() -> feed.findViewHolderForItemId(id) == null);
        filterBy(feed, "Mathematics");
        scrollTo(feed, () -> feed.findViewHolderForItemId(id), -1);
    }

    /** Opens the filter sheet from the feed's filter row, ticks the subject and applies. */
    private static void filterBy(RecyclerView feed, String subject) {
        MainActivity main = (MainActivity) feed.getContext();
        // Position 1 is the row just under the primer. The search goes upward, so it also works
        // when the feed is scrolled down.
        scrollTo(feed, () -> feed.findViewHolderForAdapterPosition(1), -1).itemView.findViewById(R.id.ll_filter_sort).performClick();
        // The wait needs both checks: the sheet's fragment is found by tag before its view exists,
        // and reading the view too early would give null.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ExploreFilterSheet") != null
                && main.getSupportFragmentManager().findFragmentByTag("ExploreFilterSheet").getView() != null);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("ExploreFilterSheet").getView();
        TutorSteps.row(sheet.findViewById(R.id.rv_subject_filter), subject).findViewById(R.id.cb_generic).performClick();
        sheet.findViewById(R.id.btn_explore_filter_apply).performClick();
        // Waiting for the sheet to be gone means the next step sees the feed after the filter was
        // applied.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ExploreFilterSheet") == null);
    }

    /** From the launcher to the student home, whose first tab is the explore feed. */
    private static RecyclerView openExplore() throws Exception {
        SplashActivity splash = launch(null);
        // The splash screen starts the next activity on its own, and next picks it up only once it
        // has been recorded.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        FragAnswerHome home = waitForFragment(main, FragAnswerHome.class);
        RecyclerView feed = home.requireView().findViewById(R.id.rv_explore);
        assertTrue(feed.isShown());
        // Waiting for position 0 to be bound lets every test read the primer at once.
        waitFor(() -> feed.findViewHolderForAdapterPosition(0) != null);
        return feed;
    }

    /**
     * Returns the holder being looked for, or null while it is not laid out yet; scrollTo calls it
     * once per poll.
     */
    private interface Find {
        RecyclerView.ViewHolder get();
    }

    /** Scrolls the feed down (as a finger does, a little at a time) until the holder shows; -1 scrolls up. */
    private static RecyclerView.ViewHolder scrollTo(RecyclerView feed, Find find) {
        return scrollTo(feed, find, 1);
    }

    private static RecyclerView.ViewHolder scrollTo(RecyclerView feed, Find find, int direction) {
        // A one-slot array lets the polling lambda hand its result back out.
        RecyclerView.ViewHolder[] found = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            // A frame passes, so the list lays out what changed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            found[0] = find.get();
            // The feed scrolls only when the holder is missing, so the holder returned comes from
            // the layout just checked. For example, direction -1 gives scrollBy(0, -150).
            if (found[0] == null) feed.scrollBy(0, 150 * direction);
            return found[0] != null;
        });
        return found[0];
    }

    private static int struck(View primer, int todo) {
        // Masking leaves either Paint.STRIKE_THRU_TEXT_FLAG, when the text is struck, or 0, so the
        // tests can compare against either value.
        return ((TextView) primer.findViewById(todo)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG;
    }
}
