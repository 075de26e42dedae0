/*
 * Downloads exam-paper PDFs through the Retrofit WebService and saves them in a folder named after
 * the app, inside the public Documents directory. documentPath builds each target path from the
 * paper and PDF fields. download and downloadSingleDocument store that path on each DTOPdf,
 * enqueue one request per file, and pass each successful body to writeResponseBodyToDisk. Both
 * download methods share the static currentJobProgress and currentJobLength counters. Each
 * finished request, whether it succeeded or failed, raises the progress, and when the progress
 * reaches the length the blocking dialog is dismissed and the listener runs.
 */
package com.mibetra.dontfail.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.WebService;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.models.DTOPdf;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalStorageUtils {

    /**
     * Count of requests in the current batch that have finished, successful or not; it is reset to
     * 0 once it equals currentJobLength.
     */
    private static int currentJobProgress = 0;
    /**
     * Number of requests expected in the current batch. It is -1 until a download starts, and
     * because progress is at least 1 after its first increment, the completion check cannot match
     * before a length is set.
     */
    private static int currentJobLength = -1;

    /**
     * Returns Documents/<app_name> on external storage, and creates that folder with mkdir when it
     * does not exist yet.
     */
    public static File getPDFStorageDirectory(Context context) {
        File pdfDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + File.separator + context.getString(R.string.app_name));
        if (!pdfDirectory.exists()) {
            pdfDirectory.mkdir();
        }
        return pdfDirectory;
    }


    /**
     * Builds the target path as "<subject> <paper title> (<year> <board>) - <pdf title>.pdf"
     * inside the storage directory. Only this file name goes through toFileName, so a slash in any
     * of those fields cannot create a sub-folder; for example, a pdf title "Part A/B" ends the
     * name with "Part A_B.pdf".
     */
    public static String documentPath(DTOPaper examPaper, DTOPdf pdf, Context context) {
        String defaultTitel = examPaper.getSubjectTitle() + " " + examPaper.getExampPaperTitle() + " (" + examPaper.getPaperYear() + " " + examPaper.getBoardTitle() + ")";
        String fileName = defaultTitel + " - " + pdf.getTitle() + ".pdf";
        return getPDFStorageDirectory(context) + File.separator + toFileName(fileName);
    }

    /**
     * Replaces every forward slash and back slash with an underscore, so the name stays a single
     * path segment; for example, "Q1/Q2" becomes "Q1_Q2".
     */
    private static String toFileName(String name) {
        return name.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_');
    }

    /**
     * Downloads every PDF of the paper as parallel requests. It logs an analytics event first and
     * shows a non-cancellable dialog until all requests have reported back.
     */
    public static void download(DTOPaper examPaper, Context context, GenericEventListener onCompleteListener) {
        Bundle bundle = new Bundle();
        bundle.putString(ConstAndStuff.EXAM_ID, String.valueOf(examPaper.getExamPaperId()));
        AnalyticsHandler.sendAnalyticsData(context, ConstAndStuff.EXAM_DOWNLOADED, bundle);

        CustomIndeterminateDialog downloadingDialog = new CustomIndeterminateDialog(context);
        downloadingDialog.setMessage("Downloading...");
        downloadingDialog.setCancelable(false);
        downloadingDialog.show();
        // The batch size is set before any request is enqueued, so each callback compares against
        // this batch's length.
        currentJobLength = examPaper.getPdfList().size();

        for (int i = 0; i < examPaper.getPdfList().size(); i++) {
            final String documentPath = documentPath(examPaper, examPaper.getPdfList().get(i), context);
            final String fileURL = ConstAndStuff.BASE_URL_IMG + examPaper.getPdfList().get(i).getUrl();
            // The local path is recorded on the DTOPdf before the request runs, whether or not the
            // later write succeeds.
            examPaper.getPdfList().get(i).setLocalURI(documentPath);
            // Keeps only the last two '/'-separated segments of the URL as the request path; for
            // example, ".../files/abc.pdf" gives "files/abc.pdf". The split must therefore yield
            // at least two tokens.
            String[] toks = fileURL.split("/");
            int len = toks.length;
            final String suffix = toks[len - 2] + "/" + toks[len - 1];
            Call<ResponseBody> pdfDownlodCall = WebService.retrofit.create(WebService.class).downlload(suffix);
            pdfDownlodCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only a successful response body is written. An error status is logged and
                    // still counts as a finished request below.
                    if (response.isSuccessful()) {
                        writeResponseBodyToDisk(response.body(), documentPath);
                    } else {
                        Log.d("KHB-LocalStorageUtils", "Got a bad response from server. Oops");
                        Log.d("KHB-LocalStorageUtils", "" + response.message());
                    }
                    currentJobProgress++;

                    // Last callback of the batch: resets the progress so the next batch starts
                    // from 0, then closes the dialog and notifies the caller.
                    if (currentJobProgress == currentJobLength) {
                        currentJobProgress = 0;

                        downloadingDialog.dismiss();
                        onCompleteListener.execute();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.d("KHB-FragBoardExamBrowser", "Failed u masta wayne --- tangerine alfred");
                    Log.d("KHB-FragBoardExamBrowser", "" + t.toString());
                    // A network failure also counts toward completion, so the dialog closes and
                    // the listener runs even when some files were not fetched.
                    currentJobProgress++;

                    if (currentJobProgress == currentJobLength) {
                        currentJobProgress = 0;

                        downloadingDialog.dismiss();
                        onCompleteListener.execute();
                    }
                }
            });
        }
    }


    /**
     * Writes the response body to the file at the given path.
     *
     * @param body     downloaded content
     * @param filePath target file path
     * @return whether the file was written
     */
    private static boolean writeResponseBodyToDisk(ResponseBody body, String filePath) {
        // The outer try catches only IOExceptions thrown by close() in the finally block. If
        // closing fails after a good copy, the pending true is discarded and false is returned
        // instead.
        try {
            File newPDFFile = new File(filePath);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies the body in 4096-byte chunks until read returns -1 at the end of the
                // body. An IOException while opening the file or copying returns false.
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                // FileOutputStream opens the file truncated, so an earlier copy at the same path
                // is overwritten.
                outputStream = new FileOutputStream(newPDFFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // Closing runs after the return value has been chosen. The null checks cover a
                // failure before a stream was assigned.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Log.d("KHB-LocalStorageUtils", "Error!");
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Same request-and-write flow as download for a single document, without the analytics event.
     * Both counters are reset here, so the first callback completes the job.
     */
    public static void downloadSingleDocument(DTOPaper examPaper, DTOPdf singleDoc, Context context, GenericEventListener genericEventListener) {
        CustomIndeterminateDialog downloadingDialog = new CustomIndeterminateDialog(context);
        downloadingDialog.setMessage("Downloading...");
        downloadingDialog.setCancelable(false);
        downloadingDialog.show();
        currentJobLength = 1;
        currentJobProgress = 0;

        final String documentPath = documentPath(examPaper, singleDoc, context);
        final String fileURL = ConstAndStuff.BASE_URL_IMG + singleDoc.getUrl();
        singleDoc.setLocalURI(documentPath);
        // Same last-two-segments request path as in download; the URL must split into at least two
        // tokens.
        String[] toks = fileURL.split("/");
        int len = toks.length;
        final String suffix = toks[len - 2] + "/" + toks[len - 1];
        Call<ResponseBody> pdfDownlodCall = WebService.retrofit.create(WebService.class).downlload(suffix);
        pdfDownlodCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    writeResponseBodyToDisk(response.body(), documentPath);
                } else {
                    Log.d("KHB-LocalStorageUtils", "Got a bad response from server. Oops");
                    Log.d("KHB-LocalStorageUtils", "" + response.message());
                }
                currentJobProgress++;

                if (currentJobProgress == currentJobLength) {
                    currentJobProgress = 0;

                    downloadingDialog.dismiss();
                    genericEventListener.execute();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("KHB-FragBoardExamBrowser", "Failed u masta wayne --- tangerine alfred");
                Log.d("KHB-FragBoardExamBrowser", "" + t.toString());
                // A failure completes the single-document job just like a response does, so the
                // dialog is always dismissed after one callback.
                currentJobProgress++;

                if (currentJobProgress == currentJobLength) {
                    currentJobProgress = 0;

                    downloadingDialog.dismiss();
                    genericEventListener.execute();
                }
            }
        });
    }
}
