/*
 * Opens the papers screen of Mathematics Grade 12 as user type 1. It checks the two board tabs,
 * that the year headers on the DBE page run newest first, and that the IEB page, reached by
 * tapping its tab, holds the 2019 paper but no 2018 header.
 */
package com.mibetra.dontfail.fragments.papers;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.boardPage;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.findText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openPapers;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openResources;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.tapText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A subject's grade opens its exam papers, by year, in a DBE and an IEB tab. */
@RunWith(RobolectricTestRunner.class)
public class FragPapersTest {
    @Test
    public void gradeShowsDbeAndIebPapersNewestYearFirst() throws Exception {
        MainActivity main = openResources(1);
        FragPapers papers = openPapers(main, "Mathematics", "Grade 12");
        TabLayout tabs = papers.getView().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("DBE", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("IEB", String.valueOf(tabs.getTabAt(1).getText()));

        View dbe = boardPage(papers, 0);
        waitForText(dbe, "Maths P1 November 2018");
        // A smaller y in the window means higher on screen, so 2019 sitting above 2018 shows the
        // newest year comes first.
        assertTrue(top(waitForText(dbe, "2019")) < top(waitForText(dbe, "2018")));

        tapText(tabs, "IEB");
        ViewPager pager = papers.getView().findViewById(R.id.vp_answer);
        // Tapping the IEB tab moves the ViewPager. The test waits for item 1 to become current
        // before reading that page.
        waitFor(() -> pager.getCurrentItem() == 1);
        View ieb = boardPage(papers, 1);
        waitForText(ieb, "Maths P1 November 2019");
        // findText returns null when no view shows the text, and it looks only once, so this check
        // runs after the 2019 paper has loaded.
        assertNull(findText(ieb, "2018"));
    }

    /**
     * getLocationInWindow fills x then y, and only y is returned for comparing vertical order.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
