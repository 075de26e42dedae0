/*
 * Offers three ways to register. Email reports its type and the device id and moves on at once.
 * Google starts the sign-in intent and reads the account in onActivityResult. Facebook logs in
 * through LoginManager and then fetches the profile with a Graph me request. Both social paths end
 * in onSocialAccount, which hands the account details and device id to the host and moves to the
 * next page; failures are only logged and leave the user on this page.
 */
package com.mibetra.dontfail.fragments.signups;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivitySignUp;
import com.mibetra.dontfail.databinding.FragmentSocialSignUpBinding;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * Sign-up page where the user picks how to authenticate: email, Google or Facebook. A social
 * account hands its id, name, email and picture to the host, and every choice moves on to the
 * basic-info page, where the details can still be edited.
 */
public class FragSocialSignUp extends Fragment {

    private static final String TAG = "FragSocialSignUp";
    /**
     * Marks a Google sign-in result in onActivityResult; results with any other code go to the
     * Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 2121;

    private FragmentSocialSignUpBinding dataBinding;
    private OnSignUpDataChangeListener listener;
    /**
     * Created on each Facebook tap and null before the first one, in which case no result is
     * forwarded to it.
     */
    private CallbackManager callbackManager;
    /**
     * Read once in onCreateView and sent to the host with every choice.
     */
    private String androidId;

    public FragSocialSignUp() {
    }

    public static FragSocialSignUp newInstance() {
        return new FragSocialSignUp();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (OnSignUpDataChangeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_sign_up, container, false);
        androidId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        dataBinding.btnSignupEmail.setOnClickListener(v -> {
            // No account details are sent for email, only the auth type and the device id.
            listener.onAuthTypeSelected(ActivitySignUp.EMAIL);
            listener.onDeviceIDChange(androidId);
            listener.nextPage();
        });
        dataBinding.btnSignupGoogle.setOnClickListener(v -> signUpWithGoogle());
        dataBinding.btnSignupFacebook.setOnClickListener(v -> signUpWithFacebook());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each of the three buttons moves on by itself, so the shared next button stays hidden.
        listener.setReadyForNext(false);
    }

    private void signUpWithGoogle() {
        // Asks for the email and basic profile, so the returned account can carry a name, email
        // and photo.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with RC_SIGN_IN.
        startActivityForResult(GoogleSignIn.getClient(getContext(), gso).getSignInIntent(), RC_SIGN_IN);
    }

    private void signUpWithFacebook() {
        FacebookSdk.sdkInitialize(getContext().getApplicationContext());
        // A new manager is made on every tap, and the callback registered below is bound to this
        // one.
        callbackManager = CallbackManager.Factory.create();
        // The callback is registered within the same click, before the login result can come back
        // through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The login result carries the access token; the id, name and email come from this
                // second request, answered in a later callback.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, response) -> {
                            // A failed request gives no object.
                            if (object != null) {
                                onFacebookProfile(object);
                            }
                        });
                Bundle parameters = new Bundle();
                // Only these four fields are requested, and onFacebookProfile reads exactly these.
                parameters.putString("fields", "id,email,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                Log.e(TAG, "Facebook login failed", error);
            }
        });
    }

    private void onFacebookProfile(JSONObject profile) {
        try {
            String photo = null;
            // The picture comes from the current Profile; when that is null, the photo is sent as
            // null.
            if (Profile.getCurrentProfile() != null) {
                photo = Profile.getCurrentProfile().getProfilePictureUri(400, 400).toString();
            }
            // Facebook gives no email for accounts registered by phone; it is then typed on the
            // next page.
            String email = profile.has("email") ? profile.getString("email") : null;
            // Example: first_name "Ana" and last_name "Lee" become the name "Ana Lee". A missing
            // id or name field throws JSONException, and nothing is forwarded.
            onSocialAccount(ActivitySignUp.FACEBOOK, profile.getString("id"),
                    profile.getString("first_name") + " " + profile.getString("last_name"), email, photo);
        } catch (JSONException e) {
            Log.e(TAG, "onFacebookProfile()", e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // getResult throws ApiException when sign-in fails; the status code is logged and
                // the user stays here.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // The photo is null when the account has no picture URL.
                onSocialAccount(ActivitySignUp.GOOGLE, account.getId(), account.getDisplayName(), account.getEmail(),
                        account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null);
            } catch (ApiException e) {
                Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            }
        } else if (callbackManager != null) {
            // All other results go to the Facebook manager, which completes a login started in
            // signUpWithFacebook.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onSocialAccount(String loginType, String socialId, String name, String email, String photo) {
        // The fragment may have left the screen while the account was being read.
        if (!isAdded()) {
            return;
        }
        // nextPage runs only after every detail has been handed to the host.
        listener.onAuthTypeSelected(loginType);
        listener.onSocialIDChange(socialId);
        listener.onDeviceIDChange(androidId);
        listener.onNameChange(name);
        // email may be null for a Facebook account that has none.
        listener.onEmailChange(email);
        listener.onPhotoChange(photo);
        listener.nextPage();
    }
}
