/*
 * Reads a DTOPaper from the arguments and builds one FragPaperViewer tab per document through
 * TabsAdapter. When resourceType is 2, each tab gets a copy of its document with a full address.
 * The ask button draws the current tab's view into a bitmap and shows it in the cropper. The ok
 * button then opens FragNewQuestion with the crop and a metadata line. The cropping flag, set only
 * by showCropper, tells the EventBus tap handler whether the toolbar may be toggled; page taps
 * arrive as sticky events between onStart and onStop.
 */
package com.mibetra.dontfail.fragments.pdfviewers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.databinding.FragmentPdfviewerBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.asknewquestions.FragNewQuestion;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.helpers.TabsAdapter;
import com.mibetra.dontfail.models.DTONewQType;
import com.mibetra.dontfail.models.DTOPdf;
import com.mibetra.dontfail.models.DTOResourcesRequest;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the documents of one exam paper (question paper, memo, ...) as tabs, one FragPaperViewer
 * each. The ask button freezes the page on screen so the student can crop the part they are stuck
 * on and ask about it (a type 5 question).
 */
public class FragPDFViewer extends Fragment {

    @BindView(R.id.tabs_pdf)
    TabLayout tabLayout;

    @BindView(R.id.vp_pdf)
    ViewPager viewPagerAnswer;

    @BindView(R.id.cropImageView)
    CropImageView cropImageView;

    @BindView(R.id.fab_select_relvant_image)
    CardView fabSelectRelvantImage;

    @BindView(R.id.fab_ask_question_docviewer)
    View fabAskQuestion;

    @BindView(R.id.cl_toolbar)
    ConstraintLayout clToolbar;

    private FragmentPdfviewerBinding binding;
    private TabsAdapter adapter;
    private DTOPaper paper;
    /**
     * Set only when the viewer was opened from a shared link.
     */
    private DTOResourcesRequest resourcesRequest;
    /**
     * Tab of the document to show first.
     */
    private int index;
    /**
     * 1: the documents are on the device, 2: they are streamed from their URLs.
     */
    private int resourceType;
    /**
     * Kept in step with the cropper's visibility by showCropper, and read by getEvent to ignore
     * page taps while cropping.
     */
    private boolean cropping = false;

    public FragPDFViewer() {

    }

    public static FragPDFViewer newInstance(Bundle bundle) {
        FragPDFViewer fragment = new FragPDFViewer();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The paper is dereferenced without a null check below, so callers must always put
            // PDF_DATA in the arguments.
            paper = (DTOPaper) getArguments().getSerializable(ConstAndStuff.PDF_DATA);
            resourcesRequest = (DTOResourcesRequest) getArguments().getSerializable(ConstAndStuff.KEY_FOR_PAPER_SEARCH);
            index = getArguments().getInt(ConstAndStuff.INDEX);
            resourceType = getArguments().getInt(ConstAndStuff.RESORCE_TYPE);
        }

