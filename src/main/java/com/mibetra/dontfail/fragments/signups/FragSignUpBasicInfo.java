/*
 * Collects the sign-up fields and pushes every value to the host activity, cast to
 * OnSignUpDataChangeListener, after each edit. The host is also told whether Next may be enabled.
 * A picture from the gallery result or the camera's sticky EventBus event goes through savePhoto.
 * savePhoto compresses it into the fixed cache file and reports its URI to the host. needsPassword
 * is fixed in onCreateView from the login type and governs both the visible password fields and
 * the checks in validateData. The host must attach before onCreateView, since validateData calls
 * the listener.
 */
package com.mibetra.dontfail.fragments.signups;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivityPicture;
import com.mibetra.dontfail.activities.ActivitySignUp;
import com.mibetra.dontfail.databinding.FragSignupBasicInfoBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;
import com.mibetra.dontfail.models.DTOAttachment;
import com.mibetra.dontfail.models.DTOImageOrCamera;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.ImageCompressor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Sign-up page for the display name, email, password and an optional display picture. Every edit
 * is reported to the host at once; the host checks the email with the server when Next is pressed.
 * A picked picture is kept as userimage.jpg in the cache directory, the file ActivitySignUp uploads
 * once the account exists.
 */
public class FragSignUpBasicInfo extends Fragment {

    private static final String TAG = "FragSignUpBasicInfo";
    /**
     * Request code for the gallery picker, matched in onActivityResult to recognise its result.
     */
    private static final int REQUEST_GALLERY = 4311;
    /**
     * Six characters is the minimum; a password of length 6 passes and length 5 fails.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;
    /**
     * A single fixed name, so each new picture overwrites the last; it is also the name deleted on
     * a fresh start and on removal.
     */
    private static final String USER_IMAGE = "userimage.jpg";

    private FragSignupBasicInfoBinding dataBinding;
    /**
     * Set in onAttach by casting the host, so an activity that does not implement
     * OnSignUpDataChangeListener fails with ClassCastException when attaching.
     */
    private OnSignUpDataChangeListener listener;
    private DTOUser dtoUser;
    /**
     * Accounts made with Google or Facebook sign in through that service, so they set no password.
     */
    private boolean needsPassword;

    public FragSignUpBasicInfo() {
    }

