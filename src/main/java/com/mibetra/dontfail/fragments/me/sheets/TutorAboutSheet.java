/*
 * Shows a bottom sheet where a tutor edits the long bio stored in the Data object passed through
 * the fragment arguments. The field is filled from userData when the dialog is built, and Done
 * calls sendData only for a non-empty field. sendData sends the whole profile through
 * RestClient.updateUserProfile and, on success, passes the updated object to the listener set with
 * setDataChangeListener and closes the sheet.
 */
package com.mibetra.dontfail.fragments.me.sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.listiners.OnTutorProfileDataChange;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;

public class TutorAboutSheet extends BottomSheetDialogFragment {
    private BottomSheetBehavior behavior;
    private OnTutorProfileDataChange profileDataChangeListener;
    private TextInputEditText tietBio;
    /**
     * Shared with the caller through the listener; sendData writes the new bio into it before the
     * request and puts the old one back if the save fails.
     */
    private Data userData;

    private static final int REQUEST_CODE=12123;

    /**
     * Stores the data in the arguments so it survives fragment recreation; onCreate reads it back.
     */
    public static TutorAboutSheet newInstance(Data userData) {
        Bundle arguments = new Bundle();
        TutorAboutSheet tutorAboutSheet = new TutorAboutSheet();
        arguments.putSerializable(ConstAndStuff.USER_DATA, userData);
        tutorAboutSheet.setArguments(arguments);
        return tutorAboutSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateDialog reads userData.getTutor() without a null check, so the sheet is meant to
        // be built through newInstance.
        if (getArguments() != null) {
            userData = (Data) getArguments().getSerializable(ConstAndStuff.USER_DATA);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Let's call the onCreateDialog from the parent class
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Let's inflate the layout, which we're going to use as the dialog's content view
        CoordinatorLayout sheetView = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_tutor_about_sheet, null);

        // Set the content view in the dialog
        dialog.setContentView(sheetView);

        // Get access to bottom sheet's "CoordinatorLayout" parent view
        behavior = BottomSheetBehavior.from((View) sheetView.getParent());

        // View Binding
        tietBio=sheetView.findViewById(R.id.et_bio);

        // Listeners
        sheetView.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sheetView.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is checked before trimming: a field of "   " has length 3, passes,
                // and sendData trims it to "", which is saved if the stored bio is not empty.
                if (tietBio.getText().length() > 0){
                    sendData();
                }
            }
        });

        // Populate
        tietBio.setText(userData.getTutor().getLongBio());

        return dialog;
    }


    /**
     * The bio is trimmed and compared with the stored one; if nothing changed, the sheet closes
     * without a request. userData is updated before the request is sent, and the previous bio is
     * put back if the save fails.
     */
    private void sendData(){
        String newBio = tietBio.getText().toString().trim();
        if (!newBio.equals(userData.getTutor().getLongBio())) {
            String oldBio = userData.getTutor().getLongBio();
            userData.getTutor().setLongBio(newBio);
            CustomIndeterminateDialog progressDialog = new CustomIndeterminateDialog(getContext());
            progressDialog.setMessage("Saving...");
            progressDialog.show();
            RestClient.updateUserProfile(userData, (response ,errorString) -> {
                // Dismissed before branching, so the progress dialog closes whatever the outcome.
                progressDialog.dismiss();
                if (response != null && errorString==null){
                    if (response.getResponseCode()==1){
                        if (profileDataChangeListener!=null){
                            profileDataChangeListener.onChange(userData);
                        }
                        dismiss();
                    }else {
                        // A response code other than 1 keeps the sheet open with the previous bio
                        // restored, so the user can retry.
                        userData.getTutor().setLongBio(oldBio);
                        Log.d("KHB-TutorDetailsSheet","Error!");
                    }
                }else {
                    userData.getTutor().setLongBio(oldBio);
                }
            });
        }else {
            dismiss();
        }
    }

    /**
     * The listener is optional: sendData checks it for null and still closes the sheet after a
     * successful save.
     */
    public void setDataChangeListener(OnTutorProfileDataChange listener) {
        profileDataChangeListener = listener;
    }

}
