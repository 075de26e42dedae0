/*
 * Runs a two-step password change. First, onClikToNext sends the old password to the server, and a
 * response code of 1 hides the old-password field and shows the new-password and confirm fields
 * with the finish button. Then clickToFinish sends the old, new and confirm passwords together; on
 * code 1 it stores the returned session data, shows the success button and pops the fragment two
 * seconds later. Text watchers clear field errors while the user types, and a retry dialog lets a
 * failed update be sent again. Clicks reach these methods through the ButterKnife binding made in
 * onCreateView.
 */
package com.mibetra.dontfail.fragments.me;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentChangePasswordBinding;
import com.mibetra.dontfail.models.DTOChangePassword;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;

public class FragChangePassword extends Fragment {

    /**
     * Argument keys read in onCreate. newInstance stores whatever bundle it is given, so these
     * values stay null unless the caller used these keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Created in onCreateView. Every watcher, click handler and server callback reads the fields
     * through it, so none of them may run before the view exists.
     */
    FragmentChangePasswordBinding dataBinding;
    private SessionManager sessionManager;

    public FragChangePassword() {
        // Required empty public constructor
    }


    public static FragChangePassword newInstance(Bundle bundle) {
        FragChangePassword fragment = new FragChangePassword();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password,container,false);
        // Attaches the @OnClick methods below to views in the inflated root.
        ButterKnife.bind(this,dataBinding.getRoot());
        sessionManager = new SessionManager(getContext());
        dataBinding.etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
             // Any edit clears the old-password error, including the one set after a rejected
             // authentication.
             dataBinding.tilOldPassword.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.etConfrimPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
             // The confirm error is cleared only when both fields match; while they differ,
             // validatePassword sets the mismatch error again on each keystroke.
             if(validatePassword()){
                 dataBinding.tilNewConfrimPassword.setError(null);
             }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clears the required-field error as soon as the new password has any text; emptying
            // the field again does not restore the error.
            if(!s.toString().isEmpty()){
                dataBinding.tilNewPassword.setError(null);
            }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return dataBinding.getRoot();
    }

    @OnClick(R.id.btn_next_page)
    public void onClikToNext() {
        // This check uses the untrimmed length, so a password made only of spaces passes here even
        // though the request trims it to empty.
        if (dataBinding.etOldPassword.getText().toString().length() > 0) {
            authenticateOldPassword();
        } else {
            dataBinding.tilOldPassword.setError("Required");
        }

    }

    @OnClick(R.id.btn_finish)
    public void clickToFinish() {
        // Both new fields must be non-empty according to Config.isEmpty. When the new password is
        // empty, only its error is shown, and the confirm field's error appears only after the new
        // password has text.
        if(!Config.isEmpty(dataBinding.etNewPassword) && !Config.isEmpty(dataBinding.etConfrimPass)){
                                          updatePassword();
            }else {
            if (Config.isEmpty(dataBinding.etNewPassword)) {
                Config.setErrorOnInputLayout(dataBinding.tilNewPassword, "Password is required Field");
            } else if(Config.isEmpty(dataBinding.etConfrimPass)){
                Config.setErrorOnInputLayout(dataBinding.tilNewConfrimPassword, "Required Field");
            }
        }
    }

    @OnClick(R.id.img_cancel)
    public void clickToCacel() {
        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * Compares the new and confirm passwords exactly, without trimming, and sets the mismatch
     * error when they differ; it never clears that error.
     */
    private boolean validatePassword() {
        boolean isValid = true;
        if (!dataBinding.etNewPassword.getText().toString().equals(dataBinding.etConfrimPass.getText().toString())) {
            isValid = false;
            dataBinding.tilNewConfrimPassword.setError("Password Not matching");
        }

        return isValid;
    }

    private void authenticateOldPassword() {
        // The progress dialog is dismissed at the start of the callback, whatever the outcome.
        CustomIndeterminateDialog pd = new CustomIndeterminateDialog(getContext());
        pd.setMessage("Authenticating password!");
        pd.show();
        DTOChangePassword reqBody = new DTOChangePassword();
        reqBody.setOldPassword(dataBinding.etOldPassword.getText().toString().trim());
        RestClient.authenticateOldPassword(reqBody, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> result, String error) {
                pd.dismiss();
                // If there is no result or there is an error, the form stays on the first step.
                if (result == null || error != null) {
                } else {
                    // Code 1 means the old password was accepted, and the form moves to the second
                    // step by changing which views are visible. Any other code keeps the first
                    // step and puts an error on the field.
                    if (result.getResponseCode() == 1) {
                        dataBinding.tilOldPassword.setVisibility(View.GONE);
                        dataBinding.btnNextPage.setVisibility(View.GONE);
                        dataBinding.btnFinish.setVisibility(View.VISIBLE);
                        dataBinding.clConfrimPassword.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tilOldPassword.setError("Wrong password");
                    }
                }
            }
        });
    }

    private void updatePassword() {
        CustomIndeterminateDialog pd = new CustomIndeterminateDialog(getContext());
        pd.setMessage("Changing password!");
        pd.show();
        DTOChangePassword reqBody = new DTOChangePassword();
        // The old password is sent again together with the new pair, read from the field as it is
        // now.
        reqBody.setOldPassword(dataBinding.etOldPassword.getText().toString().trim());
        reqBody.setNewPassword(dataBinding.etNewPassword.getText().toString().trim());
        reqBody.setNewConfrimPassword(dataBinding.etConfrimPass.getText().toString().trim());
        RestClient.updateUserPassword(reqBody, new APIResultListener<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onAPIResult(APIResponse<DTOSigninResponse> result, String error) {
                pd.dismiss();
                // The retry dialog is offered only when there is no result and there is an error
                // message; a result that arrives with an error only closes the progress dialog.
                if (result == null || error != null) {
                    if (result==null && error!=null) {
                        if (getContext() != null) {
                            showDialogeRety("");
                        }
                    }
                } else {
                    if (result.getResponseCode() == 1) {
                        dataBinding.clConfrimPassword.setVisibility(View.GONE);
                        dataBinding.btnSuccess.setVisibility(View.VISIBLE);
                        dataBinding.btnFinish.setVisibility(View.GONE);
                        // The reply carries a token, a user id and a user type, and signInUser
                        // stores them in the session manager.
                        sessionManager.signInUser(result.getData().getToken(), result.getData().getUserId(), result.getData().getUserType());
                        // After 2000 ms the fragment pops itself; the activity check covers the
                        // case where the fragment has lost its activity during the wait.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().getSupportFragmentManager().popBackStack();
                                }
                            }
                        }, 2000);
                    } else {
                        if (getContext() != null) {
                            Toast.makeText(getContext(),""+result.getMessage(),Toast.LENGTH_SHORT).show();
                            // A server rejection shows its message both as a toast and in the
                            // retry dialog. A null message becomes an empty string, which keeps
                            // the dialog's own description.
                            showDialogeRety(result.getMessage() != null ? result.getMessage() : "");
                        }
                    }
                }
            }
        });
    }

    /**
     * An empty detail keeps the dialog's default description. The first listener only closes the
     * dialog; the second resends the whole update, reading the fields again at that moment.
     */
    public void showDialogeRety(String detail) {
        CustomDialogRetry dialogForCardDetails = new CustomDialogRetry(getContext());
        if(detail.length() > 0) dialogForCardDetails.setDiscriptionText(detail);
        dialogForCardDetails.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogForCardDetails.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePassword();
                dialogForCardDetails.dismissDialog();
            }
        });
    }
}
