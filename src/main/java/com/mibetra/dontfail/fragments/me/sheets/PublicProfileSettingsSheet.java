/*
 * Shows a bottom sheet where the user edits the display name and profile picture held in a
 * serialized Data object passed through the fragment arguments. Picking a picture goes through a
 * storage permission check, the image picker result in onActivityResult, compression, an upload to
 * storage and a profile update, after which the new URL is written into userData. Removing the
 * picture deletes the stored object and then points the profile at a fixed placeholder path. Done
 * saves the name through updateUserProfile and closes the sheet, and every successful change is
 * handed to the listener set with setDataChangeListener.
 */
package com.mibetra.dontfail.fragments.me.sheets;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fxn.pix.Pix;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.listiners.OnTutorProfileDataChange;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.ImageCompressor;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublicProfileSettingsSheet extends BottomSheetDialogFragment {

    private BottomSheetBehavior behavior;
    private OnTutorProfileDataChange profileDataChangeListener;
    private  SimpleDraweeView imgProfilePicture;
    private  TextView btnEditDP;
    private  TextView btnRemoveDP;
    private TextInputEditText tietName;
    private TextInputEditText tietEmail;
    /**
     * Profile object shared by all paths: the upload, removal and save callbacks write into it,
     * and it is passed whole to the listener and to updateUserProfile.
     */
    private Data userData;
    private boolean tutorMode;
    /**
     * Profile image path captured when the dialog is built; sendData compares against it, so after
     * a successful upload or removal Done sends a save even when the name is unchanged.
     */
    private String originalDP;
    /**
     * Request code handed to the image picker; onActivityResult only handles results that carry
     * this code.
     */
    private static final int REQUEST_CODE=12123;

    /**
     * Stores the data and mode in the arguments rather than in fields, so they survive when the
     * framework recreates the fragment; onCreate reads them back.
     */
    public static PublicProfileSettingsSheet newInstance(Data userData, boolean tutorMode) {
        Bundle arguments = new Bundle();
        PublicProfileSettingsSheet publicProfileSettingsSheet = new PublicProfileSettingsSheet();
        arguments.putSerializable(ConstAndStuff.USER_DATA, userData);
        arguments.putBoolean("tutor", tutorMode);
        publicProfileSettingsSheet.setArguments(arguments);
        return publicProfileSettingsSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateDialog reads userData without a null check, so the sheet is meant to be built
        // through newInstance.
        if (getArguments() != null) {
            userData = (Data) getArguments().getSerializable(ConstAndStuff.USER_DATA);
            // A missing "tutor" entry reads as false, which selects the student heading below.
            tutorMode=getArguments().getBoolean("tutor");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Let's call the onCreateDialog from the parent class
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Let's inflate the layout, which we're going to use as the dialog's content view
        CoordinatorLayout sheetView = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_tutor_details_sheet, null);

        // Set the content view in the dialog
        dialog.setContentView(sheetView);

        // Get access to bottom sheet's "CoordinatorLayout" parent view
        behavior = BottomSheetBehavior.from((View) sheetView.getParent());

        // View Binding
        imgProfilePicture=sheetView.findViewById(R.id.img_profile_tutor);
        btnEditDP=sheetView.findViewById(R.id.tv_btn_edit_dp);
        btnRemoveDP=sheetView.findViewById(R.id.tv_btn_remove_dp);
        tietName=sheetView.findViewById(R.id.et_display_name);
        tietEmail=sheetView.findViewById(R.id.et_email);

        // Listeners
        if (!tutorMode){
            // The same layout serves both modes; only outside tutor mode is the header text
            // swapped for the student heading.
            TextView head = sheetView.findViewById(R.id.tv_details_header);
            head.setText(R.string.student_profile_details_heading);
        }
        btnEditDP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts only once storage permission is held; otherwise permission is
                // requested with code 9921 and onRequestPermissionsResult starts the picker if it
                // is granted.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9921);
                } else {
                    Pix.start(PublicProfileSettingsSheet.this, REQUEST_CODE,1);
                }
            }
        });
        btnRemoveDP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets Remove the profile picture from the server and set the remove button Invisible
                btnRemoveDP.setVisibility(View.GONE);
                // The placeholder drawable is rendered at 250 by 250 and written to a local file
                // through Config.saveImage.
                Bitmap profilebmp = Config.convertDrawableToBitmap(getActivity().getDrawable(R.drawable.ic_user_placeholder), 250, 250);
                String path = Config.saveImage(profilebmp, getContext());
                File file = new File(path);
                String token = SessionManager.getToken();
                String url = userData.getUserDetail().getProfileImage();

                // The object key is the folder and name at the end of the URL. The fallback is used
                // when the URL cannot be split; the catch keeps the default.
                String filename = "images/abc";
                try {
                    String[] separated = url.split("/");
                    // For a URL ending in ".../images/photo1.png" this yields "images/photo1.png";
                    // a URL with no slash splits into one element, index length-2 is -1, the
                    // exception is swallowed and the default stays.
                    filename = separated[separated.length - 2] + "/" + separated[separated.length - 1];
                }catch (Exception ex){
                }
                // The placeholder is shown at once, before either server call returns, and is not
                // reverted if the delete or the update fails.
                imgProfilePicture.setImageResource(R.drawable.ic_user_placeholder);
                // The profile is pointed at the placeholder path only after the delete succeeds; a
                // failed delete leaves userData untouched.
                RestClient.deleteAWSData(filename, new APIResultListener<String>() {
                        @Override
                        public void onAPIResult(String s, String errorString) {
                            if (s != null && errorString == null) {
                                BitmapDrawable d = new BitmapDrawable(getContext().getResources(), file.getAbsolutePath());
                                Bitmap b = d.getBitmap();
                                RestClient.uploadprofileimage("images/IMG_Place",SessionManager.getUserServerId(), token, new APIResultListener<APIResponse<String>>() {
                                    @Override
                                    public void onAPIResult(APIResponse<String> result, String error) {
                                        if (result != null && error == null) {
                                            if (result.getResponseCode()==1) {
                                                btnRemoveDP.setVisibility(View.GONE);
                                                // This makes userData differ from originalDP, so a
                                                // later Done sends a profile save.
                                                userData.getUserDetail().setProfileImage("images/IMG_Place");
                                                if (profileDataChangeListener!=null){
                                                    profileDataChangeListener.onChange(userData);
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });

            }
        });
        sheetView.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheetView.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done does nothing while the name field is empty; a name of only spaces passes
                // here and is trimmed to empty in sendData.
                if (tietName.getText().length() > 0){
                    sendData();
                }
            }
        });

        // Populate
        originalDP = userData.getUserDetail().getProfileImage();
        // The stored path is loaded as the current picture right after originalDP is captured as
        // the baseline for sendData.
        imgProfilePicture.setImageURI(originalDP);
        tietName.setText(userData.getUserDetail().getName());
        tietEmail.setText(userData.getUserDetail().getEmail());

        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code used when storage permission was requested from the edit button.
        if (requestCode == 9921) {
            // An empty results array, as when the request is interrupted, counts as a denial and
            // the picker is not started.
            if (grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Pix.start(PublicProfileSettingsSheet.this,
                        REQUEST_CODE,1);
            }
        }
    }

    /**
     * Shows a progress dialog and hands the picked file to uploadFile, which dismisses the dialog
     * when compression fails, when the upload reports an error other than IN_PROGRESS, or when the
     * profile update answers.
     */
    private void changeImage(File file,String path){
        String token = SessionManager.getToken();
        RequestBody fBody = RequestBody.create(MediaType.parse("image/png"), file);

        MultipartBody.Part profileImageP = MultipartBody.Part.createFormData("image", file.getName(), fBody);
        CustomIndeterminateDialog progressDialog = new CustomIndeterminateDialog(getContext());
        progressDialog.setMessage("Compressing and uploading...");
        progressDialog.show();
        uploadFile(file, SessionManager.getUserServerId(), token, progressDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned path is uploaded separately with its own progress dialog, so if several
        // images come back, the last successful upload decides the shown picture and the stored
        // URL.
        if (requestCode == REQUEST_CODE && resultCode==Activity.RESULT_OK){
            ArrayList<String> returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
            ArrayList<File> fileImageList=new ArrayList<File>();
            for (String s : returnValue) {
                File filePath = new File(s);
                changeImage(filePath,s);
            }
        }

    }

    /**
     * Chains three asynchronous steps: compress into the cache directory, upload the compressed
     * file to storage to obtain a URL, then record that URL on the user profile. Each step starts
     * only from the success callback of the one before it.
     */
    private void uploadFile(File file, int userServerId, String token, CustomIndeterminateDialog progressDialog){
        ImageCompressor imageCompressor=new ImageCompressor();
        imageCompressor.compressImage(getContext().getCacheDir(), 1, file, result -> {
                if (result.getResultCode() == ImageCompressor.ImageCompressorResult.SUCCESS) {
                    RestClient.uploadFileToAWS(result.getOutputFile(), userServerId, token, new APIResultListener<String>() {
                        @Override
                        public void onAPIResult(String url, String errorString) {
                            // This callback can be called several times during one upload; only a
                            // call with a URL and no error moves on to the profile update.
                            if (url != null && errorString==null) {
                                RestClient.uploadprofileimage(url,userServerId,token,(response,err)-> {
                                     progressDialog.dismiss();
                                     if (response!=null && err==null) {
                                         if (response.getResponseCode() == 1) {
                                             // The preview is loaded from the originally picked
                                             // file, not the compressed output.
                                             Uri mUri = Uri.fromFile(file); // local file URI for fresco
                                             imgProfilePicture.setImageURI(mUri); // load in the imageview
                                             btnRemoveDP.setVisibility(View.VISIBLE);
                                             // userData now holds the storage URL, which differs
                                             // from originalDP, so Done will send a save.
                                             userData.getUserDetail().setProfileImage(url);
                                             profileDataChangeListener.onChange(userData);
                                         } else {
                                             // Server Error
                                             Log.e("DF-FragTutorProfile", "Don't Fail Failed! Couldn't add a tutor profile picture.");
                                         }
                                     }
                                     else if (response==null && err!=null){
                                         //Network or Connectivity Error
                                         Log.e("DF-FragTutorProfile","Don't Fail Failed! Couldn't add a tutor profile picture. " + err);
                                     }

                                });
                            }
                            else if (url==null && errorString!=null){
                                // "IN_PROGRESS" is reported while the upload is still running and
                                // is not logged. Any other error dismisses the progress dialog.
                                if (!errorString.equals("IN_PROGRESS")){
                                    progressDialog.dismiss();
                                    Log.e("DF-FragTutorProfile","Error (?) while uploading profile picture: " + errorString);
                                }
                            }
                        }
                    });

                } else {
                    // Compression did not succeed
                    progressDialog.dismiss();
                }
        });
    }


    public void setSubmitClickListener(View.OnClickListener listener) {

    }

    private void sendData(){
        // Example: typing "  Ann " when the stored name is "Ann" trims to "Ann", which matches, so
        // with an unchanged picture the sheet just closes.
        String newDisplayName = tietName.getText().toString().trim();
        if (!newDisplayName.equals(userData.getUserDetail().getName()) || !userData.getUserDetail().getProfileImage().equals(originalDP)) {
            // userData is changed before the request is sent; the previous name is restored if the
            // save fails.
            String previousName = userData.getUserDetail().getName();
            userData.getUserDetail().setName(newDisplayName);
            CustomIndeterminateDialog progressDialog = new CustomIndeterminateDialog(getContext());
            progressDialog.setMessage("Saving...");
            progressDialog.show();
            RestClient.updateUserProfile(userData, (response, errorString) -> {
                // Dismissed before any branching, so the progress dialog closes on every outcome
                // of the callback.
                progressDialog.dismiss();
                if (response != null && errorString==null){
                    if (response.getResponseCode()==1){
                        if (profileDataChangeListener!=null){
                            profileDataChangeListener.onChange(userData);
                        }
                        dismiss();
                    }else {
                        // A response code other than 1 restores the name and keeps the sheet open;
                        // a changed picture path is not restored here.
                        userData.getUserDetail().setName(previousName);
                        Log.d("KHB-TutorDetailsSheet","Error!");
                    }
                } else {
                    userData.getUserDetail().setName(previousName);
                }
            });
        }else {
            dismiss();
        }
    }

    /**
     * The upload path calls the listener without checking it, so it must be set before an upload
     * completes; the removal and save paths skip it when null.
     */
    public void setDataChangeListener(OnTutorProfileDataChange listener) {
        profileDataChangeListener = listener;
    }
}
