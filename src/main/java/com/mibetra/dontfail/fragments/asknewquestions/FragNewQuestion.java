/*
 * Runs the screen for writing and posting a question. The user picks a subject, types the text,
 * may attach an image (optionally with a voice note) or a video, and may pick a price on a slider
 * whose range comes from the server. The first page collects input, validateData switches to a
 * summary page, and the post button builds the request and sends it through createQuestion and
 * submitNewQuestion. Once the server returns the new question id, media uploads run as a chain of
 * callbacks (uploadImages then sendAudioNoteWithImage, or sendVideo then VideoThumbnailListener),
 * and the step that finishes posts navigation events and pops the screen. Attachments arrive as a
 * sticky event while the fragment is registered between onStart and onStop, and they are
 * compressed to one cache file, pic.jpg, which preview, upload and deletion all share.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.LayoutNewQuestionBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.fragments.help.FragmentHelp;
import com.mibetra.dontfail.fragments.signups.FragSignupSubjectPicker;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTOAttachment;
import com.mibetra.dontfail.models.DTODeleteVideoAndImage;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.models.DTOImageOrCamera;
import com.mibetra.dontfail.models.DTONewQType;
import com.mibetra.dontfail.models.DTONewQuestionRequest;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.DTOSlide;
import com.mibetra.dontfail.models.DTOTimeAndPrice;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.BindingUtils;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogSorry;
import com.mibetra.dontfail.utils.CustomDialogTooShort;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.ImageCompressor;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.alhazmy13.mediapicker.Image.ImagePicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragNewQuestion extends Fragment implements AdapterView.OnItemSelectedListener, OnRecyclerObjectClickListener, OnCheckBoxClick {
    private static final int IMAGE_REQUEST_CODE = 10021;
    /**
     * Request code that onActivityResult matches before it resamples and rotates the file at
     * currentPhotoPath.
     */
    private static final int ACTIVITY_SELECT_IMAGE = 1234;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 22211;
    private static final String[] VIDEO_PERMISSIONS = {
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Static, so every instance of the fragment shares it. The type 5 setup stores the incoming
     * bitmap here before compressing it to the cache file.
     */
    public static Bitmap bitmap;
    public static Uri imageUri;
    /**
     * Package-private so VideoThumbnailListener can dismiss it. One posting dialog spans the whole
     * create-and-upload chain, and whichever callback ends the chain, with success or failure, has
     * to dismiss it.
     */
    CustomIndeterminateDialog pDialoge;
    private Spinner spin;
    private static final String FRAGMENT_DIALOG = "dialog";
    private static final String ARG_ITEM_COUNT = "item_count";
    private static final int REQUEST_PERMISSIONS_CODE_WRITE_STORAGE = 3424;

    private SessionManager sessionManager;

    private static final int REQUEST_VIDEO_PERMISSIONS = 1;
    /**
     * Package-private because VideoThumbnailListener reads the duration text (tvDuratrion) from it
     * when it registers an uploaded video.
     */
    LayoutNewQuestionBinding dataBindings;
    private PaperViewModel mWordViewModel;
    /**
     * Filled in stages: onCreateView sets paymode and subject, the subject picker sets the subject
     * id, validateData sets the text, and onClicktoPostQuestion sets time, price and tutor before
     * submitNewQuestion sends it.
     */
    private DTONewQuestionRequest dtoNewQuestionRequest;
    private String videoUri;
    /**
     * True when the current attachment carries a recording. It changes the notification status and
     * push flag sent to the server, and whether a voice note is uploaded after the image.
     */
    private boolean isAuioVideoRecorded;
    private DTONewQType dtoNewQType;
    @BindView(R.id.include_after_new)
    View includeAfterNew;
    @BindView(R.id.tv_media_attach)
    TextView tvAttachMedia;
    @BindView(R.id.img_media)
    ImageView imgMedia;
    @BindView(R.id.tv_question_detail)
    TextView tvQuestionDetail;
    @BindView(R.id.tv_price_chip)
    TextView tvPriceChip;
    @BindView(R.id.tv_payment_occurs)
    TextView tvPaymentOccurs;
    @BindView(R.id.tv_duration_new)
    TextView tvDuration;
    @BindView(R.id.tv_subject_)
    TextView tvSubject;
    private String currentPhotoPath;
    private int retryInt = -1;
    private boolean isPosting = false;
    /**
     * When true, createQuestion goes through clickToDelete before it submits. hasServerMedia
     * controls whether opening the camera or gallery clears it again.
     */
    private boolean isMediaDeleted = false;
    /**
     * Starts true and becomes false only when an edited question already has server media. While
     * it is false, picking new media does not clear isMediaDeleted, so the old server media is
     * still deleted when the question is posted.
     */
    private boolean hasServerMedia = true;
    private DTODeleteVideoAndImage reqBody;
    private int imgId;
    private Integer maxPrice;
    private Integer minPrice;
    private Integer interval;
    private String TAG = "FragNewQuestion";
    private DTOCoreListing coreListing;
    /**
     * Compressed image files waiting for upload after the question is created. submitNewQuestion
     * checks that each file still exists, and every delete path clears the list.
     */
    private ArrayList<DTOSlide> listSlide;
    private int counter = 0;
    /**
     * Chooses the upload path in submitNewQuestion: 1 uploads the images in listSlide, 2 uploads
     * videoUri as a video, and any other value posts with no media. Type 5 sets it to 1, and
     * attachment events take it from the attachment.
     */
    private int mediaType = 0;
    private String examMetadata;
    private int SELECTION_COUNT = 5;
    private ArrayList<String> subjectArray = new ArrayList<>();
    /**
     * Set when the help guide has never been shown. After the user proceeds past that first guide,
     * showHelpCoachmark runs and records that the help was shown.
     */
    private boolean noob;
    @BindView(R.id.btn_help)
    ImageView btnHelp;
    @BindView(R.id.btn_help_2)
    ImageView btnHelp2;
    private ArrayAdapter<String> adapterAct;
    private DTOQuestionWithAnswer dtoQuestionWithAnswer;
    /**
     * Decides whether the summary page shows the media thumbnail and label. Every attach path sets
     * it, and clickToDelete clears it.
     */
    private boolean mediaAttached = false;
    /**
     * Starts true and is set to false only when an edited question arrives with server media. The
     * first clickToDelete for type 4 then deletes on the server and sets it back to true.
     */
    private boolean isImageAurioVideoUrlDeleted = true;
    private boolean mediaAttachedForFutureUsed = false;


    public FragNewQuestion() {
        // Required empty public constructor
    }

    /**
     * The bundle should hold the question type object under QUESTION_TYPE_OBJECT, which
     * onCreateView reads without a null check. EXAM_METADATA is optional.
     */
    public static FragNewQuestion newInstance(Bundle bundle) {
        FragNewQuestion frgNewQuestion = new FragNewQuestion();
        frgNewQuestion.setArguments(bundle);
        return frgNewQuestion;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            dtoNewQType =
                    (DTONewQType) getArguments().getSerializable(ConstAndStuff.QUESTION_TYPE_OBJECT);
            examMetadata = getArguments().getString(ConstAndStuff.EXAM_METADATA);
        }

        setEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.post_open_transition));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // ButterKnife binds to the same root that data binding inflated, so the @BindView fields
        // and dataBindings refer to one view tree.
        dataBindings = DataBindingUtil.inflate(inflater, R.layout.layout_new_question,
                container, false);
        ButterKnife.bind(this, dataBindings.getRoot());
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(PaperViewModel.class);
        mWordViewModel.create(getActivity());
        sessionManager = new SessionManager(getContext());

        // The price slider and counter stay hidden until getCurrentPricing gets a successful
        // response and shows them.
        dataBindings.sbForRuppes.setVisibility(View.INVISIBLE);
        dataBindings.tvRupesCounter.setVisibility(View.INVISIBLE);

        pDialoge = new CustomIndeterminateDialog(getContext());
        pDialoge.setCancelable(false);

        dtoNewQuestionRequest = new DTONewQuestionRequest();

        listSlide = new ArrayList<>();

        // Needs at least one saved listing row. The core data of the first row is JSON that holds
        // the full subject list used to build the picker and to match subject ids.
        List<DTOSaveListing> dtoListing = mWordViewModel.getAllListing();
        coreListing = new Gson().fromJson(dtoListing.get(0).getCoreData(), DTOCoreListing.class);


        for (DTOCheckBox dto : coreListing.getSubjects()) {
            subjectArray.add(dto.getName());
        }

        // Type 3 replaces the subject names with the subjects carried in the type object and uses
        // the type value, 3, as the paymode.
        if (dtoNewQType.getQuestionType() == 3) {

            dtoNewQuestionRequest.setPaymode(dtoNewQType.getQuestionType());

            subjectArray.clear();

            for (DTOCheckBox sub : dtoNewQType.getSubjects()) {
                subjectArray.add(sub.getName());
            }

        } else if (dtoNewQType.getQuestionType() == 4) {

                // Type 4 fills the form from an existing question. The subject is fixed, so the
                // search field is hidden and the subject name shown instead, and the request
                // carries the question id with update mode 1.
                dtoQuestionWithAnswer = new DTOQuestionWithAnswer();
                dtoQuestionWithAnswer = dtoNewQType.getDtoQuestionWithAnswer();
                dataBindings.etQuestion.setText(dtoQuestionWithAnswer.getQuestionDetail());
                dataBindings.tilSubjectSearch.setVisibility(View.GONE);
                dataBindings.tvSubjectName.setText(dtoQuestionWithAnswer.getSubjectTitle());
                dataBindings.tvSubjectName.setVisibility(View.VISIBLE);
                dtoNewQuestionRequest.setSubjectId(dtoQuestionWithAnswer.getSubjectId());
            // A stored paymode of 1 is sent as 2. Any other stored paymode is sent unchanged.
            if (dtoQuestionWithAnswer.getPayMode() == 1) {
                dtoNewQuestionRequest.setPaymode(2);
            } else {
                dtoNewQuestionRequest.setPaymode(dtoQuestionWithAnswer.getPayMode());
            }

                dtoNewQuestionRequest.setQuestionId(dtoQuestionWithAnswer.getQuestionId());
                dtoNewQuestionRequest.setUpdateMode(1);

                // Only the first questioner image is used. Its presence marks the question as
                // having server media, so both flags change and the preview replaces the attach
                // buttons.
                if (dtoQuestionWithAnswer.getQuestionerImage().size() > 0) {
                    hasServerMedia = false;

                    // With both URLs null the media is treated as an image only. Otherwise the
                    // duration label is shown when either URL is non-empty.
                    if (dtoQuestionWithAnswer.getQuestionerImage().get(0).getAudioUrl() == null && dtoQuestionWithAnswer.getQuestionerImage().get(0).getVideoUrl() == null) {
                        isAuioVideoRecorded = false;

                    } else {
                        // This branch runs when at least one of the two URLs is non-null, so each
                        // is checked for null before isEmpty() is called.
                        if ((dtoQuestionWithAnswer.getQuestionerImage().get(0).getAudioUrl() != null && !dtoQuestionWithAnswer.getQuestionerImage().get(0).getAudioUrl().isEmpty()) || (dtoQuestionWithAnswer.getQuestionerImage().get(0).getVideoUrl() != null && !dtoQuestionWithAnswer.getQuestionerImage().get(0).getVideoUrl().isEmpty())) {
                            dataBindings.tvDuratrion.setVisibility(View.VISIBLE);
                            dataBindings.tvDuratrion.setText(dtoQuestionWithAnswer.getQuestionerImage().get(0).getTimeDuration());
                            isAuioVideoRecorded = true;
                        }
                    }
                    mediaAttached = true;
                    isImageAurioVideoUrlDeleted = false;
                    BindingUtils.loadImage(dataBindings.includeAfterNew.imgMedia, dtoQuestionWithAnswer.getQuestionerImage().get(0).getImgURL());
                    BindingUtils.loadImage(dataBindings.imgShow, dtoQuestionWithAnswer.getQuestionerImage().get(0).getImgURL());
                    dataBindings.vImagePreview.setVisibility(View.VISIBLE);
                    dataBindings.btnsMedia.setVisibility(View.GONE);
                }

            // For type 4 this is the only place the next button is shown, because
            // getCurrentPricing does not call enableDisableViews for that type.
            dataBindings.btnNextPageQuestion.setVisibility(View.VISIBLE);

        } else if (dtoNewQType.getQuestionType() == 5) {
            // The second setPaymode call overrides the first, so type 5 ends with paymode 2.
            dtoNewQuestionRequest.setPaymode(dtoNewQType.getQuestionType());
            dtoNewQuestionRequest.setPaymode(2);
            dataBindings.tilSubjectSearch.setText(dtoNewQType.getTitle());
            // The subject id is found by exact, case-sensitive name match against the title. If
            // nothing matches, setSubjectId is never called here.
            for (DTOCheckBox sub : coreListing.getSubjects()) {
                if (sub.getName().equals(dtoNewQType.getTitle())) {
                    dtoNewQuestionRequest.setSubjectId(sub.getId());
                }
            }
            bitmap = dtoNewQType.getBitmap();
            mediaType = 1;
            videoUri = "";
            isAuioVideoRecorded = false;

            // Compresses the bitmap to cache pic.jpg. Only a SUCCESS result updates the preview,
            // disables and hides the camera and gallery buttons, and queues the file for upload.
            saveImage(bitmap, result -> {
                if (result.getResultCode() == ImageCompressor.ImageCompressorResult.SUCCESS) {
                    // Asks the media scanner to index the new file as a JPEG.
                    MediaScannerConnection.scanFile(getContext(), new String[]{result.getOutputFile().getPath()}, new String[]{"image/jpeg"}, null);
                    dataBindings.imgShow.setImageURI(Uri.fromFile(result.getOutputFile()));
                    mediaAttached = true;
                    dataBindings.imgDelete.setVisibility(View.VISIBLE);
                    dataBindings.imgShow.setVisibility(View.VISIBLE);
                    dataBindings.btnCamera.setEnabled(false);
                    dataBindings.btnGallery.setEnabled(false);
                    dataBindings.btnCamera.setVisibility(View.GONE);
                    dataBindings.btnGallery.setVisibility(View.GONE);
                    imgMedia.setImageURI(Uri.fromFile(result.getOutputFile()));

                    DTOSlide dtoSlide = new DTOSlide();
                    dtoSlide.setFile(result.getOutputFile());
                    listSlide.add(dtoSlide);
                }
            });

            if (examMetadata != null) {
                // The metadata is wrapped in parentheses with a trailing space so the user can
                // keep typing. For example, "X" becomes "(X) ".
                dataBindings.etQuestion.setText("" + "(" + examMetadata + ") ");
            }

            dataBindings.btnsMedia.setVisibility(View.GONE);
            dataBindings.vImagePreview.setVisibility(View.VISIBLE);
        } else {
            // Any type other than 3, 4 or 5 posts with paymode 2.
            dtoNewQuestionRequest.setPaymode(2);
        }

        // Clears the red error that clickToMoveQuestionNextPage sets on an empty question, as soon
        // as focus changes.
        dataBindings.etQuestion.setOnFocusChangeListener((v, hasFocus) -> dataBindings.tilQuestionText.setError(null));

        // Opens a single-choice subject picker. Subjects the student already studies, read from
        // the session JSON, are pre-selected by case-insensitive name.
        dataBindings.llSubjectPickerContainer.setOnClickListener(v -> {
            dataBindings.llSubjectPickerContainer.setBackgroundResource(R.drawable.rounded_outline_gray_ripple_6dp_darker);
            dataBindings.imgSubjectError.setVisibility(View.GONE);
            // The new list holds the same DTOCheckBox objects as coreListing, so setSelected below
            // also marks the entries in coreListing.
            ArrayList<DTOCheckBox> list = new ArrayList<>(coreListing.getSubjects());
            String stdSubjects = sessionManager.getSubjectListing();
            DTOSigninResponse dto = new Gson().fromJson(stdSubjects, DTOSigninResponse.class);
            for (DTOCheckBox dtoCheckBox : dto.getStdentSubjectList()) {
                for (DTOCheckBox dtoCheckBox1 : list) {
                    if (dtoCheckBox1.getName().equalsIgnoreCase(dtoCheckBox.getName())) {
                        dtoCheckBox1.setSelected(true);
                        // Stops after the first name match, so each student subject marks at most
                        // one entry.
                        break;
                    }
                }
            }
            FragSignupSubjectPicker picker = FragSignupSubjectPicker.newInstance(list);
            picker.setMulti(false);
            picker.setSubjectEditListener(selected -> {
                for (DTOCheckBox dtoCheckBox : coreListing.getSubjects()) {
                    // The pick is matched back to coreListing by id. Only a match updates the
                    // shown name and the request's subject id and closes the picker.
                    if (dtoCheckBox.getId() == selected.getId()) {
                        dataBindings.tilSubjectSearch.setVisibility(View.GONE);
                        dataBindings.tvSubjectName.setVisibility(View.VISIBLE);
                        picker.dismissAllowingStateLoss();
                        dataBindings.tvSubjectName.setText(dtoCheckBox.getName());
                        dtoNewQuestionRequest.setSubjectId(dtoCheckBox.getId());
                        break;
                    }
                }
            });

            // The picker is shown only while the fragment is attached to an activity. Otherwise
            // the click only logs.
            if(getActivity() != null){
                picker.show(getActivity().getSupportFragmentManager() , "SubjectPickerSheet");
            }
            else {
                Log.e("DF-FragAnswerChild" , "Enormous error!");
            }
        });

        getCurrentPricing();

        // Keeps the counter in the "R<value>" form, for example 75 becomes "R75". The post and
        // summary code strip the first character to get the number back.
        dataBindings.sbForRuppes.setOnSeekbarChangeListener(newValue -> dataBindings.tvRupesCounter.setText("R" + newValue));

        SharedPreferences prefs =
                getContext().getSharedPreferences("UsageHistory", Context.MODE_PRIVATE);

        // The flag is written only in showHelpCoachmark. Until the user proceeds through the first
        // guide, every new instance shows the guide again.
        if (!prefs.getBoolean("shown_question_help", false)) {
            noob = true;
            showHelp(true);
        }


        return dataBindings.getRoot();
    }

    /**
     * Shows the help coachmark briefly and records that help was shown, so onCreateView stops
     * opening the guide on its own.
     */
    private void showHelpCoachmark() {

        ((TextView) dataBindings.helpCoachmark.findViewById(R.id.tv_coachmark)).setText("Access the guide from this button at any time");

        Animation enter = AnimationUtils.loadAnimation(getContext(), R.anim.fab_in);
        Animation exit = AnimationUtils.loadAnimation(getContext(), R.anim.fab_out);
        // The exit animation hides the coachmark when it ends, so the view does not stay on
        // screen.
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dataBindings.helpCoachmark.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        Handler handler = new Handler();
        // The coachmark appears 700 ms after the call and starts leaving 3000 ms later, so it is
        // on screen for about 3.7 s in total.
        handler.postDelayed(() -> {
            dataBindings.helpCoachmark.setVisibility(View.VISIBLE);
            dataBindings.helpCoachmark.startAnimation(enter);

            Handler handler1 = new Handler();
            handler1.postDelayed(() -> dataBindings.helpCoachmark.startAnimation(exit), 3000);
        }, 700);

        SharedPreferences.Editor prefs =
                getContext().getSharedPreferences("UsageHistory", Context.MODE_PRIVATE).edit();
        prefs.putBoolean("shown_question_help", true);
        prefs.apply();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Loads the price range and free quota asynchronously. If the request fails, it only logs, the
     * slider stays hidden, and for types other than 4 the next button is never shown.
     */
    private void getCurrentPricing() {
        RestClient.getMinMaxPriceAndTime((response, error) -> {
            if (response != null && error == null) {

                if (response.getResponseCode() == 1) {

                    dataBindings.sbForRuppes.setVisibility(View.VISIBLE);
                    dataBindings.tvRupesCounter.setVisibility(View.VISIBLE);

                    dataBindings.pbPrice.setVisibility(View.GONE);
                    dataBindings.pbPrice.pauseAnimation();
                    // For type 4, a stored price of "R-1" shows the free chip and puts the "-1"
                    // sentinel in the counter, which the summary and post code read as no fee.
                    if(dtoNewQType.getQuestionType() == 4){

                        if(dtoNewQType.getDtoQuestionWithAnswer().getPrice().equals("R-1")){
                            dataBindings.clChipFreeTag.setVisibility(View.VISIBLE);
                            dataBindings.chipSlider.setVisibility(View.GONE);
                            dataBindings.tvRupesCounter.setText("-1");
                            dataBindings.tvFreeTag.setText("You're not paying for this question, it's on us!");
                        }
                        else {
                            updateViews(response.getData());
                        }

                    }
                    else {
                        updateViews(response.getData());
                        // Only new questions check the remaining free quota. Edited questions keep
                        // their own price.
                        enableDisableViews(response.getData().getRemainingFreeQuestionsQuota());
                    }

                }
            } else if (response == null && error != null) {
                Log.e("DF-FragNewQuestion", "That's an error. " + error);
            }
        });
    }


    /**
     * Returns from the summary page to the first page. The request and attachment state are kept.
     */
    @OnClick(R.id.btn_edit)
    public void onclickToEdit() {
        dataBindings.cvFirstPageContent.setVisibility(View.VISIBLE);
        includeAfterNew.setVisibility(View.GONE);
    }

    /**
     * Shows the local attachment full screen. Type 2 is image plus cache vn.mp3, type 3 is the
     * video file, and type 1 is image only.
     */
    @OnClick({R.id.img_show, R.id.img_show_icon})
    public void clickToShowImage() {

        ArrayList<DTOImage> list = new ArrayList<>();
        DTOImage dto = new DTOImage();
        File cacheFile = getContext().getCacheDir();

        if (isAuioVideoRecorded) {
            if (mediaType == 1) {
                dto.setImgURL(cacheFile + "/pic.jpg");
                dto.setAudioUrl(cacheFile + "/vn.mp3");
                dto.setType(2);
                // Every attachment reuses the path pic.jpg, so the cached decode is evicted to
                // make the viewer load the current file.
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                Uri uri = Uri.parse(dto.getImgURL());
                imagePipeline.evictFromMemoryCache(uri);
                imagePipeline.evictFromDiskCache(uri);

            } else {
                dto.setVideoUrl(Config.getVideoFilePath(getContext()));
                dto.setType(3);

            }
        } else {
            dto.setImgURL(cacheFile + "/pic.jpg");
            dto.setType(1);
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            Uri uri = Uri.parse(dto.getImgURL());
            imagePipeline.evictFromMemoryCache(uri);
            imagePipeline.evictFromDiskCache(uri);
            imagePipeline.evictFromCache(uri);
        }
        dto.setLocal(true);
        list.add(dto);

        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.LIST_OF_IMAGES, list);

        // Adds the viewer over the container and puts it on the back stack, so back returns to
        // this form.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, FragShowImage.newInstance(bundle))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Checks the first page before showing the summary. Both the subject field and the question
     * must be non-empty, and a subject id of 0 counts as no subject chosen.
     */
    @OnClick(R.id.btn_next_page_question)
    public void clickToMoveQuestionNextPage() {
        // Returns with no feedback when all three keys are null.
        if ((ConstAndStuff.AccesskeyID == null && ConstAndStuff.Secretaccesskey == null && ConstAndStuff.BUCKET_NAME == null)) {
            return;
        }

        if (dataBindings.tilSubjectSearch.getText().length() > 0 && dataBindings.etQuestion.getText().length() > 0) {
            if (dtoNewQuestionRequest.getSubjectId() == 0) {
                dataBindings.llSubjectPickerContainer.setBackgroundResource(R.drawable.rounded_outline_accent_4);
                dataBindings.imgSubjectError.setVisibility(View.VISIBLE);
                return;
            }
            // Counts words by splitting the trimmed text on single spaces. "what is x" gives 3 and
            // goes on, while "help me" gives 2 and opens the too-short dialog.
            if (dataBindings.etQuestion.getText().toString().trim().split(" ").length > 2) {
                validateData();
            } else {
                CustomDialogTooShort cdts = new CustomDialogTooShort(getContext());

                // Closing the too-short dialog still calls validateData, so a short question is
                // allowed after the warning.
                cdts.setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        validateData();
                    }
                });

                cdts.showDialog();
            }
        } else {
            // The else branch marks each empty input: a red subject box if no subject name is
            // shown, and an error on the question field if it is empty.
            if (dataBindings.tvSubjectName.getText().length() <= 0) {
                dataBindings.llSubjectPickerContainer.setBackgroundResource(R.drawable.rounded_outline_accent_4);
                dataBindings.imgSubjectError.setVisibility(View.VISIBLE);
            }
            if (dataBindings.etQuestion.getText().length() <= 0) {
                dataBindings.tilQuestionText.setError(" ");
            }
        }

    }

    /**
     * Copies the trimmed question into the request and fills the summary page. It does not call
     * the server; posting waits for the post button.
     */
    private void validateData() {

        dtoNewQuestionRequest.setQuestionDetail(dataBindings.etQuestion.getText().toString().trim());
        dataBindings.cvFirstPageContent.setVisibility(View.GONE);
        includeAfterNew.setVisibility(View.VISIBLE);
        tvQuestionDetail.setText(dataBindings.etQuestion.getText().toString().trim());
        tvSubject.setText(dataBindings.tvSubjectName.getText().toString().trim());


        if (!mediaAttached) {
            imgMedia.setVisibility(View.GONE);
            tvAttachMedia.setVisibility(View.GONE);
        } else {
            imgMedia.setVisibility(View.VISIBLE);
            tvAttachMedia.setVisibility(View.VISIBLE);
        }

        // The price label comes from the counter text. "-1" means no fee and hides the payment
        // note, while "R50" is shown as "R50" (first character stripped, then "R" added back).
        if (dtoNewQuestionRequest.getPaymode() == 1) {
            tvPriceChip.setText("No Fee");
            imgMedia.setVisibility(View.INVISIBLE);
        } else if (dtoNewQuestionRequest.getPaymode() == 2 || dtoNewQuestionRequest.getPaymode() == 3) {
            if (dataBindings.tvRupesCounter.getText().toString().equals("-1")) {
                tvPriceChip.setText("No Fee");
                tvPaymentOccurs.setVisibility(View.INVISIBLE);
            } else {
                tvPriceChip.setText("R" + dataBindings.tvRupesCounter.getText().toString().substring(1));
                tvPaymentOccurs.setVisibility(View.VISIBLE);
            }
        }

    }

    private void createQuestion() {
        // Java groups && before ||, so this runs for type 4 with paymode 1, or whenever media was
        // deleted. isPosting makes the delete path submit the request afterwards.
        if (dtoNewQType.getQuestionType() == 4 &&
                dtoNewQuestionRequest.getPaymode() == 1 || isMediaDeleted) {
            isPosting = true;
            clickToDelete();
        } else {
            submitNewQuestion(dtoNewQuestionRequest);
        }
    }

    /**
     * Paymodes 2 and 3 get the same handling. Time is 0, type 3 adds the tutor id, and the price
     * is -1 for the "-1" sentinel or the number after the first character, so "R50" gives 50.
     */
    @OnClick(R.id.btn_post_question)
    public void onClicktoPostQuestion() {

        if (dtoNewQuestionRequest.getPaymode() == 2) {
            dtoNewQuestionRequest.setTime(0);
            dtoNewQuestionRequest.setPaymode(2);
            if (dtoNewQType.getQuestionType() == 3) {
                dtoNewQuestionRequest.setTutorId(dtoNewQType.getTutorId());
            }

            if (dataBindings.tvRupesCounter.getText().toString().equals("-1")) {
                dtoNewQuestionRequest.setPrice(-1);
            } else {
                // Integer.parseInt throws on text that is not a number, so the counter must hold
                // "-1" or "R" followed by digits.
                dtoNewQuestionRequest.setPrice(Integer.parseInt(dataBindings.tvRupesCounter.getText().toString().substring(1)));
            }

            createQuestion();
        } else if (dtoNewQuestionRequest.getPaymode() == 3) {

            dtoNewQuestionRequest.setTime(0);
            dtoNewQuestionRequest.setPaymode(3);

            if (dtoNewQType.getQuestionType() == 3) {
                dtoNewQuestionRequest.setTutorId(dtoNewQType.getTutorId());
            }

            if (dataBindings.tvRupesCounter.getText().toString().equals("-1")) {
                dtoNewQuestionRequest.setPrice(-1);
            } else {
                dtoNewQuestionRequest.setPrice(Integer.parseInt(dataBindings.tvRupesCounter.getText().toString().substring(1)));
            }

            createQuestion();

        } else if (isAuioVideoRecorded) {
            if (dtoNewQType.getQuestionType() == 4) {
                isPosting = true;
                clickToDelete();
            }
        } else {
            createQuestion();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        spin.setSelection(position);

    }

    @OnClick(R.id.btn_cancel)
    public void clickToCancel() {
        popBackStackCall();
    }

    /**
     * Asks for camera, audio and both storage permissions under code 1508.
     * onRequestPermissionsResult opens the camera when the first three are granted.
     */
    @OnClick(R.id.btn_cam)
    public void clickToOpenCamera() {
        if (hasServerMedia) {
            isMediaDeleted = false;
        }
        if (checkPermissions()) {
            openCameraIntent();
        } else {
            requestPermissions(new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 1508);
        }
    }

    @OnClick(R.id.btn_gallery)
    public void clickToOpenGallery() {
        if (hasServerMedia) {
            isMediaDeleted = false;
        }
        // Asks for storage permissions only when both read and write are denied. If either one is
        // granted, the picker opens at once.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSIONS_CODE_WRITE_STORAGE);
        } else {
            selectMultipleImages();
        }
    }

    /**
     * Removes the attachment while editing. isMediaDeleted makes the next post go through
     * clickToDelete, and listSlide is cleared only if the cache image existed.
     */
    @OnClick(R.id.img_delete)
    public void btnClickToDeleteMedia() {
        isMediaDeleted = true;
        hideMediaWhileEditing();
        File cache = getContext().getCacheDir();
        File imgFile = new File(cache + "/pic.jpg");
        if (imgFile.exists()) {
            imgFile.delete();
            listSlide.clear();
        }

    }

    /**
     * For type 4, the first call deletes on the server and every later call only clears local
     * state. In other types, only local state is cleared, and a pending post is then submitted.
     */
    public void clickToDelete() {
        isAuioVideoRecorded = false;
        mediaAttached = false;
        if (dtoNewQType.getQuestionType() == 4) {
            if (isImageAurioVideoUrlDeleted) {
                deleteImageAudioVideoLocal();
            } else {
                deleteImageAudioVideo();
                // The flag is set as soon as the delete request is sent, before its result
                // arrives, so later calls only clear local state.
                isImageAurioVideoUrlDeleted = true;
            }
        } else {
            deleteImageAudioVideoLocal();
            if (isPosting) {
                submitNewQuestion(dtoNewQuestionRequest);
            }
        }
    }

    /**
     * Resets the preview to the attach buttons. It does not touch the summary thumbnail;
     * hideMediaWhileEditing also clears that.
     */
    private void deleteImageAudioVideoLocal() {
        listSlide.clear();
        dataBindings.vImagePreview.setVisibility(View.GONE);
        dataBindings.tvDuratrion.setVisibility(View.GONE);
        dataBindings.btnsMedia.setVisibility(View.VISIBLE);
    }

    private void hideMediaWhileEditing() {
        dataBindings.includeAfterNew.imgMedia.setImageBitmap(null);
        dataBindings.vImagePreview.setVisibility(View.GONE);
        dataBindings.tvDuratrion.setVisibility(View.GONE);
        dataBindings.btnsMedia.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the delete request from the first questioner image. The checks run in order (video,
     * audio, image), and a later match overwrites an earlier one: an audio URL with a type 1 image
     * is sent as "image" with media id 0.
     */
    private void deleteImageAudioVideo() {
        CustomIndeterminateDialog pd = new CustomIndeterminateDialog(getContext());
        pd.setMessage("Deleting media...");
        pd.show();
        reqBody = new DTODeleteVideoAndImage();

        if (dtoQuestionWithAnswer.getQuestionerImage().get(0).getVideoUrl() != null && !dtoQuestionWithAnswer.getQuestionerImage().get(0).getVideoUrl().isEmpty()) {
            reqBody.setMediaType("video");
            reqBody.setMediaId(dtoQuestionWithAnswer.getQuestionerImage().get(0).getVideoId());
            reqBody.setImageId(dtoQuestionWithAnswer.getQuestionerImage().get(0).getId());
        }
        if (dtoQuestionWithAnswer.getQuestionerImage().get(0).getAudioUrl() != null && !dtoQuestionWithAnswer.getQuestionerImage().get(0).getAudioUrl().isEmpty()) {
            reqBody.setMediaType("audio");
            reqBody.setMediaId(dtoQuestionWithAnswer.getQuestionerImage().get(0).getAudioId());
            reqBody.setImageId(dtoQuestionWithAnswer.getQuestionerImage().get(0).getId());
        }
        if (dtoQuestionWithAnswer.getQuestionerImage().get(0).getImgURL() != null && dtoQuestionWithAnswer.getQuestionerImage().get(0).getType() == 1) {
            reqBody.setMediaType("image");
            reqBody.setMediaId(0);
            reqBody.setImageId(dtoQuestionWithAnswer.getQuestionerImage().get(0).getId());

        }

        RestClient.deleteVideoAudioImage(reqBody, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {

                // The dialog is dismissed before the result is checked, so it closes on success
                // and on failure. Only a success with isPosting set goes on to submitNewQuestion.
                pd.dismiss();
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {
                        if (dtoNewQType.getQuestionType() == 4) {

                            if (isPosting) {
                                submitNewQuestion(dtoNewQuestionRequest);
                            }

                        }

                        dataBindings.imgShow.setImageBitmap(null);
                        dataBindings.vImagePreview.setVisibility(View.GONE);
                        dataBindings.tvDuratrion.setVisibility(View.GONE);
                        dataBindings.btnsMedia.setVisibility(View.VISIBLE);
                    } else {
                        Log.e("Don't Fail Failed!", response.getMessage());
                    }
                } else if (response == null && error != null) {
                    Log.e("Don't Fail Failed!", error);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resamples and rotates the image at currentPhotoPath in place. An IOException is only
        // printed.
        if (requestCode == ACTIVITY_SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            try {

                Config.handleSamplingAndRotationBitmap(getContext(), Uri.fromFile(new File(currentPhotoPath)));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Result of the gallery image picker
        if (requestCode == 42141 && resultCode == Activity.RESULT_OK) {

            // The picker is set to one image, so only the first path is used. It is moved with
            // Config.moveFile and then opened in ActivityPicture with mode 1, while the camera
            // uses mode 0.
            final ArrayList<String> images = (ArrayList<String>) data.getStringArrayListExtra("EXTRA_IMAGE_PATH");

            String pathSrc = images.get(0);

            Config.moveFile(pathSrc, getContext());

            Intent intent = new Intent(getContext(), ActivityPicture.class);
            DTOImageOrCamera dtoImageOrCamera = new DTOImageOrCamera();
            dtoImageOrCamera.setCamOrImage(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ConstAndStuff.CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD, dtoImageOrCamera);
            intent.putExtras(bundle);
            // ActivityPicture returns its result as a sticky "keyforevent" event, which getEvent
            // handles after this fragment starts again.
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Results are in request order: index 0 is camera, 1 is audio, and 2 is read storage.
            // Write storage, at index 3, is not checked.
            case 1508:
                if (grantResults.length > 0) {

                    boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean audioRecord = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean storage = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (cameraAccepted && audioRecord && storage) {
                        Toast.makeText(getContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                        openCameraIntent();
                    } else {
                        Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // A granted first result opens the gallery picker. A denial does nothing.
            case REQUEST_PERMISSIONS_CODE_WRITE_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    selectMultipleImages();
                else
                    break;
        }
    }


    /**
     * Removes the clicked slide from the upload list and brings back the attach buttons.
     */
    @Override
    public void onViewAnswerClicked(Object item) {
        listSlide.remove(item);
        dataBindings.vImagePreview.setVisibility(View.GONE);
        dataBindings.tvDuratrion.setVisibility(View.GONE);
        dataBindings.btnsMedia.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImageClicked(Object item, boolean isSelected, int pos) {
        DTOCheckBox dto = (DTOCheckBox) item;

    }


    /**
     * Starts ActivityPicture in camera mode (0). The captured media comes back through the sticky
     * event, not through onActivityResult.
     */
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(getContext(), ActivityPicture.class);
        DTOImageOrCamera dtoImageOrCamera = new DTOImageOrCamera();
        dtoImageOrCamera.setCamOrImage(0);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD, dtoImageOrCamera);
        pictureIntent.putExtras(bundle);
        getActivity().startActivity(pictureIntent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A sticky subscriber receives pending sticky events on register, so an attachment posted
        // while ActivityPicture was in front reaches getEvent when this fragment starts again.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) throws IOException {
        if (event.getKey().equals("keyforevent")) {
            DTOAttachment dtoAttachment = (DTOAttachment) event.getData();
            Bitmap bit = dtoAttachment.getBitmap();

            saveImage(bit, result -> {

                mediaType = dtoAttachment.getType();
                videoUri = dtoAttachment.getUriOfAudio();
                isAuioVideoRecorded = dtoAttachment.isAuioVideoRecorded();
                dataBindings.imgShow.setImageBitmap(bit);
                mediaAttached = true;
                mediaAttachedForFutureUsed = true;
                dataBindings.vImagePreview.setVisibility(View.VISIBLE);
                dataBindings.btnsMedia.setVisibility(View.GONE);

                imgMedia.setImageBitmap(bit);

                DTOSlide dtoSlide = new DTOSlide();
                dtoSlide.setFile(result.getOutputFile());
                listSlide.add(dtoSlide);

                if (dtoAttachment.getDuration() != null) {
                    tvDuration.setText(dtoAttachment.getDuration());
                    tvDuration.setVisibility(View.VISIBLE);

                    dataBindings.tvDuratrion.setVisibility(View.VISIBLE);
                    dataBindings.tvDuratrion.setText(dtoAttachment.getDuration());
                }

                // Removing the sticky event inside the callback keeps the same attachment from
                // being delivered again on the next onStart.
                EventBus.getDefault().removeStickyEvent(event);
            });

        }
    }


    /**
     * Sends the request, then uploads media against the returned question id. The posting dialog
     * stays open until the last step of the chain finishes or fails.
     */
    private void submitNewQuestion(DTONewQuestionRequest dto) {
        boolean cachedFileOkay = true;

        if (mediaType == 1 && listSlide.size() > 0) {
            // The loop runs to size + 1, but the inner check skips the last index, so each slide
            // is visited once. The first missing file stops the check.
            for (int i = 0; i < listSlide.size() + 1; i++) {
                if (i != listSlide.size()) {
                    if (listSlide.get(i).getFile() == null || !listSlide.get(i).getFile().exists()) {
                        cachedFileOkay = false;
                        break;
                    }
                }
            }
        }

        if (!cachedFileOkay) {
            CustomDialogSorry sorry = new CustomDialogSorry(getContext());
            sorry.setTitleText("Sorry!");
            sorry.setBtnDismissText("");
            sorry.setBtnRetryText("Okay");
            sorry.setDiscriptionText("There seems to be a problem with your attached media. Please re-attach your image and try again.");
            // The "Okay" button goes back to the first page and deletes the attachment, so the
            // user has to attach media again before posting.
            sorry.showDialog(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sorry.dismissDialog();
                    onclickToEdit();
                    btnClickToDeleteMedia();
                }
            });
            return;
        }

        retryInt = -1;
        // Notification status is 0 whenever media follows and 1 when the question goes out without
        // media.
        if (isAuioVideoRecorded || mediaType == 1) {
            dto.setNotificationStatus(0);
        } else {
            dto.setNotificationStatus(1);
        }
        pDialoge.setMessage("Posting Question...");
        pDialoge.show();

        RestClient.createQuestion(dto, ((response, error) -> {

            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {

                    Bundle bundle = new Bundle();
                    bundle.putString(ConstAndStuff.SUBJECT, String.valueOf(dto.getSubjectId()));
                    bundle.putString(ConstAndStuff.PRICE, String.valueOf(dto.getPrice()));
                    AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.QUESTION_POSTED, bundle);

                    // response.getData() is the new question id. Each queued image is uploaded
                    // against it, and when there is no media the screen is closed right away.
                    if (mediaType == 1) {
                        if (listSlide.size() > 0) {
                            for (int j = 0; j < listSlide.size() + 1; j++) {
                                if (j != listSlide.size()) {
                                    uploadImages(listSlide.get(j).getFile(), response.getData());
                                }
                            }
                        } else {
                            pDialoge.dismiss();
                            postNavigateEvent();
                            popBackStackCall();

                        }
                    } else if (mediaType == 2) {
                        sendVideo(videoUri, response.getData());
                    } else {
                        pDialoge.dismiss();
                        postNavigateEvent();
                        popBackStackCall();

                    }
                } else {
                    pDialoge.dismiss();
                    Toast.makeText(getContext(), "Could not post your question. Please try again.", Toast.LENGTH_LONG).show();
                }
            } else if (response == null && error != null) {
                pDialoge.dismiss();
                Toast.makeText(getContext(), "Could not post your question. Please try again.", Toast.LENGTH_LONG).show();
                Log.e("Don't Fail Failed!", "Error while creating new question. " + error);
            }
        }));
    }

    /**
     * The QUESTION_POSTED event is sticky, so subscribers that register later still get it. The
     * navigation event depends on whether the question was type 3.
     */
    final void postNavigateEvent(){

        EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.QUESTION_POSTED, null));
        if (dtoNewQType != null) {
            if (dtoNewQType.getQuestionType() == 3) {
                EventBus.getDefault().post(new MessageEvent<>(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST_FROM_DIRECT, new Object()));
            } else {
                EventBus.getDefault().post(new MessageEvent<>(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST, new Object()));
            }
        }
    }

    /**
     * Uploads one image file, then registers its URL with the question. The push flag is 1 only
     * when no recording follows, and with a recording the voice note upload continues from the
     * returned image id.
     */
    private void uploadImages(File file, int questionId) {
        int isPush = 0;
        if (!isAuioVideoRecorded) {
            isPush = 1;
        }

        // Copied to a final local because the lambda can only capture effectively final variables.
        int finalIsPush = isPush;
        RestClient.awsUploadQuestionAnsMedia(file, ConstAndStuff.FDR_IMG_QUESTION, (url, error) -> {
            // A non-null URL with a non-null error only changes the dialog message. The chain goes
            // on only when there is a URL and no error.
            if (url != null && error != null) {
                pDialoge.setMessage(url + "Image uploaded");
            } else if (url != null && error == null) {
                RestClient.uploadQuestionImage(url, questionId, "question", finalIsPush,
                        (response2, error2) -> {
                            if (response2 != null && error2 == null) {
                                if (response2.getResponseCode() == 1) {
                                    imgId = response2.getData().getImgId();
                                    if (isAuioVideoRecorded) {
                                        File cacheFile = getContext().getCacheDir();
                                        File file1 = new File(cacheFile, "vn.mp3");
                                        // The voice note is read from cache vn.mp3, the same path
                                        // clickToShowImage plays. Its upload is tied to the image
                                        // id returned by the server.
                                        if (file1.exists()) {
                                            sendAudioNoteWithImage(file1.getPath(), questionId
                                                    , response2.getData().getImgId());
                                        }
                                    } else {
                                        pDialoge.dismiss();
                                        postNavigateEvent();
                                        popBackStackCall();

                                    }
                                }
                            } else if (response2 == null && error2 != null) {
                                pDialoge.dismiss();
                                Toast.makeText(getContext(), "Could not attach your image. Please try again.", Toast.LENGTH_LONG).show();
                                Log.e("tag", "->" + error2);
                            }
                        });
            }
        });
    }


    private void selectMultipleImages() {

        // Configures a single-image gallery pick, compressed to PNG and scaled to 600×600.
        // onActivityResult handles the chosen path.
        ImagePicker.Builder builder = new ImagePicker.Builder(getActivity());
        builder.mode(ImagePicker.Mode.GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.MEDIUM)
                .extension(ImagePicker.Extension.PNG)
                .allowOnlineImages(false)
                .scale(600, 600)
                .allowMultipleImages(false)
                .enableDebuggingMode(true);

        // On Android 10 (API 29) and later, the picker writes into the app-specific external files
        // directory when one is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(getActivity() != null) {
                File file = getActivity().getExternalFilesDir(null);

                if (file != null) {
                    builder.directory(file.getAbsolutePath());
                }
            }
        }

        builder.build();
    }

    /**
     * Uploads the voice note, then registers it with the question id, the image id and the
     * duration label text. On success it closes the screen and deletes the local audio file.
     */
    private void sendAudioNoteWithImage(String fileUrl, int id, int imgId) {
        File file = new File(fileUrl);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        RestClient.awsUploadQuestionAnsMedia(file, ConstAndStuff.FDR_AUDIO, (url, error) -> {
            if (url != null && error != null) {
                pDialoge.setMessage(url + "Audio uploaded");
            } else if (url != null && error == null) {
                RestClient.questionAndAnswerAudioVideo(url, null, id, "question",
                        String.valueOf(imgId), dataBindings.tvDuratrion.getText().toString().trim(), "audio", (response2, error2) -> {
                            pDialoge.dismiss();
                            if (response2 != null && error2 == null) {
                                if (response2.getResponseCode() == 1) {
                                    postNavigateEvent();
                                    popBackStackCall();
                                    File f1 = new File(fileUrl);
                                    f1.delete();
                                }

                            } else if (response2 == null && error2 != null) {
                                Log.e("Don't Fail Failed!", "Failure trying to upload voice note." + error2);
                            }
                        });
            } else {
                // An upload error dismisses the dialog and shows a toast. retryInt is set to 3.
                if (error != null) {
                    retryInt = 3;
                    pDialoge.dismiss();
                    Toast.makeText(getContext(), "Could not upload your voice note. Please try again.", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Results can arrive after the fragment is detached, so the back stack is popped only while
     * there is an activity.
     */
    final void popBackStackCall(){
        if(getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Stores the bounds and step, writes the end labels, and sets the slider range and the counter
     * to the minimum. For example, a range of 10 to 100 gives "R10" and "R100".
     */
    private void updateViews(DTOTimeAndPrice dtoPrice) {
        interval = dtoPrice.getPriceIncreaseDecreaseBy();
        minPrice = dtoPrice.getMinPrice();
        maxPrice = dtoPrice.getMaxPrice();

        dataBindings.tvInitPrice.setText("R" + dtoPrice.getMinPrice());
        dataBindings.tvEndPrice.setText("R" + dtoPrice.getMaxPrice());
        dataBindings.tvRupesCounter.setText("R" + dtoPrice.getMinPrice());
        dataBindings.sbForRuppes
                .setMinValue(dtoPrice.getMinPrice()).apply();
        dataBindings.sbForRuppes
                .setMaxValue(dtoPrice.getMaxPrice()).apply();
        dataBindings.sbForRuppes.setSteps(dtoPrice.getPriceIncreaseDecreaseBy()).apply();

        if (dtoNewQType.getQuestionType() == 4) {
            // The stored price is split on "R": "R40" gives {"", "40"}, so split[1] is 40, which
            // becomes the slider's start value.
            String[] split = dtoNewQType.getDtoQuestionWithAnswer().getPrice().split("R");
            dataBindings.tvRupesCounter.setText(dtoNewQType.getDtoQuestionWithAnswer().getPrice());
            dataBindings.sbForRuppes.setMinStartValue(Float.parseFloat(split[1])).apply();
        }
    }


    /**
     * A positive quota shows the free chip and puts the "-1" sentinel in the counter. A quota of 1
     * gives "You have 1 free question!" and 3 gives "questions". Zero or less shows the slider.
     * The next button is shown in both cases.
     */
    private void enableDisableViews(int remainQuestions) {

        if (remainQuestions > 0) {
            dataBindings.clChipFreeTag.setVisibility(View.VISIBLE);
            dataBindings.chipSlider.setVisibility(View.GONE);
            dataBindings.tvRupesCounter.setText("-1");
            if(remainQuestions == 1){dataBindings.tvFreeTag.setText("You have " + remainQuestions + " free question!");} else {
            dataBindings.tvFreeTag.setText("You have " + remainQuestions + " free questions!");}
        } else {
            dataBindings.clChipFreeTag.setVisibility(View.GONE);
            dataBindings.chipSlider.setVisibility(View.VISIBLE);
        }
        dataBindings.btnNextPageQuestion.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClickToViewProfile(Object item) {

    }

    @Override
    public void onLikeClicked(Object item) {

    }

    @Override
    public void onShareClicked(Object item) {

    }

    @Override
    public void onSaveClicked(Object item) {

    }

    /**
     * Uploads the video, then uploads cache pic.jpg as its thumbnail. VideoThumbnailListener
     * receives the video URL and registers both with the question.
     */
    private void sendVideo(String videoUri, int questionId) {
        String mRecordedFilePath = videoUri;
        File file = new File(videoUri);

        File cacheFile = getContext().getCacheDir();
        File file1 = new File(cacheFile, "pic.jpg");

        RestClient.awsUploadQuestionAnsMedia(file, ConstAndStuff.FDR_VIDEO, (url, error) -> {

            // Same result convention as uploadImages: a URL with an error only changes the dialog
            // text, and an error without a URL dismisses the dialog and logs.
            if (url != null && error != null) {
                pDialoge.setMessage(url + "Video uploaded");
            } else if (url != null && error == null) {
                RestClient.awsUploadQuestionAnsMedia(file1, ConstAndStuff.FDR_THUMBNAIL,
                        new VideoThumbnailListener(this, url, questionId, mRecordedFilePath));
            } else {
                if (error != null) {
                    pDialoge.dismiss();
                    Log.e("DF-FragNewQuestion", "Don't Fail Failed. " + error);
                }
            }

        });
    }

    /**
     * Every attachment is written to the single path cache pic.jpg, so a new attachment replaces
     * the previous file. preview, upload and deletion all read that path.
     */
    public void saveImage(Bitmap bit, ImageCompressor.ImageCompressorCallback callback) {
        ImageCompressor compressor = new ImageCompressor();
        compressor.compressImage(2, bit, getContext().getCacheDir().getAbsolutePath() + "/pic.jpg", callback);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Returns true when camera, audio and write storage are all granted.
     */
    public boolean checkPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.CAMERA);
        int audioPermission = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        int writeStorage = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStorage = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);

        return cameraPermission == PackageManager.PERMISSION_GRANTED
                && audioPermission == PackageManager.PERMISSION_GRANTED && writeStorage == PackageManager.PERMISSION_GRANTED;
    }

    @OnClick({R.id.btn_help , R.id.btn_help_2})
    public void clickToShowHelp(){
        showHelp(false);
    }

    /**
     * Shows the help guide and logs which way it was opened. minPrice may still be null if the
     * price request has not returned yet.
     */
    public void showHelp(boolean isFirstTime){
        if(getActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ConstAndStuff.ORIGIN , isFirstTime ? "first_time" : "manual_new_question");
            AnalyticsHandler.sendAnalyticsData(getContext() , ConstAndStuff.QUESTION_HELP_PRESSED , bundle);

            FragmentHelp help = FragmentHelp.newAskInstance(minPrice , isFirstTime);
            help.setCloseListener(proceed -> {
                // Proceeding records the onboarding action and posts a sticky refresh event.
                // First-time users then see the coachmark.
                if(proceed){
                    OnboardingTodoHandler.performStudentAction("ask_questions" , getContext() , () -> {
                        EventBus.getDefault().postSticky(new MessageEvent<>("refresh_student_2do" , null));
                        if(noob){
                            showHelpCoachmark();
                        }
                    });
                } else {
                    // Declining the guide logs an abort event and leaves the screen through
                    // popBackStackCall.
                    Bundle bundle1 = new Bundle();
                    AnalyticsHandler.sendAnalyticsData(getContext() , "question_help_abort" , bundle1);

                    popBackStackCall();
                }
            });
            help.show(getActivity().getSupportFragmentManager() , "help_sheet");
        }
    }
}
