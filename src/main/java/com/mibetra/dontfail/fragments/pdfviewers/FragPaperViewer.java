/*
 * Shows one document of an exam paper in a PDF view, either from a file on the device or streamed
 * from its URL. onCreate reads the paper, document, flag and origin from the arguments and works
 * out the local path. onViewCreated calls displayDocument once the views are bound. For local
 * documents it tries the current path, then the document URL as an older file path, and finally
 * offers a redownload that calls displayDocument again when it finishes. For streamed documents a
 * RetrivePDFStream task opens the URL off the main thread, and onDestroyView cancels that task.
 */
package com.mibetra.dontfail.fragments.pdfviewers;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.databinding.FragmentPaperViewerBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.models.DTOPdf;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.LocalStorageUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragPaperViewer extends Fragment implements OnPageChangeListener, OnLoadCompleteListener {

    FragmentPaperViewerBinding binding;
    /**
     * Set only for streamed documents; onDestroyView cancels it when it is non-null.
     */
    RetrivePDFStream pdfStream;
    DTOPaper examPaper;
    DTOPdf currentDocument;
    int flag;
    int documentOrigin;
    /**
     * Local path from LocalStorageUtils.documentPath; it is computed again after a redownload.
     */
    String fileURL;
    /**
     * The document's URL string, tried as a file path when fileURL does not exist.
     */
    private String oldURL;
    private View vMissingContent;
    private View btnRedownload;

    /**
     * flag and documentOrigin are set as fields and also kept in the bundle, so they are restored
     * if the system recreates this fragment.
     */
    public static FragPaperViewer newInstance(Bundle bundle, int flag, int documentOrigin) {
        FragPaperViewer answerFragment = new FragPaperViewer();
        answerFragment.flag = flag;
        answerFragment.documentOrigin = documentOrigin;
        if (bundle != null) {
            bundle.putInt("flag", flag);
            bundle.putInt("documentOrigin", documentOrigin);
        }
        answerFragment.setArguments(bundle);
        return answerFragment;
    }


    @BindView(R.id.pdfView)
    PDFView pdfView;

    public FragPaperViewer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments must include "document", because its getUrl is called a few lines
            // below. The getInt defaults fall back to the values newInstance already put in the
            // fields.
            examPaper = (DTOPaper) getArguments().getSerializable("paper");
            currentDocument = (DTOPdf) getArguments().getSerializable("document");
            flag = getArguments().getInt("flag", flag);
            documentOrigin = getArguments().getInt("documentOrigin", documentOrigin);
            fileURL = LocalStorageUtils.documentPath(examPaper, currentDocument, getContext());
            oldURL = currentDocument.getUrl();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paper_viewer, container, false);
        View view = binding.getRoot();
        // Binds pdfView, which displayDocument uses directly.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after ButterKnife.bind in onCreateView, so pdfView is already set.
        displayDocument();
        LottieAnimationView lottieAnimationView
                = binding.imgLoading.findViewById(R.id.lottie_loading);
        lottieAnimationView.playAnimation();

        binding.pdfView.setOnClickListener(view1 -> {
            // Tapping the PDF view posts a sticky "single-click" event. EventBus keeps the latest
            // sticky event of that type and also delivers it to subscribers that register later.
            EventBus.getDefault().postSticky(new MessageEvent<>("single-click", "1"));
        });
        vMissingContent = view.findViewById(R.id.v_no_local_file);
        btnRedownload = view.findViewById(R.id.btn_redownload);


    }

    final void displayDocument() {

        // 1: document stored on the device, 2: document streamed from its URL
        if (documentOrigin == 1) {

            // Lookup order: the new path, then the old path, then the redownload screen.
            File fileToOpen = new File(fileURL);
            if (!fileToOpen.exists()) {
                //Means the file does not exist on the new path and we have to check on the old path.
                File oldFullPath = new File(oldURL);
                if (!oldFullPath.exists()) {
                    //Means we have to show the screen to ask to redownload the paper.
                    showAskToRedownloadScreen();
                } else {
                    //Means we have the file on the old path.
                    try {
                        // Opens at page 0 with vertical swiping and annotation rendering. Page
                        // changes and load completion go to this fragment's onPageChanged and
                        // loadComplete, which take no action.
                        pdfView.fromFile(oldFullPath)
                                .defaultPage(0)
                                .enableSwipe(true)
                                .swipeHorizontal(false)
                                .onPageChange(this)
                                .enableAnnotationRendering(true)
                                .onLoad(this)
                                .load();
                    } catch (Exception exception) {
                        // Errors are only logged; the PDF view stays empty and no message is
                        // shown.
                        Log.d("KHB-FragPaperViewer", "Error on the old URL.");
                        Log.d("KHB-FragPaperViewer", "-> " + exception.getMessage());
                    }
                }
            } else {
                //Means we have the paper to display on the new path.
                try {
                    // Same settings as the old-path branch.
                    pdfView.fromFile(fileToOpen)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .onPageChange(this)
                            .enableAnnotationRendering(true)
                            .onLoad(this)
                            .load();
                } catch (Exception exception) {
                    Log.d("KHB-FragPaperViewer", "Error on the new URL.");
                    Log.d("KHB-FragPaperViewer", "-> " + exception.getMessage());
                }
            }

            // Hidden as soon as loading starts or the redownload screen is shown, for every
            // outcome of the local branch.
            binding.imgLoading.setVisibility(View.GONE);

        } else if (documentOrigin == 2) {
            // The document URL is fetched by RetrivePDFStream. Any origin other than 1 or 2 loads
            // nothing and leaves the loader as it is.
            String pdfUrl = currentDocument.getUrl();
            pdfStream = new RetrivePDFStream();
            pdfStream.execute(pdfUrl);
        }
    }

    /**
     * Replaces the PDF view with the missing-file view. Its button hides that view, shows the
     * loader and downloads this document. When the download listener runs, the path is computed
     * again and displayDocument repeats the lookup, so the screen appears again if the file is
     * still missing.
     */
    private void showAskToRedownloadScreen() {
        binding.pdfView.setVisibility(View.GONE);
        binding.vNoLocalFile.setVisibility(View.VISIBLE);
        binding.vNoLocalFile.findViewById(R.id.btn_redownload).setOnClickListener(view -> {
            binding.vNoLocalFile.setVisibility(View.GONE);
            binding.imgLoading.setVisibility(View.VISIBLE);
            LottieAnimationView lottieAnimationView
                    = binding.imgLoading.findViewById(R.id.lottie_loading);
            lottieAnimationView.playAnimation();
            LocalStorageUtils.downloadSingleDocument(
                    examPaper,
                    currentDocument
                    , getContext()
                    , new GenericEventListener() {
                        @Override
                        public void execute() {
                            pdfView.setVisibility(View.VISIBLE);
                            binding.imgLoading.setVisibility(View.GONE);
                            fileURL = LocalStorageUtils.documentPath(examPaper, currentDocument, getContext());
                            displayDocument();
                        }
                    }
            );
        });
    }

    /**
     * Logs each bookmark's title and page index, and recurses into its children with one more "-"
     * in the prefix. Example: called with "-", a top bookmark "Part A" on page 2 logs "- Part A, p
     * 2", and its children log with "--".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            Log.e("tag", String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pdfStream != null) {
            // cancel(true) interrupts the task if it is running. A cancelled AsyncTask does not
            // call onPostExecute, so the stream is not loaded into a destroyed view.
            pdfStream.cancel(true);
        }
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Opens the document URL on a background thread and hands the resulting stream to pdfView on
     * the main thread; a null stream means the request failed.
     */
    class RetrivePDFStream extends AsyncTask<String, Void, InputStream> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (binding.imgLoading != null) {
                binding.imgLoading.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected InputStream doInBackground(String... voids) {
            InputStream inputStream = null;
            try {
                // Only the first argument is used, as the document URL.
                URL url = new URL(voids[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only status 200 yields a stream; other codes and IO errors return null, which is
                // handled in onPostExecute.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                Log.d("KHB-FragPaperViewer", "-> " + e.getMessage());
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream == null) {
                binding.imgLoading.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Could not load the document.", Toast.LENGTH_LONG).show();
                return;
            }
            // Unlike local files, a streamed document gets a scroll handle and hides the loader
            // from its own load listener; this fragment's page-change listener is not registered
            // here.
            pdfView.fromStream(inputStream)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            if (binding.imgLoading != null) {
                                binding.imgLoading.setVisibility(View.GONE);
                            }
                        }
                    })
                    .scrollHandle(new DefaultScrollHandle(getContext()))
                    .load();
        }
    }
}
