/*
 * Lets a tutor write the answer to one question passed in through the fragment arguments,
 * optionally attach one picture (with or without a recorded audio note) or a video, and post it.
 * Attachments arrive as a sticky EventBus event that fills mediaType, videoUri and
 * isAuioVideoRecorded and writes the preview to pic.jpg in the cache directory. Previewing and
 * posting later read those fields and that file by name. Posting creates the answer first, then
 * chains media uploads keyed by the returned answer id. The final successful step closes the
 * progress dialog, pops this screen and opens the post screen.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.adapters.SlideAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentGiveAnswerBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.fragments.help.FragmentHelp;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOAttachment;
import com.mibetra.dontfail.models.DTOCreateAnswer;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.models.DTOImageOrCamera;
import com.mibetra.dontfail.models.DTOImageResponse;
import com.mibetra.dontfail.models.DTOSlide;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

import static android.app.Activity.RESULT_OK;
import static com.mibetra.dontfail.utils.ConstAndStuff.AccesskeyID;
import static com.mibetra.dontfail.utils.ConstAndStuff.BUCKET_NAME;
import static com.mibetra.dontfail.utils.ConstAndStuff.CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD;
import static com.mibetra.dontfail.utils.ConstAndStuff.DTO_TUTOR_QUESTION;
import static com.mibetra.dontfail.utils.ConstAndStuff.FDR_IMG_QUESTION;
import static com.mibetra.dontfail.utils.ConstAndStuff.FDR_THUMBNAIL;
import static com.mibetra.dontfail.utils.ConstAndStuff.FDR_VIDEO;
import static com.mibetra.dontfail.utils.ConstAndStuff.LIST_OF_IMAGES;
import static com.mibetra.dontfail.utils.ConstAndStuff.ORIGIN;
import static com.mibetra.dontfail.utils.ConstAndStuff.QUESTION_ANSWERED;
import static com.mibetra.dontfail.utils.ConstAndStuff.QUSTION_ID;
import static com.mibetra.dontfail.utils.ConstAndStuff.Secretaccesskey;

/**
 * Also serves as the slide click listener, though only onViewAnswerClicked does anything, so the
 * shared listener contract is met without the other callbacks.
 */
public class FragGiveAnswer extends Fragment implements OnRecyclerObjectClickListener {

    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 22211;
    private static final String AUDIO_DIRECTORY = "/dontfail/audionote";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private static final int REQUEST_VIDEO_PERMISSIONS = 1;
    private static final String FRAGMENT_DIALOG = "dialog";
    private static final String[] VIDEO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Bound by ButterKnife in onCreateView, so it is usable only after that call; it receives the
     * same bitmap as dataBinding.imgShow in getEvent.
     */
    @BindView(R.id.img_show)
    ImageView imgMedia;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Created lazily by showDialoge and reused for every post; each upload chain dismisses it
     * through hideDialoge.
     */
    CustomIndeterminateDialog pDialoge;
    FragmentGiveAnswerBinding dataBinding;
    /**
     * Upper bound shown in the description counter; the watcher starts showing the count 100
     * characters before it.
     */
    private final int CHARLIMIT = 50000;
    private String currentPhotoPath;
    private DTOTutorQuestion dtoTutorQuestion;
    private SlideAdapter adapter;
    /**
     * Holds one slide per attachment event, each pointing at its own PNG file in the cache;
     * onClickToPostAnswer uploads every slide here when mediaType is 1.
     */
    private ArrayList<DTOSlide> listSlide;
    private PaperViewModel mWordViewModel;
    @BindView(R.id.tv_duratrion)
    TextView tvDuration;
    /**
     * Set from the attachment event: 1 means a picture, 2 means a video, and 0 (after
     * clickToDelete or before any attachment) means the answer is posted as text only.
     */
    private int mediaType;
    /**
     * Path of the recorded video, read by sendVideo when mediaType is 2; cleared by clickToDelete.
     */
    private String videoUri;
    /**
     * True when the attachment came with a recording, so a picture also carries the cached vn.mp3
     * audio note and the preview shows the audio or video instead of a plain image.
     */
    private boolean isAuioVideoRecorded = false;
    /**
     * Keeps the question being answered as JSON; it is cleared after a successful post, a decline,
     * or a cancel event.
     */
    SessionManager sessionManager;
    private static final int ACTIVITY_SELECT_IMAGE = 1234;

