/*
 * Drives MainActivity through the shared ResourcesFlow helpers to page 0 of the board pager for
 * Mathematics Grade 12, which holds the DBE papers. It then checks how saving, denied storage and
 * marking done show up in three places: the PDF storage folder, the Hawk list under SAVE_PAPER,
 * and the icons in the paper's header. Each test opens Resources as user type 1, then the papers
 * screen, and taps the paper's title before tapping its Save or Mark as done button. Work that
 * finishes later is polled with waitFor or waitForText rather than asserted at once.
 */
package com.mibetra.dontfail.fragments.papers;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.boardPage;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.findText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openPapers;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openResources;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.savePaper;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.tapText;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.waitForText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.LocalStorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** A paper of the papers screen is saved to the device (after the storage permission) and marked done. */
@RunWith(RobolectricTestRunner.class)
public class FragBoardExamBrowserTest {
    /**
     * These are the expected names of the paper's two files, made from subject, paper title, year
     * and board plus the document kind. Sorted, the memorandum comes first because "M" precedes
     * "Q" after the shared prefix.
     */
    private static final String QUESTION_PAPER = "Mathematics Maths P1 November 2019 (2019 DBE) - Question paper.pdf";
    private static final String MEMO = "Mathematics Maths P1 November 2019 (2019 DBE) - Memorandum.pdf";

    @Test
    public void savingAPaperAsksForStorageThenDownloadsItsDocuments() throws Exception {
        MainActivity main = openResources(1);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        tapText(dbe, "Maths P1 November 2019");
        tapText(dbe, "Save");

        // With no storage granted, Save must raise a permission request. Nothing is stored under
        // SAVE_PAPER until the result is answered.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        assertFalse(Hawk.contains(ConstAndStuff.SAVE_PAPER));
        // The grant is given to the shadow application before the result callback runs, so any
        // later permission check sees it granted. The result array holds two grants, one for each
        // of the two requested permissions.
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // The snackbar text starting "Exam downloaded to " marks the end of the download. The
        // folder and the Hawk list are checked only after it appears.
        waitFor(() -> String.valueOf(((TextView) dbe.getRootView().findViewById(R.id.tv_snack_text)).getText())
                .startsWith("Exam downloaded to "));
        File folder = LocalStorageUtils.getPDFStorageDirectory(main);
        String[] files = folder.list();
        // File.list returns names in no set order, so they are sorted before being compared with
        // the expected {MEMO, QUESTION_PAPER}.
        Arrays.sort(files);
        assertArrayEquals(new String[]{MEMO, QUESTION_PAPER}, files);
        // The file must begin with the PDF header, which shows that document bytes, and not some
        // other body, were written.
        assertTrue(new String(Files.readAllBytes(new File(folder, QUESTION_PAPER).toPath())).startsWith("%PDF"));

        ArrayList<DTOPaper> stored = Hawk.get(ConstAndStuff.SAVE_PAPER);
        // Exactly one entry is stored: paper 1510, with saved set to 1. Its first PDF entry points
        // at the question paper file, so the question paper is first in that paper's PDF list.
        assertEquals(1, stored.size());
        assertEquals(1510, stored.get(0).getExamPaperId());
        assertEquals(1, stored.get(0).getSaved());
        assertEquals(new File(folder, QUESTION_PAPER).getPath(), stored.get(0).getPdfList().get(0).getLocalURI());
        // The saved icon appears only after the list redraws, so it is polled.
        waitFor(() -> preview(dbe, R.id.img_saved_preview));
    }

    @Test
    public void deniedStorageLeavesThePaperUnsaved() throws Exception {
        MainActivity main = openResources(1);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        tapText(dbe, "Maths P1 November 2019");
        tapText(dbe, "Save");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Here the permissions are denied and never granted in the shadow. The button must go back
        // to reading Save, nothing may exist under SAVE_PAPER, and the folder must stay empty.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        waitForText(dbe, "Save");
        assertFalse(Hawk.contains(ConstAndStuff.SAVE_PAPER));
        // File.list returns null for a folder that does not exist, so this count also requires the
        // storage folder to exist.
        assertEquals(0, LocalStorageUtils.getPDFStorageDirectory(main).list().length);
    }

    @Test
    public void paperMarkedDoneStaysDoneWhenUnsavedAndWhenOpenedAgain() throws Exception {
        MainActivity main = openResources(1);
        // Granting both storage permissions before Save lets the save go ahead without the request
        // that the first test answers by hand.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        savePaper(dbe, "Maths P1 November 2019", 2);
        waitForText(dbe, "Saved");
        tapText(dbe, "Mark as done");
        waitForText(dbe, "Done");
        // Tapping Saved unsaves the paper. The entry stays in Hawk with saved 0 and markAsDone 1,
        // so unsaving keeps the done mark.
        tapText(dbe, "Saved");
        waitForText(dbe, "Save");

        ArrayList<DTOPaper> stored = Hawk.get(ConstAndStuff.SAVE_PAPER);
        assertEquals(1, stored.size());
        assertEquals(0, stored.get(0).getSaved());
        assertEquals(1, stored.get(0).getMarkAsDone());

        // Going back and reopening the papers screen rebuilds the list, so the icons must come
        // from stored state and not from views left over from before.
        main.onBackPressed();
        View again = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        waitFor(() -> preview(again, R.id.img_check_preview));
        assertFalse(preview(again, R.id.img_saved_preview));
    }

    /** Whether the header of the 2019 paper shows the given state icon. */
    private static boolean preview(View list, int icon) {
        TextView title = findText(list, "Maths P1 November 2019");
        // The title's parent is taken as the header row that holds the icons, and a missing title
        // counts as no icon. isShown is true only if the icon and all its ancestors are visible.
        return title != null && ((View) title.getParent()).findViewById(icon).isShown();
    }
}
