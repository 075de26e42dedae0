/*
 * Runs a capture screen around a CameraView that takes a photo or records a video, then swaps to a
 * review screen where the result is accepted or retried. onViewCreated wires the shutter, sets
 * capture sizes and builds the shared slide animations; the CameraView callbacks then switch the
 * UI into review once a picture or video is ready. The flags videoRecording, isCam and
 * pictureState carry state between the shutter, the callbacks and the OK and retry handlers, and
 * pictureState alone decides whether OK hands off an image or a video. onAttach must have stored
 * the host's CameraListener before OK is pressed in picture state. Tab selection animates the tab
 * strip, switches the camera mode and reveals the preview 400 ms later.
 */
package com.mibetra.dontfail.camer2recorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.recorders.FragAddVoicenote;
import com.mibetra.dontfail.listiners.CameraListener;
import com.mibetra.dontfail.models.DTOAttachment;
import com.mibetra.dontfail.utils.Config;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class FragmentCamera extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "Camera2VideoFragment";
    /**
     * Host activity callback, set in onAttach and cleared in onDetach; only clickToOkVideo uses
     * it, to hand over the preview image.
     */
    CameraListener mListener;
    /**
     * Only ever read in onTabSelected, so while it stays false the shutter holder is re-pinned on
     * every tab change.
     */
    private boolean tooTall = false;
    public static FragmentCamera newInstance() {
        return new FragmentCamera();
    }
    @BindView(R.id.texture) CameraView cameraView;
    @BindView(R.id.img_preview) ImageView imgPreview;
    @BindView(R.id.btn_image_video) ImageButton btnShutter;
    @BindView(R.id.btn_image_stop_video) ImageButton btnStopVideo;
    @BindView(R.id.tv_recording) Chronometer tvMeter;
    @BindView(R.id.tv_duration_review) TextView tvDurationReview;
    @BindView(R.id.cl_recording_controls) View vRecordingControls;
    @BindView(R.id.fl_review_controls) View vReviewControls;
    /**
     * Set once a recording stops, either from the stop button or from onVideoTaken, and passed
     * into the DTOAttachment sent on OK.
     */
    private boolean isAudioVideoRecorded = false;
    @BindView(R.id.btn_cancel_camera) TextView btnCancelCamera;
    /**
     * Filled lazily on the first recording and reused for later ones, so each take goes to the
     * same file; the review code asks Config for the path again instead of reading this field.
     */
    private String mNextVideoAbsolutePath;
    /**
     * True from the shutter click that starts a recording until retry resets it; while true the
     * next shutter click in video mode stops the recording.
     */
    private boolean videoRecording = false;
    /**
     * Cleared when recording starts and set back by pictureTaken and retry; pictureTaken only
     * captures while it is true.
     */
    private boolean isCam = true;
    private int screenHeight;
    private int screenWidth;
    private float screenAspect;
    private float videoAspect;

    private TabLayout tabLayout;
    /**
     * One third of the tab strip's measured width, worked out once by the global layout listener.
     */
    private float tabLeftMargin;

    private Animation tabLeftSlide;
    private Animation tabRightSlide;

    private Animation shutterSquish;
    private Animation shutterIn;
    private Animation shutterOut;
    private Animation fadeIn;
    private Animation fadeOut;

    /**
     * Shared by the picture review and retry flows; each flow replaces the listener with
     * setAnimationListener, so only the most recently set listener fires.
     */
    Animation buttonLeave;
    Animation buttonReturn;

    //flag to detail the states: picture - true; video - false
    boolean pictureState = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_camera, container, false);
        return v;
    }

    private String imageLocation;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        cameraView.setLifecycleOwner(this);
        // Posted so it runs after layout, when the view has real size; a 1080x1920 view gives
        // screenAspect 0.5625 and screenWidth 1080.
        view.post(() -> {
            screenAspect = ((float)view.getWidth()) / view.getHeight();
            screenWidth = view.getWidth();
        });

        // In PICTURE mode a click captures a still; in VIDEO mode it toggles, with the first click
        // starting a recording and the next one stopping it. shutterSquish repeats twice in
        // REVERSE mode, so it plays forward, back and forward again.
        btnShutter.setOnClickListener(v -> {
            btnShutter.startAnimation(shutterSquish);
            if (cameraView.getMode() == Mode.PICTURE) {
                pictureTaken();
            } else if (cameraView.getMode() == Mode.VIDEO) {
                if (videoRecording) {
                    clickToStopRecording();
                } else {
                    videoRecording = true;
                    isCam = false;
                    btnShutter.setImageResource(R.drawable.ic_camera_button_recording);
                    startRecordingVideo();
                    tabLayout.setVisibility(View.INVISIBLE);
                    tvMeter.setVisibility(View.VISIBLE);
                    // Basing the chronometer on the current elapsedRealtime makes it count from
                    // 00:00 as recording begins; its text later becomes the duration shown in
                    // review.
                    tvMeter.setBase(SystemClock.elapsedRealtime());
                    tvMeter.start();
                }
            }
        });

        btnCancelCamera.setOnClickListener(v -> {
            // Closes the host activity, dropping anything captured.
            getActivity().finish();
        });

        cameraView.addCameraListener(new com.otaliastudios.cameraview.CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // Decodes the photo to fit within 1500x1500 before saving and previewing it.
                result.toBitmap(1500, 1500, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // Routes the OK button to the image hand-off branch.
                        pictureState = true;
                        Config.saveImage(bitmap, getContext());
                        tvDurationReview.setText("");
                        imgPreview.setVisibility(View.VISIBLE);
                        imgPreview.setImageBitmap(bitmap);
                        cameraView.setVisibility(View.INVISIBLE);

                        vReviewControls.startAnimation(buttonReturn);
                        // The slide is a TranslateAnimation without fillAfter, so the view would
                        // jump back when it ends; hiding the recording controls at the end keeps
                        // them out of view, and the shutter is disabled while they leave.
                        buttonLeave.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                btnShutter.setEnabled(false);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                vRecordingControls.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        vRecordingControls.startAnimation(buttonLeave);

                        buttonReturn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // The review controls become visible as the slide begins, so they
                                // appear to rise 400 px into place rather than popping in.
                                vReviewControls.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                // Freezing the chronometer first makes its text the recorded duration copied into
                // the review label.
                tvMeter.stop();
                isAudioVideoRecorded = true;
                tvDurationReview.setText(tvMeter.getText());
                Bitmap bmThumbnail;
                // The thumbnail comes from the file path Config returns and uses the small
                // MINI_KIND size.
                String vidPath = Config.getVideoFilePath(getContext());
                bmThumbnail = ThumbnailUtils.createVideoThumbnail(vidPath, MediaStore.Video.Thumbnails.MINI_KIND);
                imgPreview.setImageBitmap(bmThumbnail);
                vRecordingControls.setVisibility(View.GONE);
                vReviewControls.setVisibility(View.VISIBLE);
                cameraView.setVisibility(View.INVISIBLE);
                imgPreview.setVisibility(View.VISIBLE);
                // Routes the OK button to the video branch, which posts the event and finishes the
                // activity.
                pictureState = false;
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                pictureState = false;
            }
        });

        // shutterIn loads the same squish resource as shutterSquish but keeps its end state
        // through fillAfter.
        shutterSquish = AnimationUtils.loadAnimation(getContext(), R.anim.shutter_squish);
        shutterSquish.setRepeatMode(Animation.REVERSE);
        shutterSquish.setRepeatCount(2);
        shutterIn = AnimationUtils.loadAnimation(getContext(), R.anim.shutter_squish);
        shutterIn.setFillAfter(true);
        shutterOut = AnimationUtils.loadAnimation(getContext(), R.anim.shutter_expand);
        shutterOut.setFillAfter(true);

        // Arguments are fromX, toX, fromY, toY in pixels: buttonLeave drops a view 400 px over 200
        // ms and buttonReturn brings it back up from 400 px.
        buttonLeave = new TranslateAnimation(0, 0, 0, 400);
        buttonLeave.setInterpolator(new AccelerateInterpolator());
        buttonLeave.setDuration(200);
        buttonReturn = new TranslateAnimation(0, 0, 400, 0);
        buttonReturn.setInterpolator(new DecelerateInterpolator());
        buttonReturn.setDuration(200);

        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(200);
        fadeIn.setFillAfter(true);
        fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(200);
        fadeOut.setFillAfter(true);

        ViewCompat.setTransitionName(imgPreview, "image_preview");
        // Videos are H.264, capped at 180000 ms, and recorded at 1048576 bits per second, which is
        // 1 Mbit/s.
        cameraView.setVideoCodec(VideoCodec.H_264);
        cameraView.setVideoMaxDuration(180000); // 3 min;
        cameraView.setVideoBitRate(1048576);
        // The or-selector tries its rules in order: an exact 3:4 size (delta 0) with both sides at
        // most 1500, then any exact 3:4 size, then the biggest size. If the only 3:4 size is
        // 3000x4000, the first rule finds nothing and the second picks it.
        SizeSelector width = SizeSelectors.maxWidth(1500);
        SizeSelector height = SizeSelectors.maxHeight(1500);
        SizeSelector dimensions = SizeSelectors.and(width, height);
        SizeSelector ratio = SizeSelectors.aspectRatio(AspectRatio.of(3, 4),0f);
        SizeSelector result = SizeSelectors.or(
                SizeSelectors.and(ratio, dimensions),
                ratio,
                SizeSelectors.biggest());
        cameraView.setPictureSize(result);
        // Video uses the same three-step fallback with an exact 9:16 ratio inside 720x1280.
        width = SizeSelectors.maxWidth(720);
        height = SizeSelectors.maxHeight(1280);
        dimensions = SizeSelectors.and(width, height);
        ratio = SizeSelectors.aspectRatio(AspectRatio.of(9, 16),0f);
        result = SizeSelectors.or(
                SizeSelectors.and(ratio, dimensions),
                ratio,
                SizeSelectors.biggest());
        cameraView.setVideoSize(result);
        // Built from the app cache directory and kept in imageLocation.
        String location = getContext().getCacheDir() + File.separator + "pic.jpg";
        imageLocation = location;
        tabLayout = (TabLayout) view.findViewById(R.id.tablayout_mode);
        final View shutterHolder = view.findViewById(R.id.cl_recording_controls);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // UNSET (-1) removes the holder's top-to-bottom constraint, and fixing its height
                // to the current measured height keeps the shutter area from resizing while the
                // tab strip's margins animate.
                if (!tooTall) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) shutterHolder.getLayoutParams();
                    lp.topToBottom = -1;
                    lp.height = shutterHolder.getMeasuredHeight();
                    shutterHolder.setLayoutParams(lp);
                }
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float density = displayMetrics.density;
                // Position 0 is photo mode and position 1 is video mode; both first reset the
                // camera view to fill its parent before the mode switch.
                if (tab.getPosition() == 0) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cameraView.getLayoutParams();
                    lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    preparePhotoMode(tabLayout);
                } else if (tab.getPosition() == 1) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cameraView.getLayoutParams();
                    lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    prepareVideoMode(tabLayout);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // Waits for the first layout pass so the tab strip has a measured width, stores a third of
        // it (900 px gives 300) and then removes itself so it runs only once.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float viewWidth = tabLayout.getMeasuredWidth();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tabLayout.getLayoutParams();
                tabLeftMargin = viewWidth / 3;
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Hides the preview, then over 200 ms moves the tab strip's left margin from 100 dp to 0 while
     * the right margin grows from 0 to 100 dp; at density 3 that is 300 px to 0 and 0 to 300 px.
     * The same LayoutParams object is changed on each frame and set again to force a new layout.
     * Only when the animation ends is the mode switched to VIDEO, and the preview is shown again
     * 400 ms later.
     */
    private void prepareVideoMode(TabLayout tabLayout) {
        cameraView.setVisibility(View.INVISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tabLayout.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        ValueAnimator va = ValueAnimator.ofInt((int) (density * 100), 0);
        va.setDuration(200);
        va.addUpdateListener(animation -> {
            layoutParams.leftMargin = (Integer) animation.getAnimatedValue();
            layoutParams.rightMargin = (int) (density * 100 - (Integer)animation.getAnimatedValue());
            tabLayout.setLayoutParams(layoutParams);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cameraView.setMode(Mode.VIDEO);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cameraView.setVisibility(View.VISIBLE);
                    }
                }, 400);
            }
        });
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.start();
    }

    /**
     * Mirror of prepareVideoMode: the right margin shrinks from 100 dp to 0 while the left margin
     * grows, so the strip slides the other way before the camera switches to PICTURE.
     */
    private void preparePhotoMode(TabLayout tabLayout) {
        cameraView.setVisibility(View.INVISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tabLayout.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        ValueAnimator va = ValueAnimator.ofInt((int) (density * 100), 0);
        va.setDuration(200);
        va.addUpdateListener(animation -> {
            layoutParams.rightMargin = (Integer) animation.getAnimatedValue();
            layoutParams.leftMargin = (int) (density * 100 - (Integer)animation.getAnimatedValue());
            tabLayout.setLayoutParams(layoutParams);
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cameraView.setMode(Mode.PICTURE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cameraView.setVisibility(View.VISIBLE);
                    }
                }, 400);
            }
        });
        va.setInterpolator(new AccelerateDecelerateInterpolator());
        va.start();
    }

    /**
     * Bound to the stop button and also called by the shutter while recording. The chronometer
     * stops before stopVideo so the displayed duration is fixed; the finished file reaches
     * onVideoTaken, which sets the same review state again.
     */
    @OnClick(R.id.btn_image_stop_video)
    public void clickToStopRecording() {
        tvMeter.stop();
        stopRecordingVideo();
        isAudioVideoRecorded = true;
        vRecordingControls.setVisibility(View.GONE);
        vReviewControls.setVisibility(View.VISIBLE);
        tvDurationReview.setText(tvMeter.getText());
    }

    /**
     * pictureState picks the branch. For a picture, the host gets the preview ImageView, and
     * FragAddVoicenote replaces the image container with imgPreview shared under the
     * "image_preview" transition name set in onViewCreated; reordering is allowed because
     * shared-element transitions depend on it. For a video, a sticky event carries the thumbnail,
     * path and chronometer text, so a subscriber that registers later still receives it, and the
     * activity then finishes.
     */
    @OnClick(R.id.btn_ok)
    public void clickToOkVideo() {
        if (pictureState) {
            mListener.onImageCapture(imgPreview);
            FragAddVoicenote fragAddVoicenote = FragAddVoicenote.newInstance();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.main_image_container, fragAddVoicenote)
                    .addSharedElement(imgPreview, "image_preview")
                    .commit();
        } else {
            Bitmap bmThumbnail;
            String vidPath = Config.getVideoFilePath(getContext());
            bmThumbnail = ThumbnailUtils.createVideoThumbnail(vidPath, MediaStore.Video.Thumbnails.MINI_KIND);
            EventBus.getDefault().postSticky(new MessageEvent<>("keyforevent", new DTOAttachment(bmThumbnail, vidPath, tvMeter.getText().toString(), 2, isAudioVideoRecorded)));
            getActivity().finish();
        }
    }

    /**
     * Restores the capture controls, resets all three flags and reopens the camera, then slides
     * the review controls out and the recording controls back in, replacing the listeners that
     * onPictureTaken attached to the shared animations.
     */
    @OnClick(R.id.btn_retry)
    public void clickToRety() {
        imgPreview.setVisibility(View.GONE);
        cameraView.setVisibility(View.VISIBLE);
        vRecordingControls.setVisibility(View.VISIBLE);
        vReviewControls.setVisibility(View.GONE);
        btnShutter.setVisibility(View.VISIBLE);
        btnShutter.setEnabled(true);
        btnShutter.setImageResource(R.drawable.ic_camera_button);
        tabLayout.setVisibility(View.VISIBLE);
        btnStopVideo.setVisibility(View.GONE);
        tvMeter.setVisibility(View.GONE);
        videoRecording = false;
        isCam = true;
        pictureState = true;
        cameraView.open();

        buttonLeave.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                vReviewControls.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        vReviewControls.startAnimation(buttonLeave);

        buttonReturn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                vRecordingControls.setVisibility(View.VISIBLE);
                btnShutter.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        vRecordingControls.startAnimation(buttonReturn);
    }

    /**
     * Resolves the output path only on first use; takeVideo records into that file, and
     * onVideoTaken fires once recording has finished.
     */
    private void startRecordingVideo() {
        if (mNextVideoAbsolutePath == null || mNextVideoAbsolutePath.isEmpty()) {
            mNextVideoAbsolutePath = Config.getVideoFilePath(getActivity());
        }
        cameraView.takeVideo(new File(mNextVideoAbsolutePath));
    }

    private void stopRecordingVideo() {
        cameraView.stopVideo();
    }

    void takePicture() {
        cameraView.takePicture();
    }

    /**
     * Captures only when no recording is running and isCam is set, switching to PICTURE mode
     * first. isCam is then forced true either way, so a skipped call re-arms the next: after a
     * recording clears isCam, the first call does nothing and the second one captures.
     */
    public void pictureTaken() {
        if (!videoRecording && isCam) {
            isCam = true;
            cameraView.setMode(Mode.PICTURE);
            takePicture();
        }

        isCam = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the camera on each resume; onPause closes it before calling super, and onDestroy
        // releases it after super.
        cameraView.open();
    }

    @Override
    public void onPause() {
        cameraView.close();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cameraView.destroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement CameraListener or attaching throws, so this fragment can only
        // live in such an activity.
        if (context instanceof CameraListener) {
            mListener = (CameraListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to an activity it has left.
        mListener = null;
    }

}