    /**
     * The framework re-creates fragments through this public no-argument constructor, so state
     * must come through the arguments Bundle.
     */
    public FragGiveAnswer() {
    }


    /**
     * The Bundle must hold a DTOTutorQuestion under DTO_TUTOR_QUESTION; onCreateView uses that
     * question without a null check.
     */
    public static FragGiveAnswer newInstance(Bundle bundle) {
        FragGiveAnswer fragment = new FragGiveAnswer();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the question once per fragment instance; it stays null when no arguments were set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dtoTutorQuestion = (DTOTutorQuestion) getArguments().getSerializable(DTO_TUTOR_QUESTION);
        }
    }

    /**
     * Binds views with both data binding and ButterKnife, saves the question to the session, shows
     * its first image and installs the back-key and length-counter handlers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_give_answer, container, false);

        // ButterKnife must bind before any @BindView field or @OnClick handler is used; getEvent
        // writes to imgMedia and tvDuration.
        ButterKnife.bind(this, dataBinding.getRoot());
        // AndroidViewModelFactory.create builds a new instance on every view creation instead of
        // taking one from a ViewModelStore.
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(PaperViewModel.class);
        mWordViewModel.create(getActivity());
        sessionManager = new SessionManager(getContext());

        // Stored as JSON so the question in progress survives outside this fragment until it is
        // cleared.
        sessionManager.setCreateAnswer(new Gson().toJson(dtoTutorQuestion));

        dataBinding.setAnswer(dtoTutorQuestion);
        listSlide = new ArrayList<>();
        // after data binding, if images comes then need to show in Frecso view
        if (dtoTutorQuestion.getQuestionerImage() != null && dtoTutorQuestion.getQuestionerImage().size() > 0) {
            // Only the first questioner image is previewed, decoded at 150x150 to keep memory low;
            // setOldController lets the existing view controller be reused instead of building a
            // new one.
            ImageRequest requestForCourse = ImageRequestBuilder.newBuilderWithSource(Uri.parse(dtoTutorQuestion.getQuestionerImage().get(0).getImgURL()))
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();

            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(dataBinding.imgQuestion.getController())
                    .setImageRequest(requestForCourse);
            dataBinding.imgQuestion.setController(controller.build());

        } else {
            // With no question images the media card is hidden, so openQuestionMedia cannot be
            // reached with an empty list.
            dataBinding.cvMedia.setVisibility(View.GONE);
        }

        setOnBackPressedBehaviour();

        // Shows a character counter only near the limit, keeping it out of the way for ordinary
        // answers.
        dataBinding.etAnswerDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                CharSequence ch = charSequence;
                int len = ch.length();

                // The threshold is CHARLIMIT - 100 = 49900, so a text of 49950 characters shows
                // "49950/50000", while 49899 characters hides the counter again.
                if (len >= CHARLIMIT - 100) {
                    dataBinding.tvDescriptionCounter.setVisibility(View.VISIBLE);
                    dataBinding.tvDescriptionCounter.setText(ch.length() + "/50000");

                } else {
                    dataBinding.tvDescriptionCounter.setVisibility(View.INVISIBLE);

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return dataBinding.getRoot();
    }

    /**
     * Makes the root view focusable and focused so it receives key events; otherwise the key
     * listener would never see the back key.
     */
    private void setOnBackPressedBehaviour() {

        dataBinding.getRoot().setFocusableInTouchMode(true);
        dataBinding.getRoot().requestFocus();
        dataBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_DOWN is handled so one press opens one dialog; returning true
                // consumes the event, so the default back navigation does not run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showDialogToLogoutOrDelete();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a one-item local media list for the preview screen. Type 1 is a plain picture, type 2
     * a picture with the vn.mp3 audio note, and type 3 a video.
     */
    @OnClick(R.id.img_show)
    public void clickToshowImage() {
        ArrayList<DTOImage> dtoImages = new ArrayList<>();
        DTOImage dto = new DTOImage();
        // A recording with mediaType 1 is a picture plus audio note; any other recorded case is
        // treated as the video at Config's video path.
        if (isAuioVideoRecorded) {
            if (mediaType == 1) {
                File cacheDir = getContext().getCacheDir();

                dto.setImgURL(cacheDir + File.separator + "pic.jpg");
                dto.setAudioUrl(cacheDir + File.separator + "vn.mp3");
                dto.setType(2);
                // pic.jpg is overwritten for every new attachment under the same name, so Fresco's
                // cached copies are evicted; otherwise the preview could show an older picture.
                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                Uri uri = Uri.parse(dto.getImgURL());
                imagePipeline.evictFromMemoryCache(uri);
                imagePipeline.evictFromDiskCache(uri);

            } else {
                dto.setVideoUrl(Config.getVideoFilePath(getContext()));
                dto.setType(3);
            }
        } else {
            dto.setImgURL(getContext().getCacheDir() + File.separator + "pic.jpg");
            dto.setType(1);
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            Uri uri = Uri.parse(dto.getImgURL());
            imagePipeline.evictFromMemoryCache(uri);
            imagePipeline.evictFromDiskCache(uri);
        }

        // Marks the item as a local file so the preview screen treats these paths as files on the
        // device.
        dto.setLocal(true);
        dtoImages.add(dto);
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIST_OF_IMAGES, dtoImages);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // add keeps this fragment under the preview, so the typed answer and attachment state stay
        // intact when the user goes back.
        fragmentManager.beginTransaction().add(R.id.container, FragShowImage.newInstance(bundle)).addToBackStack(null).commit();
    }

    /**
     * Opens the preview with every questioner image, not only the first one shown in the card.
     */
    @OnClick(R.id.cv_media)
    public void openQuestionMedia() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(LIST_OF_IMAGES, dtoTutorQuestion.getQuestionerImage());

        if (getActivity() != null) {

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.container, FragShowImage.newInstance(bundle)).addToBackStack(null).commit();
        }

    }

    @OnClick(R.id.btn_gallery)
    void onClickToOpenGallery() {
        selectMultipleImages();
    }


    @OnClick(R.id.cv_cancel)
    void onCancelClicked() {
        showDialogToLogoutOrDelete();
    }

    /**
     * Handles two results. ACTIVITY_SELECT_IMAGE decodes a photo and hands it to ActivityPicture.
     * 42141 carries paths from the gallery picker and opens ActivityPicture in picture mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ACTIVITY_SELECT_IMAGE && resultCode == RESULT_OK) {

            Bitmap bitmap = null;
            try {
                bitmap = Config.handleSamplingAndRotationBitmap(getContext(), Uri.fromFile(new File(currentPhotoPath)));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The bitmap reaches ActivityPicture through a static field rather than the intent; it
            // is null when decoding threw.
            FragNewQuestion.bitmap = bitmap;

            getActivity().startActivity(new Intent(getContext(), ActivityPicture.class));
        }
        // Only the first returned path is used, matching allowMultipleImages(false) in
        // selectMultipleImages.
        if (requestCode == 42141 && resultCode == RESULT_OK) {
            List<String> mPaths = data.getStringArrayListExtra("EXTRA_IMAGE_PATH");
            Config.moveFile(mPaths.get(0), getContext());

            Intent intent = new Intent(getContext(), ActivityPicture.class);

            DTOImageOrCamera imageOrCamera = new DTOImageOrCamera();
            // camOrImage 1 tells ActivityPicture that a picked picture was given; openCameraIntent
            // passes 0 for the camera.
            imageOrCamera.setCamOrImage(1);
            Bundle bundle = new Bundle();
            bundle.putSerializable(CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD, imageOrCamera);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);

        }

    }

    /**
     * Clears the attachment UI and deletes pic.jpg. listSlide is cleared only when that file
     * existed. mediaType, videoUri and isAuioVideoRecorded are reset here, so a later post is
     * sent as text alone until a new attachment arrives.
     */
    @OnClick(R.id.cv_delete)
    public void clickToDelete() {
        dataBinding.imgShow.setImageBitmap(null);
        dataBinding.cvAttachments.setVisibility(View.GONE);
        mediaType = 0;
        videoUri = null;
        isAuioVideoRecorded = false;
        File cacheDir = getContext().getCacheDir();
        File file = new File(cacheDir, "pic.jpg");
        if (file.exists()) {
            file.delete();
            listSlide.clear();
        }
        // Brings back the capture buttons that getEvent hides while an attachment is shown.
        dataBinding.btnCamera.setVisibility(View.VISIBLE);
        dataBinding.btnGallery.setVisibility(View.VISIBLE);
    }

    /**
     * Opens capture only when camera, audio and write storage are all granted; otherwise it asks
     * for four permissions under code 1508, and onRequestPermissionsResult continues from there.
     */
    @SuppressLint("NewApi")
    @OnClick(R.id.btn_camera)
    public void clickToOpenCamera() {
        if (CheckingPermissionIsEnabledOrNot()) {
            openCameraIntent();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1508);

        }
    }

    /**
     * Checks three permissions against the application context from FacebookSdk; all three must be
     * granted for true.
     */
    public boolean CheckingPermissionIsEnabledOrNot() {

        int FirstPermissionResult = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.CAMERA);
        int SecondPermissionResult = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        int ThirdPermissionResult = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        return FirstPermissionResult == PackageManager.PERMISSION_GRANTED &&
                SecondPermissionResult == PackageManager.PERMISSION_GRANTED && ThirdPermissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Configures the gallery picker for one local image, compressed and scaled to 600x600 as PNG;
     * the result returns through onActivityResult.
     */
    private void selectMultipleImages() {
        ImagePicker.Builder imageBuilder = new ImagePicker.Builder(getActivity())
                .mode(ImagePicker.Mode.GALLERY)
                .compressLevel(ImagePicker.ComperesLevel.MEDIUM)
                .extension(ImagePicker.Extension.PNG)
                .allowOnlineImages(false)
                .scale(600, 600)
                .allowMultipleImages(false)
                .enableDebuggingMode(true);

        // From Android Q on, the output goes to the app-specific external files directory when one
        // is available; on older versions the picker keeps its default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (getActivity() != null) {
                File directory = getActivity().getExternalFilesDir(null);
                if (directory != null) {
                    imageBuilder.directory(directory.getAbsolutePath());
                }
            }
        }

        // build() both finishes the configuration and launches the picker.
        imageBuilder.build();
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Clears the "Required" error set by onClickToPostAnswer as soon as the user types again.
     */
    @OnTextChanged(R.id.et_answerDetail)
    public void subjectSearch(CharSequence text) {
        dataBinding.tilSubjectSearch.setError(null);
    }

    /**
     * Creates the answer, then uploads the attachment that matches mediaType. Every path ends by
     * hiding the dialog; on full success it pops this screen and shows the post.
     */
    @OnClick(R.id.cv_postTheAnswer)
    public void onClickToPostAnswer() {
        // Posting goes ahead when at least one of the three storage constants is non-null;
        // otherwise the click does nothing.
        if (AccesskeyID != null || Secretaccesskey != null || BUCKET_NAME != null) {

            // The check uses the untrimmed text, while the detail is sent trimmed.
            if (dataBinding.etAnswerDetail.getText().toString().isEmpty()) {
                dataBinding.tilSubjectSearch.setError("Required");
            } else {

                DTOCreateAnswer dtoCreateAnswer = new DTOCreateAnswer();
                dtoCreateAnswer.setAnswerDetail(dataBinding.etAnswerDetail.getText().toString().trim());
                dtoCreateAnswer.setQuestionId(dtoTutorQuestion.getQuestionId());
                // Example: a text-only answer (mediaType 0, nothing recorded) is created with
                // status 1. A picture answer (mediaType 1) is created with 0, and uploadImages
                // then sends 1 with the picture when nothing was recorded.
                if (!isAuioVideoRecorded && mediaType != 1) {
                    dtoCreateAnswer.setNotificationStatus(1);
                } else {
                    dtoCreateAnswer.setNotificationStatus(0);
                }
                // The dialog stays up across the whole chain of calls, and each branch below is
                // responsible for dismissing it.
                showDialoge();
                RestClient.createAnswer(dtoCreateAnswer, (result, throwable) -> {

                    if (result != null && throwable == null) {

                        // Response code 1 means the answer was created, and result.getData() holds
                        // its id, parsed as an int for the upload calls. Any other code only
                        // dismisses the dialog.
                        if (result.getResponseCode() == 1) {
                            Bundle params = new Bundle();
                            params.putInt(ConstAndStuff.SUBJECT, dtoTutorQuestion.getSubjectId());
                            params.putString(ConstAndStuff.PRICE, dtoTutorQuestion.getPrice());
                            AnalyticsHandler.sendAnalyticsData(getContext(), QUESTION_ANSWERED, params);
                            sessionManager.setCreateAnswer(null);
                            // With mediaType 1 but no slides, for example after the list was
                            // emptied, nothing is uploaded and the post screen opens directly.
                            if (mediaType == 1) {
                                if (listSlide.size() > 0) {
                                    // The loop runs size + 1 times, but the last pass, where i
                                    // equals the size, is skipped, so each slide is uploaded once.
                                    // For two slides, i takes 0, 1 and 2, and uploads happen for 0
                                    // and 1.
                                    for (int i = 0; i < listSlide.size() + 1; i++) {
                                        if (i != listSlide.size()) {
                                            uploadImages(listSlide.get(i).getFile(), dtoTutorQuestion.getQuestionId(), Integer.parseInt(result.getData()));
                                        }
                                    }

                                } else {
                                    hideDialoge();
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showPost(dtoTutorQuestion.getQuestionId());
                                }

                            } else if (mediaType == 2) {
                                // A video answer sends the recorded file plus pic.jpg as its
                                // thumbnail.
                                sendVideo(videoUri, dtoTutorQuestion.getQuestionId(), Integer.parseInt(result.getData()));

                            } else {
                                hideDialoge();
                                getActivity().getSupportFragmentManager().popBackStack();
                                showPost(dtoTutorQuestion.getQuestionId());

                            }
                        } else {
                            hideDialoge();
                        }

                    } else {
                        hideDialoge();
                        // An error text is shown only when no result arrived; a result with a
                        // non-1 code closes the dialog silently.
                        if (result == null && throwable != null) {
                            showToast(throwable);
                        }
                    }
                });

            }
        }

    }

    @Override
    public void onLikeClicked(Object o) {

    }

    @Override
    public void onShareClicked(Object o) {

    }

    @Override
    public void onSaveClicked(Object o) {

    }

    @Override
    public void onClickToViewProfile(Object o) {

    }

    /**
     * Removing the slide here drops it from the list that onClickToPostAnswer uploads.
     */
    @Override
    public void onViewAnswerClicked(Object o) {
        listSlide.remove(o);
        adapter.setItems(listSlide);
    }

    /**
     * Uploads one picture file to storage, then links the returned URL to the answer. When a
     * recording exists, it goes on to send the vn.mp3 audio note tied to the new image id.
     */
    private void uploadImages(File file, int questionId, int answerId) {
        int notificationStatus = 0;
        if (!isAuioVideoRecorded) {
            notificationStatus = 1;
        }
        int finalNtfStatus = notificationStatus;
        RestClient.awsUploadQuestionAnsMedia(file, FDR_IMG_QUESTION, new APIResultListener<String>() {
            @Override
            public void onAPIResult(String tempResponse, String error) {
                // A callback carrying both a value and an error string is treated as progress, and
                // the value is shown in the dialog message.
                if (tempResponse != null && (error != null)) {
                    setProgressMessage(tempResponse + "Image uploaded");
                } else if (tempResponse != null && error == null) {
                    // The last argument is 1 only when nothing was recorded.
                    RestClient.uploadQuestionImage(tempResponse, answerId, "answer", finalNtfStatus, new APIResultListener<APIResponse<DTOImageResponse>>() {
                        @Override
                        public void onAPIResult(APIResponse<DTOImageResponse> response, String error) {
                            if (response != null && error == null) {
                                if (response.getResponseCode() == 1) {
                                    // With a recording, the dialog stays open for
                                    // sendAudioNoteWithImage to close. If vn.mp3 is missing,
                                    // nothing further happens in this branch.
                                    if (isAuioVideoRecorded) {


                                        File cacheDir = getContext().getCacheDir();
                                        File fileAudi = new File(cacheDir, "vn.mp3");
                                        if (fileAudi.exists()) {
                                            sendAudioNoteWithImage(fileAudi.getPath(), questionId, response.getData().getImgId(), answerId);
                                        }
                                    } else {
                                        hideDialoge();
                                        getActivity().getSupportFragmentManager().popBackStack();
                                        showPost(questionId);

                                    }
                                }
                            } else if (response == null && error != null) {
                            	Log.e("tag", "->" + error);
                                hideDialoge();
                                showToast(error);
                            }

                        }
                    });
                }
            }
        });


    }

    /**
     * Runs three calls in order: the video file to FDR_VIDEO, pic.jpg to FDR_THUMBNAIL, then one
     * call that links both URLs, the answer id and the duration shown on screen to the answer as
     * type "video".
     */
    private void sendVideo(String path, int questionId, int id) {

        File fileAudio = new File(path);
        RequestBody reqFileVideo = RequestBody.create(MediaType.parse("video/*"), fileAudio);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileAudio.getName(), reqFileVideo);

        File cacheDir = getContext().getCacheDir();
        File threbmNail = new File(cacheDir, "pic.jpg");


        RequestBody reqFileThumbNail = RequestBody.create(MediaType.parse("image/*"), threbmNail);
        MultipartBody.Part bodyThumbnail = MultipartBody.Part.createFormData("thumbnail", threbmNail.getName(), reqFileThumbNail);

        RestClient.awsUploadQuestionAnsMedia(fileAudio, FDR_VIDEO, new APIResultListener<String>() {
            @Override
            public void onAPIResult(String responseVideo, String error) {

                // As in uploadImages, a value together with an error string is a progress update,
                // not a failure.
                if (responseVideo != null && (error != null)) {
                    setProgressMessage(responseVideo + "Video uploaded");
                } else if (responseVideo != null && error == null) {

                    // The thumbnail upload starts only after the video URL is known, because the
                    // final call needs both URLs.
                    RestClient.awsUploadQuestionAnsMedia(threbmNail, FDR_THUMBNAIL, new APIResultListener<String>() {
                        @Override
                        public void onAPIResult(String responseThumnail, String error) {
                            if (responseThumnail != null && (error == null)) {

                                RestClient.questionAndAnswerAudioVideo(responseVideo, responseThumnail, id, "answer", null, dataBinding.tvDuratrion.getText().toString().trim(), "video", new APIResultListener<APIResponse<DTOImageResponse>>() {
                                    @Override
                                    public void onAPIResult(APIResponse<DTOImageResponse> response, String error) {
                                        // The dialog is dismissed on any reply, success or not. An
                                        // earlier upload error with no response dismisses it there.
                                        hideDialoge();
                                        if (response != null && error == null) {
                                            if (response.getResponseCode() == 1) {
                                                // The local video file is deleted only after the
                                                // server accepted it, so a failed post leaves the
                                                // recording for another try.
                                                fileAudio.delete();
                                                getActivity().getSupportFragmentManager().popBackStack();
                                                showPost(questionId);
                                            }
                                        }
                                    }
                                });
                            } else if (responseThumnail == null && error != null) {
                                hideDialoge();
                                showToast(error);
                            }
                        }
                    });
                } else if (responseVideo == null && error != null) {
                    hideDialoge();
                    showToast(error);
                }
            }
        });

    }

    /**
     * Starts ActivityPicture in camera mode (camOrImage 0), which records the attachment and sends
     * it back through the sticky event handled in getEvent.
     */
    private void openCameraIntent() {

        // The request is not awaited, so the activity starts at once; code 11 is not one of the
        // cases in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 11);
        Intent intent = new Intent(getContext(), ActivityPicture.class);

        DTOImageOrCamera imageOrCamera = new DTOImageOrCamera();
        imageOrCamera.setCamOrImage(0);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD, imageOrCamera);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);


    }

    /**
     * Registers for events only while started; because the subscription is sticky, an attachment
     * posted while this fragment was stopped is delivered on the next onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    /**
     * Unregistering here matches the register call in onStart, so the fragment gets no events
     * while it is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread since it updates views. It handles two keys: "keyforevent" carries a
     * new attachment, and KEY_TO_CANCEL_ANSWERING closes the screen and clears the saved answer.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) throws IOException {
        if (event.getKey().equals("keyforevent")) {
            // The sticky event is removed first so it is not delivered again on the next register
            // and added twice to listSlide.
            EventBus.getDefault().removeStickyEvent(event);
            DTOAttachment dtoAttachment = (DTOAttachment) event.getData();
            Bitmap bitmap = dtoAttachment.getBitmap();
            saveImage(bitmap);
            // These three fields decide later which preview type clickToshowImage builds and which
            // upload path onClickToPostAnswer takes.
            mediaType = dtoAttachment.getType();
            videoUri = dtoAttachment.getUriOfAudio();
            isAuioVideoRecorded = dtoAttachment.isAuioVideoRecorded();
            dataBinding.imgShow.setImageBitmap(bitmap);
            dataBinding.cvAttachments.setVisibility(View.VISIBLE);
            dataBinding.btnCamera.setVisibility(View.GONE);
            dataBinding.btnGallery.setVisibility(View.GONE);
            // The same bitmap goes to both the data-bound view and the ButterKnife-bound view.
            imgMedia.setImageBitmap(bitmap);
            DTOSlide dtoSlide = new DTOSlide();
            // Each event writes a new PNG with a timestamped name, so slides never share a file,
            // unlike pic.jpg.
            dtoSlide.setFile(bitmapTofile(bitmap));
            listSlide.add(dtoSlide);
            // The duration text written here is what sendVideo and sendAudioNoteWithImage read
            // back from tvDuratrion.
            if (dtoAttachment.getDuration() != null) {
                tvDuration.setText(dtoAttachment.getDuration());
                tvDuration.setVisibility(View.VISIBLE);
                dataBinding.tvDuratrion.setVisibility(View.VISIBLE);
                dataBinding.tvDuratrion.setText(dtoAttachment.getDuration());
            } else {
                tvDuration.setVisibility(View.GONE);
            }

        } else if (event.getKey().equalsIgnoreCase(ConstAndStuff.KEY_TO_CANCEL_ANSWERING)) {
            // Cancelling from elsewhere also forgets the saved answer, as a decline does.
            getActivity().getSupportFragmentManager().popBackStack();
            sessionManager.setCreateAnswer(null);
        }

    }

    /**
     * Writes the bitmap as PNG, so the quality argument has no effect, into a cache file named
     * IMG_ plus the current milliseconds. Write failures are thrown to the caller.
     */
    private File bitmapTofile(Bitmap bitmap) throws IOException {
        File file = new File(getActivity().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".png");
        file.createNewFile();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
        byte[] bitmapdata = bos.toByteArray();
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(bitmapdata);
        fos.flush();
        fos.close();
        return file;
    }


    /**
     * Non-cancelable so the user cannot dismiss it while the upload chain is still running.
     */
    private void showDialoge() {
        if (pDialoge == null) {
            pDialoge = new CustomIndeterminateDialog(getContext());
        }
        pDialoge.setMessage("Posting answer...");
        pDialoge.setCancelable(false);
        pDialoge.show();
    }

    /**
     * Safe to call before showDialoge, since it does nothing until the dialog exists.
     */
    private void setProgressMessage(String message) {
        if (pDialoge != null) {
            pDialoge.setMessage(message);
        }
    }

    /**
     * Does nothing when the dialog was never created.
     */
    private void hideDialoge() {
        if (pDialoge != null) {
            pDialoge.dismiss();
        }
    }

    /**
     * Uploads the audio note to FDR_AUDIO, then links it to the answer and to the image id from
     * uploadImages with the shown duration as type "audio". The dialog closes on any reply to that
     * last call.
     */
    private void sendAudioNoteWithImage(String path, int questionId, int imageId, int id) {
        File file = new File(path);
        RequestBody reqFile = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), reqFile);
        RestClient.awsUploadQuestionAnsMedia(file, ConstAndStuff.FDR_AUDIO, new APIResultListener<String>() {
            @Override
            public void onAPIResult(String res, String error) {
                if (res != null && (error != null)) {
                    setProgressMessage(res + "Audio uploaded");
                } else if (res != null && error == null) {
                    // imageId ties the audio note to the picture just linked, so the two can be
                    // shown together.
                    RestClient.questionAndAnswerAudioVideo(res, null, id, "answer", String.valueOf(imageId), dataBinding.tvDuratrion.getText().toString(), "audio", new APIResultListener<APIResponse<DTOImageResponse>>() {
                        @Override
                        public void onAPIResult(APIResponse<DTOImageResponse> response, String error) {
                            hideDialoge();
                            if (response != null && error == null) {
                                if (response.getResponseCode() == 1) {
                                    getActivity().getSupportFragmentManager().popBackStack();
                                    showPost(questionId);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Replaces the container with the post screen for this question, flagged as answered, and adds
     * it to the back stack. Nothing happens once the fragment is detached.
     */
    private void showPost(int questionId) {
        Bundle bundle = new Bundle();
        bundle.putInt(QUSTION_ID, questionId);
        bundle.putSerializable("question", dtoTutorQuestion);
        bundle.putBoolean(QUESTION_ANSWERED, true);
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.grow_in, R.anim.shrink_out, R.anim.grow_in, R.anim.shrink_out)
                    .replace(R.id.container, FragPost.newInstance(bundle), "FragPost").addToBackStack(null).commit();

        }
    }

    /**
     * Overwrites pic.jpg in the cache with a JPEG at quality 20, the shared file used for previews
     * and video thumbnails. Returns its absolute path, or "" when writing fails.
     */
    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 20, bytes);

        File cacheDir = getContext().getCacheDir();

        try {
            File file = new File(cacheDir, "pic.jpg");
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());

            // Asks the media scanner to index the file as image/jpeg; no completion callback is
            // used.
            MediaScannerConnection.scanFile(getContext(),
                    new String[]{file.getPath()},
                    new String[]{"image/jpeg"}, null);
            fo.close();

            return file.getAbsolutePath();


        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only code 1508 from clickToOpenCamera is handled; the first three results must be granted
     * before the camera opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1508:

                if (grantResults.length > 0) {
                    boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean RecordAudioPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean ThirdPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (CameraPermission && RecordAudioPermission && ThirdPermission) {
                        Toast.makeText(getContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                        openCameraIntent();
                    } else {
                        Toast.makeText(getContext(), "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }

    /**
     * Sends only the question id to decline it. On a reply without error, it clears the saved
     * answer, closes the confirm dialog and pops this screen; otherwise the dialog stays open.
     */
    private void declineTheQuesitonWhileAnswering(AlertDialog alertDialog) {

        DTOTutorQuestion dtoTutorQuest = new DTOTutorQuestion();
        dtoTutorQuest.setQuestionId(dtoTutorQuestion.getQuestionId());

        RestClient.tutoracceptdeclinequestionafteraccept(dtoTutorQuest, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                // The reply can arrive after the fragment is detached, so nothing is touched
                // without an activity.
                if (getActivity() != null) {
                    if (response != null && error == null) {
                        sessionManager.setCreateAnswer(null);
                        alertDialog.dismiss();
                        getActivity().getSupportFragmentManager().popBackStack();

                    }
                }
            }
        });

    }


    /**
     * Confirm dialog shown for both the back key and the cancel button. "No" just closes it, and
     * "Yes" declines the question.
     */
    private void showDialogToLogoutOrDelete() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.layout_confrim_dialoge, null);
        builder.setView(dialogLayout);
        AlertDialog alertDialog = builder.create();
        // Not cancelable, so only the two buttons close it.
        alertDialog.setCancelable(false);
        alertDialog.show();

        TextView tvCustomButton = dialogLayout.findViewById(R.id.tv_custom_button);
        TextView tvCustomButtonPass = dialogLayout.findViewById(R.id.tv_custom_button_pass);
        View btnNo = dialogLayout.findViewById(R.id.btn_no);
        View btnYes = dialogLayout.findViewById(R.id.btn_yes);
        TextView tvDialogTitle = dialogLayout.findViewById(R.id.tv_dialoge_title);


        tvCustomButtonPass.setText("No");
        tvCustomButton.setText("Yes");

        tvDialogTitle.setText("Are you sure you want to cancel this question?");

        btnNo.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        btnYes.setOnClickListener(v -> {

            declineTheQuesitonWhileAnswering(alertDialog);

        });
    }

    /**
     * Logs the help press with its origin before showing the answering help dialog.
     */
    @OnClick(R.id.iv_help)
    public void onHelpClicked() {
        if (getActivity() != null) {
            Bundle args = new Bundle();
            args.putString(ORIGIN, "manual_give_answer");
            AnalyticsHandler.sendAnalyticsData(getContext(), "answer_help_pressed", args);
            FragmentHelp.newAnswerInstance().show(getActivity().getSupportFragmentManager(), "answering_help");
        }
    }

}
