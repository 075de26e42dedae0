/*
 * openResources takes the user type. With 1, a student, the list holds Mathematics and the "Edit
 * my subjects" row but not Physical Sciences. With 2, a tutor, it holds Mathematics, Physical
 * Sciences and Accounting and has no edit row. Texts are read from the rv_my_subjects view of
 * FragMySubjects.
 */
package com.mibetra.dontfail.fragments.resources;

import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.findText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openResources;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.waitForText;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Subjects tab of Resources lists a student's own subjects, and every subject for a tutor. */
@RunWith(RobolectricTestRunner.class)
public class FragMySubjectsTest {
    @Test
    public void studentSeesOwnSubjectsAndTheEditRow() throws Exception {
        MainActivity main = openResources(1);
        View list = waitForFragment(main, FragMySubjects.class).getView().findViewById(R.id.rv_my_subjects);
        waitForText(list, "Mathematics");
        waitForText(list, "Edit my subjects");
        // findText looks only once, so absence is checked only after the list has loaded.
        assertNull(findText(list, "Physical Sciences"));
    }

    @Test
    public void tutorSeesEverySubjectAndNoEditRow() throws Exception {
        MainActivity main = openResources(2);
        View list = waitForFragment(main, FragMySubjects.class).getView().findViewById(R.id.rv_my_subjects);
        waitForText(list, "Mathematics");
        waitForText(list, "Physical Sciences");
        waitForText(list, "Accounting");
        // The edit row is checked as missing only after the tutor's subjects have appeared.
        assertNull(findText(list, "Edit my subjects"));
    }
}
