/*
 * Reaches FragPDFViewer by tapping a document name under the expanded 2019 DBE paper. It then
 * takes the FragPaperViewer page for that document from the viewer's TabsAdapter to check where
 * the document came from. The saved case uses savedPaper; the unsaved case loads from
 * BASE_URL_IMG; the third case deletes the saved files to reach the redownload view. Each test
 * ends by waiting for pdfView to report one page, a count that ShadowPdfiumCore takes from the
 * bytes it was actually given.
 */
package com.mibetra.dontfail.fragments.pdfviewers;

import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.boardPage;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openPapers;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.openResources;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.savePaper;
import static com.mibetra.dontfail.fragments.resources.ResourcesFlow.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.helpers.TabsAdapter;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.LocalStorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * A paper's document opens in the viewer, from the device when the paper is saved and from the
 * media host when it is not. pdfium's native code can't run here: ShadowPdfiumCore answers it from
 * the document's bytes, so the viewer's page count shows that the right PDF was opened and read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfiumCore.class, instrumentedPackages = "com.shockwave.pdfium")
public class FragPDFViewerTest {
    /**
     * This is the paper title as the list shows it. The viewer's toolbar shows the same text, and
     * it is part of the local file name.
     */
    private static final String TITLE = "Maths P1 November 2019";

    @Test
    public void savedPaperOpensItsDownloadedFile() throws Exception {
        MainActivity main = openResources(1);
        View dbe = savedPaper(main);
        tapText(dbe, "Question paper");

        FragPDFViewer viewer = waitForFragment(main, FragPDFViewer.class);
        assertEquals(TITLE, String.valueOf(((Toolbar) viewer.getView().findViewById(R.id.tb_pdf_view)).getTitle()));
        // The adapter has one page per document: the question paper at 0 and the memorandum at 1.
        // Opening from "Question paper" must select page 0.
        TabsAdapter documents = (TabsAdapter) viewer.viewPagerAnswer.getAdapter();
        assertEquals("Question paper", String.valueOf(documents.getPageTitle(0)));
        assertEquals("Memorandum", String.valueOf(documents.getPageTitle(1)));
        assertEquals(0, viewer.viewPagerAnswer.getCurrentItem());

        FragPaperViewer page = (FragPaperViewer) documents.getItem(0);
        // A saved paper's fileURL is the file in the PDF storage folder named from subject, title,
        // board year and document kind. It is the same name that FragBoardExamBrowserTest expects
        // after a save.
        assertEquals(new File(LocalStorageUtils.getPDFStorageDirectory(main),
                "Mathematics " + TITLE + " (2019 DBE) - Question paper.pdf").getPath(), page.fileURL);
        assertTrue(new File(page.fileURL).exists());
        // The page count comes from the shadow parsing the opened bytes, so reaching 1 shows the
        // file was read and not only found.
        waitFor(() -> page.pdfView.getPageCount() == 1);
    }

    @Test
    public void unsavedPaperStreamsItsDocumentFromTheMediaHost() throws Exception {
        MainActivity main = openResources(1);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        tapText(dbe, TITLE);
        // Tapping "Memorandum" must open the viewer on page 1. The pager reaches that page after
        // the fragment appears, so the current item is polled.
        tapText(dbe, "Memorandum");

        FragPDFViewer viewer = waitForFragment(main, FragPDFViewer.class);
        waitFor(() -> viewer.viewPagerAnswer.getCurrentItem() == 1);
        FragPaperViewer page = (FragPaperViewer) ((TabsAdapter) viewer.viewPagerAnswer.getAdapter()).getItem(1);
        // An unsaved paper's URL is the media host base, then "papers/", then the paper id 1510
        // with "_memo.pdf".
        assertEquals(ConstAndStuff.BASE_URL_IMG + "papers/1510_memo.pdf", page.currentDocument.getUrl());
        waitFor(() -> page.pdfView.getPageCount() == 1);
        waitFor(() -> !page.getView().findViewById(R.id.img_loading).isShown());
        // After loading finishes, nothing exists at fileURL, so reading from the media host does
        // not write to the download path.
        assertFalse(new File(page.fileURL).exists());
    }

    @Test
    public void savedPaperWhoseFileIsGoneIsDownloadedAgainOnRequest() throws Exception {
        MainActivity main = openResources(1);
        View dbe = savedPaper(main);
        // assertTrue fails the test if any delete fails. Afterwards the Hawk entry still says
        // saved while its files are gone, which is the case the no-local-file view covers.
        for (File file : LocalStorageUtils.getPDFStorageDirectory(main).listFiles())
            assertTrue(file.delete());
        tapText(dbe, "Question paper");

        FragPDFViewer viewer = waitForFragment(main, FragPDFViewer.class);
        FragPaperViewer page = (FragPaperViewer) ((TabsAdapter) viewer.viewPagerAnswer.getAdapter()).getItem(0);
        // getView stays null until the pager creates the page, so the null check sits inside the
        // poll.
        waitFor(() -> page.getView() != null && page.getView().findViewById(R.id.v_no_local_file).isShown());
        PDFView pdf = page.pdfView;
        // The PDF view stays hidden while the no-file view shows.
        assertFalse(pdf.isShown());
        page.getView().findViewById(R.id.btn_redownload).performClick();

        // pdf was captured before the click, so the same PDFView instance must become shown and
        // load the downloaded file.
        waitFor(() -> pdf.isShown() && pdf.getPageCount() == 1);
        assertTrue(new File(page.fileURL).exists());
    }

    /** Grants storage, as the user already did, and saves the 2019 DBE paper of Mathematics Grade 12. */
    private static View savedPaper(MainActivity main) {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View dbe = boardPage(openPapers(main, "Mathematics", "Grade 12"), 0);
        savePaper(dbe, TITLE, 2);
        return dbe;
    }
}
