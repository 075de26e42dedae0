/*
 * Runs the login screen inside SplashActivity. The user signs in with email and password against
 * the app's REST server, or through Google or Facebook followed by a social sign-in call. Every
 * path first fetches a Firebase instance-ID token and sends it with the device's ANDROID_ID
 * through RestClient. A response code of 1 stores the session in SessionManager, subscribes to
 * Firebase messaging topics and starts MainActivity with this fragment's arguments. For a social
 * login, a code of 0 sends the profile gathered in the shared dtoUser to ActivitySignUp, asking
 * for an email first when Facebook gave none; init must run before any handler, since it builds
 * the objects they use.
 */
package com.mibetra.dontfail.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivitySignUp;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentLoginBinding;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.registers.DTOSocialSignin;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.models.sigin.DTOSignin;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements GraphJSONObjectCallback so that the Facebook Graph "me" request made in
 * setFacebookData delivers its result to onCompleted on this fragment.
 */
public class FragLogin extends Fragment implements GraphRequest.GraphJSONObjectCallback {

    FragmentLoginBinding dataBinding;
    private PaperViewModel mWordViewModel;
    /**
     * Request code that onActivityResult uses to pick out the Google sign-in result; every other
     * code is handed to the Facebook callbackManager.
     */
    private static final int RC_SIGN_IN = 2121;
    /**
     * Parsed in init from the first saved listing and passed unchanged to ActivitySignUp when a
     * social account must be registered.
     */
    private DTOCoreListing coreListing;
    private SessionManager sessionManager;
    /**
     * Read once in init and sent as the device id in both the password and the social sign-in
     * requests.
     */
    private String android_id;
    /**
     * Replaced by a new instance on every Facebook button click; onActivityResult relies on it
     * holding a value for any result that is not RC_SIGN_IN.
     */
    private CallbackManager callbackManager;
    private Config config;

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Collects profile fields across several callbacks: Google or Facebook set name, email and
     * photo, the email dialog may replace the email, and registerWithSocialButton adds the ids. It
     * is created only in init, so values from an earlier attempt remain until the view is rebuilt.
     */
    private DTOUser dtoUser;

    public FragLogin() {
    }

    private final String TAG = "activitylogin";

