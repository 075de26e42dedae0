/*
 * Checks that My Questions pages by scroll position. Thirteen questions are posted through
 * AskSteps, and the first page shows ten. The NestedScrollView is measured and laid out at phone
 * size, because Robolectric gives it no real size otherwise. It is then scrolled to its bottom,
 * which loads the rest. The last rows are checked to stay newest-first across the page boundary.
 */
package com.mibetra.dontfail.fragments.student;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.asked;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.home;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.layOut;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestionsList;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.student;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The student's own questions, newest first, ten a page; scrolling to the end loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class MyQuestionsTest {
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        student();
        // 13 is one full page of ten plus three more, enough to need a second page.
        for (int k = 1; k <= 13; k++) asked("My question number " + k + " about algebra", 1, -1);
        MainActivity main = home();

        RecyclerView list = myQuestionsList(main, 10);
        assertEquals("My question number 13 about algebra", description(list, 0));
        // The no-content view stays GONE when the first page has rows.
        assertEquals(View.GONE, waitForFragment(main, FragStudentYourQuestion.class).getView()
                .findViewById(R.id.v_no_content).getVisibility());

        NestedScrollView scroll = waitForFragment(main, FragStudentYourQuestion.class).getView()
                .findViewById(R.id.nsv_my_question_student);
        // Without an explicit measure and layout the scroll view has no height, so scrollTo would
        // have nothing to move.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 1920);
        // Child height minus viewport height is the bottom: a 3000 px child scrolls to 1080.
        // Reaching the end is what loads the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - 1920);
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        // scrollToPosition followed by layOut binds the last rows, so their holders can be read.
        list.scrollToPosition(12);
        layOut(list);
        // Newest first: position 10 is the eleventh newest, question 13 - 10 = 3, and position 12
        // is question 1.
        assertEquals("My question number 3 about algebra", description(list, 10));
        assertEquals("My question number 1 about algebra", description(list, 12));
    }

    private static String description(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return ((TextView) row.itemView.findViewById(R.id.tv_description)).getText().toString();
    }
}
