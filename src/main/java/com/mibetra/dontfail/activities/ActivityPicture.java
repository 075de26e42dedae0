/*
 * Hosts either a camera fragment or a voicenote recording fragment in a single container, chosen
 * by the serializable extra in the launching intent, and returns a capture by finishing and
 * posting a sticky event. Fragments call back into the activity to request storage and audio
 * permissions, to lock in a capture, or to cancel a voicenote. While started, the activity listens
 * on the event bus. A cancellation notification pops the back stack and shows a dialog that
 * finishes the screen and broadcasts that answering was cancelled.
 */
package com.mibetra.dontfail.activities;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.camer2recorder.FragmentCamera;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.recorders.FragAddVoicenote;
import com.mibetra.dontfail.listiners.CameraListener;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.models.DTOAttachment;
import com.mibetra.dontfail.models.DTOImageOrCamera;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogSorry;
import com.mibetra.dontfail.utils.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * This activity either sends a voicenote object or an
 * image object, depending on where it is called from
 */
public class ActivityPicture extends AppCompatActivity implements CameraListener {

    /**
     * The values 0 and 1 are the ones onCreate and onVoicenoteCancel compare getCamOrImage
     * against.
     */
    public static final int CAMERA = 0;
    public static final int VOICENOTE = 1;
    private DTOImageOrCamera destination;
    private Transition previewImageTransition;
    public static final int RequestPermissionCode = 1;
    private GenericEventListener onAudioPermissionGranted;
    private int time = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        destination = new DTOImageOrCamera();
        // The extra's camOrImage value selects the fragment below.
        destination = (DTOImageOrCamera) getIntent().getExtras().getSerializable(ConstAndStuff.CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD);
        String uri = getIntent().getStringExtra("uri");

        // Any value other than 0 or 1 leaves the container empty.
        if (destination.getCamOrImage() == 0) {
            FragmentCamera mainCamFragment = FragmentCamera.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_image_container, mainCamFragment)
                    .commit();
        } else if (destination.getCamOrImage() == 1) {
            FragAddVoicenote fragAddVoicenote = FragAddVoicenote.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_image_container,fragAddVoicenote)
                    .commit();
        }
        previewImageTransition = TransitionInflater.from(this).inflateTransition(R.transition.change_image_transform);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // These methods request permission from the user
    public void requestPermission(GenericEventListener onAudioPermissionGranted) {
        // The listener is kept until the result arrives and runs only if both permissions are
        // granted.
        this.onAudioPermissionGranted = onAudioPermissionGranted;
        ActivityCompat.requestPermissions(this, new String[]
                {
                        WRITE_EXTERNAL_STORAGE,
                        RECORD_AUDIO
                }, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                if (grantResults.length > 0) {
                    // Indexes follow the array order in requestPermission: 0 is storage and 1 is
                    // audio. On a denial the listener is not run and stays stored.
                    boolean StoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean RecordPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (StoragePermission && RecordPermission) {
                        if (onAudioPermissionGranted != null) {
                            onAudioPermissionGranted.execute();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events reach this screen only while it is
        // started. Sticky events posted in the meantime arrive on the next register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, the most recent sticky MessageEvent is delivered as soon
     * as the activity registers, so a cancellation posted before launch still triggers the dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent m) {
        if (m.getKey().equalsIgnoreCase(ConstAndStuff.NOTIFICATION_DATA_TYPE_TEN)) {
            getSupportFragmentManager().popBackStack();
            dialogeStudentCancelTheQuestion();
        }
    }

    public void dialogeStudentCancelTheQuestion() {
        CustomDialogSorry sorry = new CustomDialogSorry(this);
        sorry.setBtnDismissText("");
        sorry.setBtnRetryText("Dismiss");
        sorry.setDiscriptionText("The student canceled their question.");
        // The first handler, for the "Dismiss" button, also clears the session's pending answer.
        // The second handler does not. Both finish and post the sticky cancel event with value
        // "1".
        sorry.showDialog((View v) -> {
            sorry.dismissDialog();
            finish();
            new SessionManager(getApplicationContext()).setCreateAnswer(null);
            EventBus.getDefault().postSticky(new MessageEvent(ConstAndStuff.KEY_TO_CANCEL_ANSWERING, "1"));
        }, (View v) -> {
            sorry.dismissDialog();
            finish();
            EventBus.getDefault().postSticky(new MessageEvent(ConstAndStuff.KEY_TO_CANCEL_ANSWERING, "1"));
        });
    }

    @Override
    public void onImageCapture(View view) {

    }


    @Override
    public void onVideoCapture() {

    }

    /**
     * Closes this screen and posts the captured attachment as a sticky event
     */
    public void lockInPicture(Bitmap bitmap, String name, String path, int mediaType, boolean isVoicenote) {
        // The event is sticky, so a subscriber that registers after this screen closes still
        // receives the attachment. Its key "keyforevent" must match the key the receiver checks.
        finish();
        EventBus.getDefault().postSticky(new MessageEvent("keyforevent", new DTOAttachment(bitmap, name, path, mediaType, isVoicenote)));
    }

    public void onVoicenoteCancel() {
        // In camera mode, cancelling a voicenote swaps a new camera fragment back in. In voicenote
        // mode there is nothing to return to, so the screen closes.
        if(destination.getCamOrImage()==0) {
            FragmentCamera mainCamFragment = FragmentCamera.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_image_container, mainCamFragment)
                    .commit();
        }else{
            finish();
        }
    }
}