    public static FragSignUpBasicInfo newInstance(DTOUser dtoUser) {
        Bundle args = new Bundle();
        args.putSerializable(ConstAndStuff.USER_DATA, dtoUser);
        FragSignUpBasicInfo fragment = new FragSignUpBasicInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (OnSignUpDataChangeListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dtoUser = (DTOUser) getArguments().getSerializable(ConstAndStuff.USER_DATA);
        }
        // USER_DATA must be in the arguments, as dtoUser is dereferenced here. The stale file is
        // kept on recreation, and skipped when a social picture exists, because then the cache
        // file is not used.
        if (savedInstanceState == null && dtoUser.getSocialProfileImage() == null) {
            // A picture left from an earlier, unfinished sign-up must not be uploaded for this one.
            new File(getContext().getCacheDir(), USER_IMAGE).delete();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.frag_signup_basic_info, container, false);

        // A null login type counts as an email account, so it must set a password.
        needsPassword = dtoUser.getLoginType() == null || dtoUser.getLoginType().equals(ActivitySignUp.EMAIL);
        if (!needsPassword) {
            dataBinding.tilPassword.setVisibility(View.GONE);
            dataBinding.tilConfrimPassword.setVisibility(View.GONE);
        }

        // Details already known (from a social account or an earlier visit) are filled in.
        if (dtoUser.getName() != null) {
            dataBinding.etDisplayName.setText(dtoUser.getName());
        }
        if (dtoUser.getEmail() != null) {
            dataBinding.etEmail.setText(dtoUser.getEmail());
        }
        // Both fields get the stored password so that a returning user's confirmation already
        // matches.
        if (needsPassword && dtoUser.getPassword() != null) {
            dataBinding.etPassword.setText(dtoUser.getPassword());
            dataBinding.etConfrimPass.setText(dtoUser.getPassword());
        }
        // A social profile picture takes precedence over any cached file.
        if (dtoUser.getSocialProfileImage() != null) {
            showPhoto(dtoUser.getSocialProfileImage());
        } else {
            // A picture picked earlier on this sign-up is shown again when the view is recreated.
            File picked = new File(getContext().getCacheDir(), USER_IMAGE);
            if (picked.exists()) {
                showPhoto(Uri.fromFile(picked).toString());
            } else {
                hidePhoto();
            }
        }

        // One watcher serves all four fields, so any edit re-reports and rechecks the whole form.
        TextWatcher formWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateData();
            }
        };
        dataBinding.etDisplayName.addTextChangedListener(formWatcher);
        dataBinding.etEmail.addTextChangedListener(formWatcher);
        dataBinding.etPassword.addTextChangedListener(formWatcher);
        dataBinding.etConfrimPass.addTextChangedListener(formWatcher);

        dataBinding.btnCamera.setOnClickListener(v -> openCamera());
        dataBinding.btnGallery.setOnClickListener(v -> openGallery());
        // Removing the picture deletes the file and reports null, so the host no longer holds a
        // photo URI.
        dataBinding.imgDelete.setOnClickListener(v -> {
            new File(getContext().getCacheDir(), USER_IMAGE).delete();
            listener.onPhotoChange(null);
            hidePhoto();
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once with the prefilled values, so the host gets the known fields and the Next
        // state before any typing.
        validateData();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports the fields to the host, then shows the next button only when the name is set, the
     * email is well formed and, for an email account, the password is long enough and typed the
     * same twice.
     */
    private void validateData() {
        // Name and email are trimmed but passwords are not, so leading or trailing spaces count as
        // password characters.
        String name = dataBinding.etDisplayName.getText().toString().trim();
        String email = dataBinding.etEmail.getText().toString().trim();
        String password = dataBinding.etPassword.getText().toString();
        String confirm = dataBinding.etConfrimPass.getText().toString();
        listener.onNameChange(name);
        listener.onEmailChange(email);
        // For social accounts no password is ever reported to the host.
        if (needsPassword) {
            listener.onPasswordCreate(password);
        }

        boolean emailOk = Config.isValidEmail(email);
        // An empty email shows no error but still fails emailOk, so Next stays hidden without a
        // warning on a blank form.
        dataBinding.tilEmail.setError(email.length() > 0 && !emailOk ? "Wrong email!" : null);

        boolean passwordOk = true;
        if (needsPassword) {
            // For example, "abc12" is too short, so it shows the length error and fails. "abc123"
            // confirmed as "abc124" passes the length check but fails with the mismatch error on
            // the confirmation field.
            passwordOk = password.length() >= MIN_PASSWORD_LENGTH && password.equals(confirm);
            dataBinding.tilPassword.setError(password.length() > 0 && password.length() < MIN_PASSWORD_LENGTH
                    ? "At least " + MIN_PASSWORD_LENGTH + " characters" : null);
            dataBinding.tilConfrimPassword.setError(confirm.length() > 0 && !password.equals(confirm)
                    ? "Passwords don't match" : null);
        }

        listener.setReadyForNext(name.length() > 0 && emailOk && passwordOk);
    }

    private void openCamera() {
        // Started without a result request; the shot comes back through the sticky event handled
        // in getEvent.
        Intent intent = new Intent(getContext(), ActivityPicture.class);
        DTOImageOrCamera dtoImageOrCamera = new DTOImageOrCamera();
        dtoImageOrCamera.setCamOrImage(ActivityPicture.CAMERA);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.CAMERA_OR_DIRECT_AUDIO_VIDEO_RECORD, dtoImageOrCamera);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Try-with-resources closes the stream. Content that cannot be decoded gives a null
            // bitmap and is ignored, so the old picture stays.
            try (InputStream stream = getContext().getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap != null) {
                    savePhoto(bitmap);
                }
            } catch (IOException e) {
                Log.e(TAG, "Could not read the picked image", e);
            }
        }
    }

    /**
     * ActivityPicture posts the camera shot as a sticky event, so it arrives once this page is
     * started again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // The event data is assumed to be a DTOAttachment; the sticky event is removed so the next
        // onStart does not save the same shot again.
        if (event.getKey().equals("keyforevent")) {
            DTOAttachment dtoAttachment = (DTOAttachment) event.getData();
            EventBus.getDefault().removeStickyEvent(event);
            if (dtoAttachment.getBitmap() != null) {
                savePhoto(dtoAttachment.getBitmap());
            }
        }
    }

    private void savePhoto(Bitmap bitmap) {
        File file = new File(getContext().getCacheDir(), USER_IMAGE);
        // On any result code other than SUCCESS, neither the host nor the preview is updated.
        new ImageCompressor().compressImage(ImageCompressor.PROFILE, bitmap, file.getAbsolutePath(), result -> {
            if (result.getResultCode() == ImageCompressor.ImageCompressorResult.SUCCESS) {
                Uri uri = Uri.fromFile(result.getOutputFile());
                // The file name never changes, so the old picture must leave Fresco's cache.
                Fresco.getImagePipeline().evictFromCache(uri);
                listener.onPhotoChange(uri.toString());
                showPhoto(uri.toString());
            }
        });
    }

    /**
     * Showing a picture hides the camera and gallery buttons; hidePhoto does the reverse, so one
     * of the two is always visible.
     */
    private void showPhoto(String uri) {
        dataBinding.imgShow.setImageURI(uri);
        dataBinding.vImagePreview.setVisibility(View.VISIBLE);
        dataBinding.btnsMedia.setVisibility(View.GONE);
    }

    private void hidePhoto() {
        dataBinding.vImagePreview.setVisibility(View.GONE);
        dataBinding.btnsMedia.setVisibility(View.VISIBLE);
    }
}