    /**
     * Uses the caller's bundle as the arguments as-is; after a successful login these arguments
     * are copied into the MainActivity intent.
     */
    public static FragLogin newInstance(Bundle extras) {
        FragLogin fragment = new FragLogin();
        Bundle bundle = extras;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();

        // The host must be a SplashActivity; any other host activity makes this cast throw
        // ClassCastException.
        if (getActivity() != null) {
            ((SplashActivity) getActivity()).resetUI();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Initialises the Facebook SDK and clears any existing Facebook session, so each Facebook
        // click starts a new login with the requested permissions.
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        LoginManager.getInstance().logOut();
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        // Binding must follow inflation, because FragLogin_ViewBinding looks up the buttons and
        // text fields in this root view.
        ButterKnife.bind(this, dataBinding.getRoot());
        // The application-level factory's create builds a new PaperViewModel each time the view is
        // created, rather than sharing one scoped to the fragment or activity.
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.getInstance())
                .create(PaperViewModel.class);
        // Runs before init, which reads the saved listings from this view model.
        mWordViewModel.create(getActivity());
        init();
        // Only ACTION_UP is handled, so one back press calls onBackButtonClicked once instead of
        // once for the key-down and again for the key-up. Returning true consumes the key.
        dataBinding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackButtonClicked();
                return true;
            }
            return false;
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the cached Google account each time the fragment resumes, so signInWithGoogle
        // normally falls through to the account chooser. The sign-out is asynchronous and its
        // completion is not awaited.
        signOutWithGoogle();
    }

    private void init() {
        // At least one saved listing must exist; an empty list makes get(0) throw
        // IndexOutOfBoundsException before anything else is set up.
        List<DTOSaveListing> savedList = mWordViewModel.getAllListing();
        coreListing = new Gson().fromJson(savedList.get(0).getCoreData(), DTOCoreListing.class);
        android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        config = new Config(FacebookSdk.getApplicationContext());

        dtoUser = new DTOUser();

        // Email and profile scopes are requested because updateUI reads the email, display name
        // and photo URL from the account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();

        sessionManager = new SessionManager(getContext());
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);

        // Must come after mGoogleSignInClient is assigned on the line above; signOutWithGoogle
        // dereferences it.
        signOutWithGoogle();
    }

    /**
     * lengthBefore is greater than zero only when characters were deleted or replaced. Appending
     * "a" reports 0 and leaves the error shown, while a backspace reports 1 and clears it.
     */
    @OnTextChanged(R.id.et_login_email)
    public void onLoginEmailTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (lengthBefore > 0) {
            dataBinding.tilLoginEmail.setError(null);
        }
    }

    /**
     * Follows the same rule as the email field: only deleting or replacing characters clears the
     * password error.
     */
    @OnTextChanged(R.id.et_password)
    public void onPasswordTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (lengthBefore > 0) {
            dataBinding.tilPassword.setError(null);
        }
    }

    @OnClick(R.id.btn_google_login)
    public void onBtnGoogleClicked() {
        signInWithGoogle();
    }

    /**
     * Starts the Facebook login and then registers the callback on the new CallbackManager. A
     * success continues in setFacebookData, while cancel and error return without any feedback.
     */
    @OnClick(R.id.btn_login_with_facebook)
    public void onBtnFacebookClicked() {
        callbackManager = CallbackManager.Factory.create();
        // These permissions match the id, email, first_name and last_name fields requested in
        // setFacebookData.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                setFacebookData(loginResult);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }

    /**
     * Also reached from the root view's back-key listener, so both paths defer to the host's
     * onBackPressed.
     */
    @OnClick(R.id.back_button)
    public void onBackButtonClicked() {
        if (getActivity() != null) {
            ((SplashActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Both fields must be non-empty by Config.isEmpty before anything else happens. If the network
     * check fails, the click does nothing and shows no message.
     */
    @OnClick(R.id.btn_login)
    public void onBtnLoginClicked() {
        if (!Config.isEmpty(dataBinding.etLoginEmail) && !Config.isEmpty(dataBinding.etPassword)) {
            if (config.isNetworkAvailable()) {
                // The server sign-in waits for the Firebase token to arrive. If the lookup fails,
                // a toast is shown and the flow stops there.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                            @Override
                            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                                if (!task.isSuccessful()) {
                                    Log.w(TAG, "getInstanceId failed", task.getException());
                                    Toast.makeText(getContext(), "Please check your internet connection or restart your device", Toast.LENGTH_SHORT).show();
                                    return;
                                }else{
                                    // Get new Instance ID token
                                    String token = task.getResult().getToken();
                                    // Email and password are read and trimmed when the token
                                    // arrives, not at click time, so the server receives whatever
                                    // the fields hold at that moment.
                                    signInWithOwnServer(dataBinding.etLoginEmail.getText().toString().trim(), dataBinding.etPassword.getText().toString().trim(), token);
                                }

                            }
                        });
            }
        } else {
            // Only one error is set per click, with email first. If both fields are empty, only
            // the email layout shows an error.
            if (Config.isEmpty(dataBinding.etLoginEmail)) {
                Config.setErrorOnInputLayout(dataBinding.tilLoginEmail, "Email is required");
            } else if (Config.isEmpty(dataBinding.etPassword)) {
                Config.setErrorOnInputLayout(dataBinding.tilPassword, "Password is required field");
            }
        }
    }


    /**
     * Copies the Google profile into dtoUser and continues to a social sign-in under the "gmail"
     * login type. A null account, which a failed sign-in passes in, does nothing.
     */
    private void updateUI(GoogleSignInAccount account) {
        if (account != null) {
            String personName = account.getDisplayName();
            String personGivenName = account.getGivenName();
            String personFamilyName = account.getFamilyName();
            String personEmail = account.getEmail();
            String personId = account.getId();
            Uri personPhoto = account.getPhotoUrl();

            // All spaces are removed from the display name, so "Ann Lee" is stored as "AnnLee"; a
            // null name leaves the name unset.
            if (personName != null) {

                if (personName.contains(" ")) {
                    dtoUser.setName(personName.replace(" ", ""));
                } else dtoUser.setName(personName);

            }
            dtoUser.setEmail(personEmail);
            if (personPhoto != null) dtoUser.setSocialProfileImage(personPhoto.toString());
            // Passes true as isExist, so a code-0 reply from socialSignin goes straight to
            // registration without the email dialog.
            getFCMToken(personId, "gmail", true);
        }
    }

    /**
     * Uses a still-cached Google account directly. Otherwise it launches the chooser, whose result
     * comes back through onActivityResult with RC_SIGN_IN to handleSignInResult.
     */
    private void signInWithGoogle() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());

        if (account != null) {
            updateUI(account);
        } else {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException, carrying the failure status code, when the sign-in
            // did not succeed.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Signed in successfully, show authenticated UI.
            updateUI(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            e.printStackTrace();
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            updateUI(null);
        }
    }

    /**
     * The completion listener is bound to the host activity, so it is dropped when that activity
     * stops; its empty body means the outcome is not used.
     */
    private void signOutWithGoogle() {

        mGoogleSignInClient.signOut()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                    }
                });
    }

    /**
     * Asks the Graph API for the user's own id, email and names using the new access token; the
     * reply arrives in onCompleted.
     */
    private void setFacebookData(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), this);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,email,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Builds the password sign-in request with remember-me always true. It shows a progress dialog
     * that the callback dismisses first on every outcome.
     */
    private void signInWithOwnServer(@NonNull String email, @NonNull String password, @NonNull String token) {

        DTOSignin dtoSignin = new DTOSignin();
        dtoSignin.setEmail(email);
        dtoSignin.setPassword(password);
        dtoSignin.setDeviceId(android_id);
        dtoSignin.setRememberMe(true);
        dtoSignin.setFcmToken(token);

        CustomIndeterminateDialog pBar = new CustomIndeterminateDialog(getContext());
        pBar.setMessage("Signing in...");
        pBar.show();

        RestClient.signin(dtoSignin, new APIResultListener<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onAPIResult(APIResponse<DTOSigninResponse> data, String error) {
                pBar.dismiss();

                // Acts only when exactly one of data and error is present. Data with code 1 signs
                // in, code 0 shows the server message, and other codes are ignored.
                if (data != null && error == null) {
                    if (data.getResponseCode() == 1) {
                        // The session is stored first; the topic subscription below reads the user
                        // id back through SessionManager.getUserServerId.
                        sessionManager.signInUser(data.getData().getToken(), data.getData().getUserId(),data.getData().getUserType());
                        // User types 2 and 3 subscribe to a topic named by their numeric user id,
                        // so id 57 gives topic "57".
                        if (data.getData().getUserType() == 2||data.getData().getUserType() == 3) {
                            FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(SessionManager.getUserServerId()));
                            Log.d("KHB-FragLogin", "Subscribing to topic " + SessionManager.getUserServerId());
                        }
                        // The whole response is saved as JSON when either subject list is
                        // non-null. Only entries of getSubjectList become topics, one per subject
                        // id.
                        if (data.getData().getSubjectList() != null || data.getData().getStdentSubjectList() != null) {
                            sessionManager.setSubjectData(new Gson().toJson(data.getData()));
                            if (data.getData().getSubjectList() != null && data.getData().getSubjectList().size() > 0) {
                                for(DTOCheckBox el:data.getData().getSubjectList()){
                                    FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(el.getId()));
                                    Log.d("KHB-FragLogin", "Subscribing to topic " + el.getId());
                                }
                            }
                        }
                        // This fragment's arguments travel on to MainActivity. The host activity
                        // is finished afterwards, so back does not return to the login screen.
                        Intent mainActivity = new Intent(getContext(), MainActivity.class);
                        if (getArguments() != null) mainActivity.putExtras(getArguments());
                        startActivity(mainActivity);
                        Objects.requireNonNull(getActivity()).finish();
                    } else if (data.getResponseCode() == 0) {
                        Toast.makeText(getContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.e("tag", "-> " + data.getMessage());
                    }
                } else if (data == null && error != null) {
                    Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
                    Log.e("tag", "-> " + error);
                }
            }
        });
    }

    /**
     * RC_SIGN_IN results go to the Google handler; everything else is passed to callbackManager,
     * which is assigned only after the Facebook button has been clicked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * getString throws JSONException when id, first_name or last_name is missing; the catch only
     * logs it, and the login goes no further.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {

        try {
            Profile profile = Profile.getCurrentProfile();
            Log.i("Response", response.toString());

            String id = response.getJSONObject().getString("id");
            String firstName = response.getJSONObject().getString("first_name");
            String lastName = response.getJSONObject().getString("last_name");

            // The 400 by 400 picture URI is stored only when the SDK already holds a current
            // Profile; otherwise no photo is sent.
            if (Profile.getCurrentProfile() != null) {
                Log.i("Login", "ProfilePic ->" + Profile.getCurrentProfile().getProfilePictureUri(200, 200));
                dtoUser.setSocialProfileImage(Profile.getCurrentProfile().getProfilePictureUri(400, 400).toString());
            }

            // With an email, isExist is true and a code-0 reply registers the user directly.
            // Without one, the user type is set to 1, the first name is stored without spaces, and
            // a code-0 reply opens the email dialog.
            if (response.getJSONObject().has("email")) {
                String email = response.getJSONObject().getString("email");

                dtoUser.setEmail(email);

                getFCMToken(id, "facebook", true);

            } else {
                dtoUser.setUserType(1);
                dtoUser.setName(firstName.replace(" ", ""));
                getFCMToken(id, "facebook", false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the provider id and type, the token, the device id and dtoUser's email, which can be
     * null for a Facebook account without one. Code 1 signs in as the password path does, code 0
     * means no account exists yet, and code 2 shows the server message.
     */
    private void socialSignin(String id, String loginType, boolean isEmailExit, String fcmToken) {
        DTOSocialSignin dtoSigninWithSocialButton = new DTOSocialSignin();
        dtoSigninWithSocialButton.setId(id);
        dtoSigninWithSocialButton.setLoginType(loginType);
        dtoSigninWithSocialButton.setFcmToken(fcmToken);
        dtoSigninWithSocialButton.setDeviceId(android_id);
        dtoSigninWithSocialButton.setEmail(dtoUser.getEmail());

        RestClient.socialSignin(dtoSigninWithSocialButton, new APIResultListener<APIResponse<DTOSigninResponse>>() {
            @Override
            public void onAPIResult(APIResponse<DTOSigninResponse> data, String error) {

                if (data != null && error == null) {
                    if (data.getResponseCode() == 1) {
                        sessionManager.signInUser(data.getData().getToken(), data.getData().getUserId(),data.getData().getUserType());
                        if (data.getData().getUserType() == 2||data.getData().getUserType() == 3) {
                            FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(SessionManager.getUserServerId()));
                        }
                        if (data.getData().getSubjectList() != null || data.getData().getStdentSubjectList() != null) {
                            sessionManager.setSubjectData(new Gson().toJson(data.getData()));
                            if (data.getData().getSubjectList() != null && data.getData().getSubjectList().size() > 0) {
                                for(DTOCheckBox el:data.getData().getSubjectList()){
                                    FirebaseMessaging.getInstance().subscribeToTopic("" + el.getId());
                                }
                            }
                        }
                        // Here the host activity is finished before MainActivity is started, the
                        // reverse of the order used in signInWithOwnServer.
                        Objects.requireNonNull(getActivity()).finish();
                        Intent mainActivity = new Intent(getContext(), MainActivity.class);
                        if (getArguments() != null) mainActivity.putExtras(getArguments());
                        startActivity(mainActivity);
                    } else if (data.getResponseCode() == 0) {
                        // Registration starts directly when an email is already known; otherwise
                        // the dialog collects one first, then registers.
                        if (isEmailExit) {
                            registerWithSocialButton(id, loginType,fcmToken);
                        } else {
                            showEmailAlert(id, loginType,fcmToken);
                        }
                        Log.e("tag", data.getMessage());
                    } else if (data.getResponseCode() == 2) {
                        Toast.makeText(getContext(), "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (data == null && error != null) {
                    // A transport error is only logged, with no message shown to the user.
                    Log.e("tag", "-> " + error);
                }
            }
        });
    }

    /**
     * Completes dtoUser with the social id, login type, token and device id. It opens
     * ActivitySignUp with type 1, the user and coreListing, and leaves this activity running.
     */
    private void registerWithSocialButton(String socialId, String loginType, String fcmToken) {
        dtoUser.setSocialId(socialId);
        dtoUser.setLoginType(loginType);
        dtoUser.setFcmToken(fcmToken);
        dtoUser.setDeviceId(android_id);

        Intent intent = new Intent(getContext(), ActivitySignUp.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable(ConstAndStuff.USER_DATA, dtoUser);
        bundle.putSerializable(ConstAndStuff.CORE_LISTING, coreListing);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so it closes only when the submit
     * button accepts an email.
     */
    private void showEmailAlert(String id, String loginType, String fcmToken) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(false);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_email_required, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        EditText etMail = view.findViewById(R.id.et_email_required);
        Button button = view.findViewById(R.id.btn_submit_email);
        TextInputLayout tilEmail = view.findViewById(R.id.til_email_required);

        etMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-checks the format with Config.isValidEmail and shows "Wrong
                // email!" until the text is a valid address.
                if (Config.isValidEmail(s)) {
                    tilEmail.setError(null);
                } else tilEmail.setError("Wrong email!");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission needs only non-empty text; the format check above affects only the
                // error message.
                if (etMail.getText().length() > 0) {
                    // The trimmed email overwrites the one in dtoUser before registration starts,
                    // and the dialog is dismissed after the sign-up screen has been launched.
                    dtoUser.setEmail(etMail.getText().toString().trim());
                    registerWithSocialButton(id, loginType,fcmToken);
                    alertDialog.dismiss();
                } else {
                    tilEmail.setError("Required");
                }
            }
        });

        alertDialog.show();
    }

    /**
     * Must be called while the fragment's view exists, because getView() is dereferenced at once.
     * The social sign-in starts only after a token is obtained, and a failure shows a toast and
     * stops.
     */
    private void getFCMToken(String id, String loginType, boolean isExist) {
        final View parentLayout = getView().findViewById(android.R.id.content);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.e(TAG, "getInstanceId failed", task.getException());
                            Toast.makeText(getContext(), "Please check your internet connection or restart your device", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String token = task.getResult().getToken();
                        socialSignin(id, loginType, isExist, token);
                    }
                });
    }
}
