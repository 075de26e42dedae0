/*
 * Test stand-in for the native half of pdfium-android (com.shockwave.pdfium.PdfiumCore): its
 * native library is an Android build that cannot load on this JVM, so with this Robolectric shadow
 * the library's own Java code (and PDFView above it) runs while the native calls answer from the
 * document's bytes: the page count and page sizes of an uncompressed PDF. Nothing is drawn: pages
 * stay blank. getNumFd reads Android's FileDescriptor field, which this JVM names differently.
 */
package com.mibetra.dontfail.fragments.pdfviewers;

import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * isInAndroidSdk = false marks the shadowed class as coming from a library, not the SDK. That is
 * why FragPDFViewerTest also lists com.shockwave.pdfium under instrumentedPackages.
 */
@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {
    /**
     * One counter hands out descriptor keys, document handles and page handles, so no two handles
     * ever match. It starts at 1, so no handle is 0.
     */
    private static final AtomicInteger HANDLES = new AtomicInteger(1);
    /**
     * Holds descriptors between getNumFd and nativeOpenDocument, keyed by the int that is handed
     * back in place of a real descriptor number.
     */
    private static final Map<Integer, ParcelFileDescriptor> FILES = new ConcurrentHashMap<>();
    /**
     * Keeps the text of each open document by handle. ISO-8859-1 maps every byte to exactly one
     * char, so binary streams pass through unchanged.
     */
    private static final Map<Long, String> DOCUMENTS = new ConcurrentHashMap<>();

    @Implementation
    protected static int getNumFd(ParcelFileDescriptor fd) {
        // Instead of reading the descriptor's number, this registers the descriptor and returns a
        // fresh key for nativeOpenDocument to redeem.
        int handle = HANDLES.getAndIncrement();
        FILES.put(handle, fd);
        return handle;
    }

    @Implementation
    protected long nativeOpenDocument(int fd, String password) throws IOException {
        // Reads the whole file through the registered descriptor and removes it from FILES, so
        // each key is redeemed only once.
        FileInputStream in = new FileInputStream(FILES.remove(fd).getFileDescriptor());
        return open(in.readAllBytes());
    }

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) throws IOException {
        return open(data);
    }

    private static long open(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        // Only the header is checked. Data not starting with %PDF is refused with an IOException
        // thrown to the caller.
        if (!text.startsWith("%PDF")) throw new IOException("File not in PDF format or corrupted.");
        long handle = HANDLES.getAndIncrement();
        DOCUMENTS.put(handle, text);
        return handle;
    }

    @Implementation
    protected int nativeGetPageCount(long doc) {
        // Counts "/Type /Page" entries. The lookahead stops "/Pages", the page tree node, from
        // matching. For example, "/Type /Pages … /Type /Page … /Type/Page" counts 2.
        Matcher page = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(DOCUMENTS.get(doc));
        int count = 0;
        while (page.find()) count++;
        return count;
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long doc, int index, int dpi) {
        // The first MediaBox in the text is used for every page, whatever the index. Its four
        // numbers are the lower-left x and y, then the upper-right x and y.
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]")
                .matcher(DOCUMENTS.get(doc));
        // With no MediaBox the size falls back to 612 by 792 units. Integer arithmetic gives 612 x
        // 792 at dpi 72 and 1224 x 1584 at dpi 144.
        if (!box.find()) return new Size(612 * dpi / 72, 792 * dpi / 72);
        // Width and height are the box's spans, scaled from 72 units per inch to dpi and
        // truncated. For example, [0 0 595 842] at dpi 150 gives 1239 x 1754.
        double width = Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1));
        double height = Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2));
        return new Size((int) (width * dpi / 72), (int) (height * dpi / 72));
    }

    @Implementation
    protected long nativeLoadPage(long doc, int index) {
        // Page handles come from the shared counter but carry no state, because nothing is kept
        // per page.
        return HANDLES.getAndIncrement();
    }

    @Implementation
    protected long[] nativeGetPageLinks(long page) {
        // Every page reports no links.
        return new long[0];
    }

    @Implementation
    protected String nativeGetDocumentMetaText(long doc, String tag) {
        // Every metadata tag reads as empty.
        return "";
    }

    @Implementation
    protected void nativeCloseDocument(long doc) {
        // Closing drops the document text. The handle is never reused because the counter only
        // grows.
        DOCUMENTS.remove(doc);
    }
}
