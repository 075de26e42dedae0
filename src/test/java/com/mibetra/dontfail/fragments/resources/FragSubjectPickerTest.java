/*
 * Opens the subject editor from the "Edit my subjects" row, taps subjects in its dialog list, and
 * saves with tv_save. Results are read in two places: the Subjects list behind the dialog, and the
 * subject listing SessionManager keeps as JSON, parsed with Gson into DTOSigninResponse.
 */
package com.mibetra.dontfail.fragments.resources;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.findText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openResources;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.tapText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.waitForText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subject editor of the Subjects tab adds and removes resource subjects on the server. */
@RunWith(RobolectricTestRunner.class)
public class FragSubjectPickerTest {
    @Test
    public void addedAndRemovedSubjectsShowWhenTheEditorCloses() throws Exception {
        MainActivity main = openResources(1);
        View list = waitForFragment(main, FragMySubjects.class).getView().findViewById(R.id.rv_my_subjects);
        waitForText(list, "Mathematics");
        tapText(list, "Edit my subjects");

        FragSubjectPicker picker = waitForFragment(main, FragSubjectPicker.class);
        View sheet = picker.getDialog().findViewById(R.id.rv_all_subjects);
        // Each tap toggles a subject. Physical Sciences, which the student did not have, is added;
        // Mathematics, which the student had, is removed.
        tapText(sheet, "Physical Sciences");
        tapText(sheet, "Mathematics");
        picker.getDialog().findViewById(R.id.tv_save).performClick();

        // Saving closes the picker. The test waits until it is removing or detached before reading
        // the list it changes.
        waitFor(() -> picker.isRemoving() || !picker.isAdded());
        waitForText(list, "Physical Sciences");
        waitFor(() -> findText(list, "Mathematics") == null);
        // The stored session listing must now hold exactly Physical Sciences, so the session is
        // updated along with the list.
        DTOSigninResponse session = new Gson().fromJson(new SessionManager(main).getSubjectListing(), DTOSigninResponse.class);
        assertEquals(1, session.getStdentSubjectList().size());
        assertEquals("Physical Sciences", session.getStdentSubjectList().get(0).getName());
    }

    @Test
    public void searchNarrowsTheEditorToMatchingSubjects() throws Exception {
        MainActivity main = openResources(1);
        View list = waitForFragment(main, FragMySubjects.class).getView().findViewById(R.id.rv_my_subjects);
        tapText(list, "Edit my subjects");
        FragSubjectPicker picker = waitForFragment(main, FragSubjectPicker.class);
        View sheet = picker.getDialog().findViewById(R.id.rv_all_subjects);
        // Waiting for Mathematics makes sure the full list has loaded before the search text is
        // set.
        waitForText(sheet, "Mathematics");
        ((EditText) picker.getDialog().findViewById(R.id.et_subject_edit_search)).setText("sci");

        // "sci" matches "Physical Sciences" and "Life Sciences" only if matching ignores case, and
        // it does not match "Mathematics".
        waitFor(() -> findText(sheet, "Mathematics") == null);
        waitForText(sheet, "Physical Sciences");
        tapText(sheet, "Life Sciences");
        picker.getDialog().findViewById(R.id.tv_save).performClick();
        waitForText(list, "Life Sciences");
        // Life Sciences is added, and Mathematics stays because it was not tapped in this test.
        waitForText(list, "Mathematics");
    }
}
