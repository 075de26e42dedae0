/*
 * Saves papers through the papers screen as user type 1, with storage already granted. Each test
 * then calls onBackPressed to leave that screen before checking the Downloaded tab of Resources or
 * the Me tab's settings sheet, comparing them against the Hawk list under SAVE_PAPER and the PDF
 * storage folder. The downloaded and settingsSheet helpers reach those screens by clicking a tab
 * or navigation item and waiting for the fragment. Group headers join subject, board, grade and
 * year with bars, for example "Maths | DBE | Grade 12 | 2019".
 */
package com.mibetra.dontfail.fragments.resources;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.boardPage;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.findText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openPapers;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openResources;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.savePaper;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.tapText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.fragments.me.FragMeHome;
import com.mibetra.dontfail.fragments.me.sheets.AppSettingsSheet;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.LocalStorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

/**
 * The Downloaded tab of Resources lists the saved papers by subject, board, grade and year. The
 * settings sheet of the Me tab deletes the downloaded files.
 */
@RunWith(RobolectricTestRunner.class)
public class FragDownloadedResourcesTest {
    @Test
    public void savedPapersAreListedAndAnUnsavedOneLeavesTheList() throws Exception {
        MainActivity main = openResources(1);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        savePaper(dbe, "Maths P1 November 2019", 2);
        tapText(dbe, "Maths P1 November 2019");
        savePaper(dbe, "Maths P1 November 2018", 4);

        main.onBackPressed();
        View list = downloaded(main);
        View older = waitForText(list, "Maths | DBE | Grade 12 | 2018");
        View newer = waitForText(list, "Maths | DBE | Grade 12 | 2019");
        // The headers run with 2018 above 2019, the reverse of the papers screen. The failure
        // message shows both y positions.
        assertTrue(top(older) + " " + top(newer), top(older) < top(newer));

        tapText(list, "Maths P1 November 2019");
        tapText(list, "Saved");
        // Unsaving from the list removes the 2019 group while the 2018 group stays.
        waitFor(() -> findText(list, "Maths | DBE | Grade 12 | 2019") == null);
        waitForText(list, "Maths | DBE | Grade 12 | 2018");
        ArrayList<DTOPaper> stored = Hawk.get(ConstAndStuff.SAVE_PAPER);
        // Only paper 1511, the 2018 paper, remains. So an unsaved entry with no done mark is
        // dropped from the list, not kept with saved 0.
        assertEquals(1, stored.size());
        assertEquals(1511, stored.get(0).getExamPaperId());
    }

    /** Of two saved papers in one group (the group key takes the grade type), "Saved" unsaves the tapped one. */
    @Test
    public void unsavingInAGroupUnsavesTheTappedPaper() throws Exception {
        MainActivity main = openResources(1);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        savePaper(boardPage(openPapers(main, "Mathematics", "Grade 12"), 0), "Maths P1 November 2019", 2);
        main.onBackPressed();
        // Its files take the same names as those of Grade 12, so the folder still holds two.
        savePaper(boardPage(openPapers(main, "Mathematics", "Grade 11"), 0), "Maths P1 November 2019", 2);
        // The test takes the second stored entry as the Grade 11 paper, in the order the two saves
        // were made.
        int grade11 = ((ArrayList<DTOPaper>) Hawk.get(ConstAndStuff.SAVE_PAPER)).get(1).getExamPaperId();

        main.onBackPressed();
        View list = downloaded(main);
        // findText and tapText act on the first view with this title. Since the Grade 11 entry is
        // the one left, that first title must belong to Grade 12, and it is the one unsaved.
        tapText(list, "Maths P1 November 2019");
        tapText(list, "Saved");
        // Polls until the stored list has shrunk to a single entry.
        waitFor(() -> ((ArrayList<DTOPaper>) Hawk.get(ConstAndStuff.SAVE_PAPER)).size() == 1);
        assertEquals(grade11, ((ArrayList<DTOPaper>) Hawk.get(ConstAndStuff.SAVE_PAPER)).get(0).getExamPaperId());
    }

    @Test
    public void settingsSheetDeletesDownloadedFilesAndEmptiesTheList() throws Exception {
        MainActivity main = openResources(1);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        File folder = LocalStorageUtils.getPDFStorageDirectory(main);
        savePaper(dbe, "Maths P1 November 2019", 2);

        main.onBackPressed();
        Dialog sheet = settingsSheet(main);
        TextView size = sheet.findViewById(R.id.tv_saved_file_detail);
        // With a saved paper the size line is not zero. Right after the delete click it must read
        // "0 byte(s)" without waiting.
        assertNotEquals("0 byte(s)", String.valueOf(size.getText()));
        sheet.findViewById(R.id.tv_delete_saved_file).performClick();

        assertEquals("0 byte(s)", String.valueOf(size.getText()));
        assertEquals(0, folder.list().length);
        // Deleting the files keeps the Hawk entry but sets its saved value to 0.
        assertEquals(0, ((ArrayList<DTOPaper>) Hawk.get(ConstAndStuff.SAVE_PAPER)).get(0).getSaved());
        sheet.findViewById(R.id.img_cancel).performClick();
        main.findViewById(R.id.navigation_resources).performClick();
        FragResourcesHome home = waitForFragment(main, FragResourcesHome.class);
        tapText(home.getView().findViewById(R.id.tab_layout), "Downloaded");
        // Back in Resources, the Downloaded tab shows its empty message, so an entry with saved 0
        // is not listed.
        waitForText(waitForFragment(main, FragDownloadedResources.class).getView(), "No downloaded papers yet");
    }

    /** A paper only marked done has no file; deleting the downloads passes over it and keeps its mark. */
    @Test
    public void deletingDownloadsPassesOverAPaperOnlyMarkedDone() throws Exception {
        MainActivity main = openResources(1);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        tapText(dbe, "Maths P1 November 2018");
        // The 2018 paper is marked done and its title is tapped again before 2019 is saved, so the
        // list holds one paper that is only done and one that is saved.
        tapText(dbe, "Mark as done");
        waitForText(dbe, "Done");
        tapText(dbe, "Maths P1 November 2018");
        savePaper(dbe, "Maths P1 November 2019", 2);

        main.onBackPressed();
        settingsSheet(main).findViewById(R.id.tv_delete_saved_file).performClick();
        assertEquals(0, LocalStorageUtils.getPDFStorageDirectory(main).list().length);
        // The files are gone, but entry 0 keeps markAsDone 1.
        assertEquals(1, ((ArrayList<DTOPaper>) Hawk.get(ConstAndStuff.SAVE_PAPER)).get(0).getMarkAsDone());
    }

    /**
     * Taps the Downloaded tab by its text and returns the fragment's rv_base view, which holds the
     * group headers and paper titles.
     */
    private static View downloaded(MainActivity main) {
        FragResourcesHome home = waitForFragment(main, FragResourcesHome.class);
        tapText(home.getView().findViewById(R.id.tab_layout), "Downloaded");
        return waitForFragment(main, FragDownloadedResources.class).getView().findViewById(R.id.rv_base);
    }

    /**
     * Opens the Me tab, clicks the settings card and returns the dialog of AppSettingsSheet, which
     * holds the size and delete views.
     */
    private static Dialog settingsSheet(MainActivity main) {
        main.findViewById(R.id.navigation_me).performClick();
        waitForFragment(main, FragMeHome.class).getView().findViewById(R.id.cv_settings_settings).performClick();
        return waitForFragment(main, AppSettingsSheet.class).getDialog();
    }

    /**
     * Returns the y that getLocationInWindow writes into the second slot.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

}