        // A null state means a first creation rather than a recreation after rotation or process
        // death, so the exam-opened analytics and the onboarding step run once per opening.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString(ConstAndStuff.EXAM_ID, String.valueOf(paper.getExamPaperId()));
            AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.EXAM_OPENED, bundle);
            // Opening an exam is one of the student's onboarding to-dos; a tutor-only user has
            // none.
            if (SessionManager.getUserType(getContext()) != 2) {
                OnboardingTodoHandler.performStudentAction(OnboardingTodoHandler.OPEN_EXAM, getContext(),
                        () -> EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.REFRESH_STUDENT_TODO_LIST, null)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdfviewer, container, false);
        View view = binding.getRoot();
        // Must follow the inflate and come before showCropper and the tab setup, which use the
        // bound views.
        ButterKnife.bind(this, view);

        // A paper from a shared link has no title of its own; the link's title is used instead.
        String title = paper.getExampPaperTitle();
        if (title == null && resourcesRequest != null) {
            title = resourcesRequest.getTitle();
        }
        binding.tbPdfView.setTitle(title != null ? title : getString(R.string.title_paper_activity));
        binding.tbPdfView.setTitleTextColor(getResources().getColor(R.color.white));
        binding.tbPdfView.setNavigationIcon(R.drawable.ic_back_arrow_white);
        // getActivity() is not checked here, unlike the other screens.
        binding.tbPdfView.setNavigationOnClickListener(view1 -> getActivity().getSupportFragmentManager().popBackStack());

        // The child fragment manager makes the page fragments children of this one, so they are
        // removed along with the viewer.
        adapter = new TabsAdapter(getChildFragmentManager());
        if (paper.getPdfList() != null) {
            for (int i = 0; i < paper.getPdfList().size(); i++) {
                DTOPdf document = paper.getPdfList().get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ConstAndStuff.PAPER, paper);
                // Only the DOCUMENT entry is swapped for a copy; the PAPER entry still carries the
                // original documents with their unmodified paths.
                bundle.putSerializable(ConstAndStuff.DOCUMENT, resourceType == 2 ? streamable(document) : document);
                // The loop index is passed as the tab's position, so the order of getPdfList
                // decides which tab each document lands in.
                adapter.addFrag(FragPaperViewer.newInstance(bundle, i, resourceType), document.getTitle());
            }
        }
        viewPagerAnswer.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPagerAnswer);
        // Out-of-range indexes are ignored; for example, index 3 with two documents keeps tab 0.
        // Index 0 needs no call because it is the ViewPager's default.
        if (index > 0 && index < adapter.getCount()) {
            viewPagerAnswer.setCurrentItem(index);
        }

        // Starts in viewing mode with the cropper hidden, which also sets cropping to false.
        showCropper(false);
        return view;
    }

    /**
     * Papers from the server carry media paths; streaming needs the full address, while a link
     * opened from outside already has it. A copy is made, so the paper's own paths (which the
     * downloader builds on) stay as they were.
     */
    private DTOPdf streamable(DTOPdf document) {
        DTOPdf copy = new DTOPdf();
        copy.setTitle(document.getTitle());
        copy.setLocalURI(document.getLocalURI());
        String url = document.getUrl();
        // A relative path such as one from the server is prefixed with BASE_URL_IMG. A value
        // already starting with http, or a null URL, is copied unchanged.
        if (url != null && !url.startsWith("http")) {
            url = ConstAndStuff.BASE_URL_IMG + url;
        }
        copy.setUrl(url);
        return copy;
    }

    /**
     * While cropping, the frozen page and the ok/cancel bar replace the toolbar and the ask
     * button.
     */
    private void showCropper(boolean show) {
        cropping = show;
        cropImageView.setVisibility(show ? View.VISIBLE : View.GONE);
        fabSelectRelvantImage.setVisibility(show ? View.VISIBLE : View.GONE);
        fabAskQuestion.setVisibility(show ? View.GONE : View.VISIBLE);
        clToolbar.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Takes a picture of the page on screen and lets the student crop it.
     */
    @OnClick(R.id.fab_ask_question_docviewer)
    void onClickToCropAndAskQuestion() {
        // With no documents, there is no page to capture.
        if (adapter.getCount() == 0) {
            return;
        }
        // getItem returns the tab's fragment; its view is null if that fragment has not created
        // one yet.
        View page = adapter.getItem(viewPagerAnswer.getCurrentItem()).getView();
        // A page that has not been laid out yet has nothing to crop.
        if (page == null || page.getWidth() == 0 || page.getHeight() == 0) {
            return;
        }
        // The bitmap matches the page's current size in pixels, so the crop shows exactly what is
        // on screen, including any zoom or scroll.
        Bitmap pageImage = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(pageImage));
        cropImageView.setImageBitmap(pageImage);
        showCropper(true);

        Bundle bundle = new Bundle();
        bundle.putString(ConstAndStuff.EXAM_ID, String.valueOf(paper.getExamPaperId()));
        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.ASK_FROM_RESOURCE, bundle);
    }

    /**
     * Asks a new question (type 5) with the cropped part attached, its subject taken from the
     * paper and a note of which paper it comes from.
     */
    @OnClick(R.id.img_ok)
    void clickToOk() {
        // The crop is read before showCropper hides the view, and the cropper returns to viewing
        // mode even when there is no crop.
        Bitmap cropped = cropImageView.getCroppedImage();
        showCropper(false);
        if (cropped == null) {
            return;
        }
        // The subject comes from the paper; 5 is the question type that a crop from a resource
        // produces.
        DTONewQType dtoNewQType = new DTONewQType(paper.getSubjectTitle(), 5, 0);
        dtoNewQType.setBitmap(cropped);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.QUESTION_TYPE_OBJECT, dtoNewQType);
        bundle.putString(ConstAndStuff.EXAM_METADATA, examMetadata());
        // The viewer is replaced and pushed on the back stack, so going back from the question
        // returns to the paper.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, FragNewQuestion.newInstance(bundle))
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.img_cancel)
    void clickToCancel() {
        showCropper(false);
        Bundle bundle = new Bundle();
        // The abort event is sent with an empty bundle, without the exam id that the ask event
        // carries.
        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.ASK_FROM_RESOURCE_ABORT, bundle);
    }

    /**
     * For example "MATH Paper 1 2019 IEB - Memo"; parts the paper does not carry (a paper from a
     * shared link has only its document) are left out.
     */
    private String examMetadata() {
        // Parts are joined in a fixed order: subject, title, year, board, then the current tab's
        // title after " - ". A shared-link paper with only a tab titled "Memo" gives just "Memo",
        // because the dash is added only after an earlier part.
        StringBuilder metadata = new StringBuilder();
        appendPart(metadata, paper.getSubjectShortTitle());
        appendPart(metadata, paper.getExampPaperTitle());
        // A year of 0 or less counts as unknown and is left out, so no "0" appears.
        if (paper.getPaperYear() > 0) {
            appendPart(metadata, String.valueOf(paper.getPaperYear()));
        }
        appendPart(metadata, paper.getBoardTitle());
        if (adapter.getCount() > 0) {
            CharSequence documentTitle = adapter.getPageTitle(viewPagerAnswer.getCurrentItem());
            if (documentTitle != null && documentTitle.length() > 0) {
                if (metadata.length() > 0) {
                    metadata.append(" - ");
                }
                metadata.append(documentTitle);
            }
        }
        return metadata.toString();
    }

    /**
     * Skips null or empty parts and adds a single space only between parts, so the result never
     * starts with a space or contains a double space.
     */
    private void appendPart(StringBuilder metadata, String part) {
        if (part != null && part.length() > 0) {
            if (metadata.length() > 0) {
                metadata.append(" ");
            }
            metadata.append(part);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering replays any sticky event still held, so a tap posted while the viewer was
        // stopped is handled on the next start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A tap on a page (posted by FragPaperViewer) hides or shows the toolbar and the ask button,
     * leaving the whole screen to the document; ignored while cropping.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // The key must be non-null, because equals is called on it.
        if (event.getKey().equals("single-click")) {
            // Removed at once so that the next onStart does not replay the same tap and toggle the
            // toolbar again.
            EventBus.getDefault().removeStickyEvent(event);
            if (!cropping) {
                // Both views follow the toolbar's visibility, so they always switch together even
                // if they were out of step.
                boolean shown = clToolbar.getVisibility() == View.VISIBLE;
                clToolbar.setVisibility(shown ? View.GONE : View.VISIBLE);
                fabAskQuestion.setVisibility(shown ? View.GONE : View.VISIBLE);
            }
        }
    }
}
