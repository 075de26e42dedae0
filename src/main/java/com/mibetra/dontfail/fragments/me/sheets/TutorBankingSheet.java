/*
 * A bottom sheet that lets a tutor view and edit the first bank-account entry in their profile and
 * upload the change. newInstance puts the profile Data into the arguments, onCreate reads it back,
 * and onCreateDialog builds the form and fills it from the first CardDetail. The done button runs
 * sendData, which checks all four fields, writes them into that same CardDetail, and sends the
 * whole profile through RestClient. When the server accepts the update, the registered
 * OnTutorProfileDataChange listener gets the changed Data and the sheet closes.
 */
package com.mibetra.dontfail.fragments.me.sheets;

import android.annotation.SuppressLint;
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
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.listiners.OnTutorProfileDataChange;
import com.mibetra.dontfail.models.profile.CardDetail;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;

import java.util.ArrayList;

import static com.mibetra.dontfail.utils.ConstAndStuff.USER_DATA;

public class TutorBankingSheet extends BottomSheetDialogFragment {

    private TextInputEditText tietBank, tietBranchCode, tietAccountNumber, tietHolder;
    private TextInputLayout tilBank, tilBranch, tilAccount, tilHolder;
    /**
     * The profile handed in through newInstance. sendData changes its tutor card details in place
     * before uploading, so the listener receives this same object.
     */
    private Data userData;
    private BottomSheetBehavior behavior;

    private static final int REQUEST_CODE = 12123;
    /**
     * Can stay null. In that case a successful save only dismisses the sheet.
     */
    private OnTutorProfileDataChange profileDataChangeListener;

    /**
     * The Data goes into the arguments as a Serializable so that onCreate can read it back,
     * including when the fragment is re-created.
     */
    public static TutorBankingSheet newInstance(Data data) {
        Bundle args = new Bundle();
        TutorBankingSheet fragment = new TutorBankingSheet();
        args.putSerializable(USER_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the sheet is not built through newInstance, userData stays null, and the prefill step
        // in onCreateDialog dereferences it.
        if (getArguments() != null) {
            userData = (Data) getArguments().getSerializable(USER_DATA);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The layout is inflated with no parent because BottomSheetDialog supplies its own
        // container around the content.
        @SuppressLint("InflateParams")
        CoordinatorLayout contentView = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_tutor_banking_sheet, null);
        bottomSheetDialog.setContentView(contentView);
        // The behavior belongs to the container the dialog wraps around the content, so this call
        // must come after setContentView has attached contentView.
        behavior = BottomSheetBehavior.from(((View) contentView.getParent()));


        tietAccountNumber = contentView.findViewById(R.id.et_account_number);
        tietBranchCode = contentView.findViewById(R.id.et_bank_code);
        tietBank = contentView.findViewById(R.id.et_bank_name);
        tietHolder = contentView.findViewById(R.id.et_account_holder);

        tilAccount = contentView.findViewById(R.id.til_account_number);
        tilBranch = contentView.findViewById(R.id.til_bank_code);
        tilBank = contentView.findViewById(R.id.til_bank_name);
        tilHolder = contentView.findViewById(R.id.til_account_holder);

        // Each of these four listeners removes the error that sendData put on its layout once the
        // user returns to that field. Losing focus leaves the error in place.
        tietAccountNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tilAccount.setErrorEnabled(false);
                    tilAccount.setError(null);
                }
            }
        });

        tietBranchCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tilBranch.setErrorEnabled(false);
                    tilBranch.setError(null);
                }
            }
        });

        tietBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tilBank.setErrorEnabled(false);
                    tilBank.setError(null);
                }
            }
        });

        tietHolder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tilHolder.setErrorEnabled(false);
                    tilHolder.setError(null);
                }
            }
        });

        View cancelButton = contentView.findViewById(R.id.img_cancel);
        View doneButton = contentView.findViewById(R.id.btn_done);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });

        // Only the first card detail is shown and edited, and any later entries are left
        // untouched. A null or empty list leaves all four fields blank.
        if (userData.getTutor().getCardDetails() != null && userData.getTutor().getCardDetails().size() > 0) {
            tietAccountNumber.setText(userData.getTutor().getCardDetails().get(0).getAccountNumber());
            tietBranchCode.setText(userData.getTutor().getCardDetails().get(0).getBranchCode());
            tietBank.setText(userData.getTutor().getCardDetails().get(0).getBankName());
            tietHolder.setText(userData.getTutor().getCardDetails().get(0).getAccountHolder());
        }



        return bottomSheetDialog;
    }

    /**
     * Validates the form, copies the values into userData and uploads the full profile. The sheet
     * stays open unless the server reports success.
     */
    private void sendData() {
        String holder = tietHolder.getText().toString().trim();
        String account = tietAccountNumber.getText().toString().trim();
        String bank = tietBank.getText().toString().trim();
        String branch = tietBranchCode.getText().toString().trim();

        boolean canSend = true;

        // All four checks run without returning early, so every empty field is flagged at once.
        // For example, a blank holder and a blank bank name mark two layouts and nothing is sent.
        if (holder.length() == 0) {
            canSend = false;
            tilHolder.setErrorEnabled(true);
            tilHolder.setError("Required");
        }

        if (account.length() == 0) {
            canSend = false;
            tilAccount.setErrorEnabled(true);
            tilAccount.setError("Required");
        }

        if (bank.length() == 0) {
            canSend = false;
            tilBank.setErrorEnabled(true);
            tilBank.setError("Required");
        }

        if (branch.length() == 0) {
            canSend = false;
            tilBranch.setErrorEnabled(true);
            tilBranch.setError("Required");
        }

        if (!canSend) {
            return;
        }

        // Once all fields are filled, any leftover error text is cleared. Disabling the error area
        // is left to the focus listeners.
        tilHolder.setError(null);
        tilAccount.setError(null);
        tilBank.setError(null);
        tilBranch.setError(null);

        // Makes sure index 0 exists before the setters below write to it.
        if (userData.getTutor().getCardDetails() == null || userData.getTutor().getCardDetails().size() == 0) {
            userData.getTutor().setCardDetails(new ArrayList<>());
            userData.getTutor().getCardDetails().add(new CardDetail());
        }

        userData.getTutor().getCardDetails().get(0).setAccountHolder(holder);
        userData.getTutor().getCardDetails().get(0).setAccountNumber(account);
        userData.getTutor().getCardDetails().get(0).setBankName(bank);
        userData.getTutor().getCardDetails().get(0).setBranchCode(branch);

        // A progress dialog stays up until the REST callback runs.
        CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("Saving...");
        dialog.show();

        // The callback always closes the progress dialog. Only a non-null result with no error and
        // response code 1 counts as success. On any other outcome the sheet stays open with the
        // typed values, even though userData has already been changed.
        RestClient.updateUserProfile(userData, (result, error) -> {
            dialog.dismiss();
            if (result != null && error == null) {
                if (result.getResponseCode() == 1) {
                    if (profileDataChangeListener != null) {
                        profileDataChangeListener.onChange(userData);
                    }
                    dismiss();
                } else {
                    Log.d("KHB-TutorDetailsSheet", "Error!");
                }
            }
        });
    }

    /**
     * Must be set before the user presses done for the change to be reported.
     */
    public void setDataChangeListener(OnTutorProfileDataChange onTutorProfileDataChange) {
        this.profileDataChangeListener = onTutorProfileDataChange;
    }
}
