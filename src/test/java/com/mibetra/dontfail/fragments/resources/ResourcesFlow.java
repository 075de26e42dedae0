/*
 * Shared steps for the resources tests, run under Robolectric with the AppHarness polling helpers.
 * openResources has to run first: it signs up, launches the app and returns the MainActivity that
 * every other step works on. openPapers goes from the Subjects list into a grade's FragPapers and
 * waits for its board tabs. boardCount and boardPage read that screen's ViewPager, and savePaper
 * works on one board's list. Every tap goes through findText, waitForText and tapText, which find
 * views by their exact visible text rather than by id, so tests keep working when row layouts
 * change as long as the labels stay the same.
 */
package com.mibetra.dontfail.fragments.resources;

import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.fragments.papers.FragPapers;
import com.mibetra.dontfail.helpers.TabsAdapter;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.LocalStorageUtils;
import com.mibetra.dontfail.utils.SessionManager;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** What the resources tests share: the app started up to its Resources tab, a grade's papers, saving a paper, and finding shown text. */
public final class ResourcesFlow {
    /**
     * Private so the class is never instantiated; it only holds static helpers.
     */
    private ResourcesFlow() {
    }

    /**
     * A new account of the given type, signed in and with its sign-in answer kept as the app's sign-in
     * keeps it; the launcher then leads to MainActivity, where the Resources tab is tapped.
     */
    public static MainActivity openResources(int userType) throws Exception {
        DTOSigninResponse data = signUp(userType);
        // Written before launch, so the session already holds this data when SplashActivity
        // starts.
        new SessionManager(context()).setSubjectData(new Gson().toJson(data));
        SplashActivity splash = launch(null);
        // The splash moves on asynchronously, so poll until it has asked to start an activity
        // before next picks that activity up.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        // Returns right after the click without waiting for the Resources screen, so callers wait
        // for the fragment themselves, as openPapers does.
        main.findViewById(R.id.navigation_resources).performClick();
        return main;
    }

    /** From the Subjects tab: taps the subject to open it (unless open) and then its grade, which opens that grade's papers. */
    public static FragPapers openPapers(MainActivity main, String subject, String grade) {
        // getView is assumed non-null once waitForFragment has returned the fragment.
        View list = waitForFragment(main, FragMySubjects.class).getView().findViewById(R.id.rv_my_subjects);
        waitForText(list, subject);
        // The grade row only shows once the subject is open, so the subject is tapped only when
        // the grade is not already shown.
        if (findText(list, grade) == null)
            tapText(list, subject);
        tapText(list, grade);
        FragPapers papers = waitForFragment(main, FragPapers.class);
        // The boards arrive asynchronously, so waiting for at least one tab means boardPage later
        // finds an adapter to cast.
        waitFor(() -> boardCount(papers) > 0);
        return papers;
    }

    /** How many board tabs (DBE, IEB) the papers screen shows. */
    public static int boardCount(FragPapers papers) {
        ViewPager pager = papers.getView().findViewById(R.id.vp_answer);
        // Before the data arrives the pager has no adapter, which counts as zero so the poll in
        // openPapers does not throw.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The list of the board tab at the given position, once it is shown. */
    public static View boardPage(FragPapers papers, int position) {
        // The cast expects the pager's adapter to be a TabsAdapter, so call this only after
        // openPapers has returned.
        TabsAdapter tabs = (TabsAdapter) ((ViewPager) papers.getView().findViewById(R.id.vp_answer)).getAdapter();
        // A page's view exists only once the ViewPager has created that position's fragment, so
        // poll before looking inside it.
        waitFor(() -> tabs.getItem(position).getView() != null);
        return tabs.getItem(position).getView().findViewById(R.id.rv_papers);
    }

    /**
     * On a board tab: opens the paper's row and taps Save (storage allowed), then waits until the
     * device's documents folder holds the given number of files and the download dialog has closed.
     */
    public static void savePaper(View board, String title, int filesAfter) {
        tapText(board, title);
        tapText(board, "Save");
        File folder = LocalStorageUtils.getPDFStorageDirectory(board.getContext());
        // Both conditions are needed, because the file count can reach its target while the
        // download dialog is still open. filesAfter is the total after this save: the first save
        // in an empty folder passes 1, a second, different paper passes 2.
        waitFor(() -> folder.list().length == filesAfter && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The shown view whose text is exactly the given one, or null. */
    public static TextView findText(View root, String text) {
        // isShown also requires every ancestor to be visible, so hidden rows with the same label
        // are skipped. contentEquals compares with the CharSequence directly, so styled text
        // matches as well.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText()))
            return (TextView) root;
        // Depth-first in child order, so when several visible views share the text, the first one
        // in the tree is returned.
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Waits until the text is shown under root and gives its view. */
    public static TextView waitForText(View root, String text) {
        waitFor(() -> findText(root, text) != null);
        // waitFor only reports true or false, so the search is run once more to get the view
        // itself.
        return findText(root, text);
    }

    /** Taps the shown row (or the view itself) that shows the given text, as a finger on it would. */
    public static void tapText(View root, String text) {
        View view = waitForText(root, text);
        // Click listeners usually sit on the row container, not on the TextView, so climb to the
        // nearest clickable ancestor. The climb ends with null when the parent is no longer a
        // View, which happens above the root view.
        while (view != null && !view.isClickable())
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        // Fails with the text in the message when no ancestor is clickable.
        assertNotNull("nothing to tap on " + text, view);
        view.performClick();
    }
}
