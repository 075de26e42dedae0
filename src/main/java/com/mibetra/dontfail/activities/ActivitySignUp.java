/*
 * Runs a multi-page sign-up wizard. Each page is a fragment, and the page order comes from one of
 * several int arrays, chosen by user type and by whether the user arrived from login. currentPage
 * indexes into currentFlow, nextStep and previousStep move that index, and updateContent redraws
 * the progress, titles and fragment for it; index -1 leaves the wizard and currentFlow.length
 * triggers submission. Fragments report input back through the OnSignUpDataChangeListener
 * callbacks, which write into the shared dtoUser. Submission fetches a messaging token, registers
 * the user, signs them in and optionally uploads a profile image before marking the finish
 * fragment done.
 */
package com.mibetra.dontfail.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.signups.FragSignUpBasicInfo;
import com.mibetra.dontfail.fragments.signups.FragSignUpFinish;
import com.mibetra.dontfail.fragments.signups.FragSignUpLevelsLanguages;
import com.mibetra.dontfail.fragments.signups.FragSignUpSubjects;
import com.mibetra.dontfail.fragments.signups.FragSignUpTutorInfo;
import com.mibetra.dontfail.fragments.signups.FragSignUpUserType;
import com.mibetra.dontfail.fragments.signups.FragSocialSignUp;
import com.mibetra.dontfail.fragments.signups.FragTOS;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.models.registers.DTOUserData;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.ImageCompressor;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.File;
import java.util.ArrayList;

public class ActivitySignUp extends AppCompatActivity implements OnSignUpDataChangeListener {

    /**
     * Page identifiers: the flow arrays below are ordered lists of them, and updateContent maps
     * each one to a fragment. USER_TYPE is first in every flow, so swapping flows while on page 0
     * keeps currentPage pointing at the same page.
     */
    private static final int USER_TYPE = 10;
    private static final int AUTH_TYPE = 11;
    private static final int BASIC_INFO = 12;
    private static final int LEVELS_LANGUAGES = 13;
    private static final int SUBJECTS = 14;
    private static final int LEVELS_LANGUAGES_TUTOR = 15;
    private static final int SUBJECTS_TUTOR = 16;
    private static final int TUTOR_INFO = 17;
    private static final int TERMS_OF_SERVICE = 18;
    private static final int YOU_MADE_IT = 19;
    private static final int[] TEST = {USER_TYPE, TUTOR_INFO};
    /**
     * Each of the six flows starts with USER_TYPE and ends with TERMS_OF_SERVICE, and the _LOGGED
     * variants drop AUTH_TYPE. Progress shows the page index over length minus one, so the
     * six-entry student fresh flow reads 1/5 through 5/5.
     */
    private static final int[] STUDENT_FLOW_FRESH = {USER_TYPE, AUTH_TYPE, BASIC_INFO, LEVELS_LANGUAGES, SUBJECTS, TERMS_OF_SERVICE};
    private static final int[] TUTOR_FLOW_FRESH = {USER_TYPE, AUTH_TYPE, BASIC_INFO, TUTOR_INFO, LEVELS_LANGUAGES_TUTOR, SUBJECTS_TUTOR, TERMS_OF_SERVICE};
    private static final int[] BOTH_FLOW_FRESH = {USER_TYPE, AUTH_TYPE, BASIC_INFO, LEVELS_LANGUAGES, SUBJECTS, TUTOR_INFO, LEVELS_LANGUAGES_TUTOR, SUBJECTS_TUTOR, TERMS_OF_SERVICE};
    private static final int[] STUDENT_FLOW_LOGGED = {USER_TYPE, BASIC_INFO, LEVELS_LANGUAGES, SUBJECTS, TERMS_OF_SERVICE};
    private static final int[] TUTOR_FLOW_LOGGED = {USER_TYPE, BASIC_INFO, TUTOR_INFO, LEVELS_LANGUAGES_TUTOR, SUBJECTS_TUTOR, TERMS_OF_SERVICE};
    private static final int[] BOTH_FLOW_LOGGED = {USER_TYPE, BASIC_INFO, LEVELS_LANGUAGES, SUBJECTS, TUTOR_INFO, LEVELS_LANGUAGES_TUTOR, SUBJECTS_TUTOR, TERMS_OF_SERVICE};
    /**
     * Values of the "type" intent extra; ORIGIN_LOGIN makes onUserTypeSelected pick the _LOGGED
     * flows that skip the auth page.
     */
    public static final int ORIGIN_LOGIN = 1;
    public static final int ORIGIN_SPLASH = 2;
    /**
     * With zero delay, nextStep still runs from a posted message after the click handler returns,
     * not inside it.
     */
    private static final long BUTTON_HANG_DELAY = 0;
    /**
     * User type codes stored in dtoUser; updateContent picks the toolbar title from them and
     * onUserTypeSelected picks the flow.
     */
    public static final int STUDENT = 1;
    public static final int TUTOR = 2;
    public static final int BOTH = 3;
    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "gmail";
    public static final String EMAIL = "email";

    private final String PROGRESS_BUNDLE = "progressbundle";
    /**
     * Bundle keys under which onSaveInstanceState stores the flow array and page index for
     * onCreate to restore.
     */
    private final String FLOW = "flow";
    private final String PAGE = "page";


    private ProgressBar progressBar;
    private TextView progressText, flowText, buttonText;
    private NestedScrollView scrollView;
    private CardView nextButton, backButton;
    private Toolbar toolbar;
    /**
     * True when started with ORIGIN_LOGIN; it decides between the _LOGGED and _FRESH flows.
     */
    private boolean chosenAuthMethod;
    /**
     * Index into currentFlow; -1 means leave the wizard and currentFlow.length means submit.
     */
    private int currentPage = 0;
    private int[] currentFlow;
    private DTOUser dtoUser;
    private DTOCoreListing coreListing;
    private Animation slideUp, slideDown;
    /**
     * Records whether slideUp was the last animation started, so setReadyForNext animates only
     * when the state actually changes.
     */
    private boolean buttonShown;
    private SessionManager sessionManager;
    /**
     * Set by setAnalyticsPreferences and passed to AnalyticsHandler as 1 or -1 on submit.
     */
    private boolean analyticsConsentStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        sessionManager = new SessionManager(this);

        Bundle extras = getIntent().getExtras();
        // A restored state wins over the intent extras, resuming on the same flow and page with
        // the same user data.
        if (savedInstanceState != null) {
            dtoUser = (DTOUser) savedInstanceState.getSerializable(ConstAndStuff.USER_DATA);
            coreListing = (DTOCoreListing) savedInstanceState.getSerializable(ConstAndStuff.CORE_LISTING);
            currentFlow = savedInstanceState.getIntArray(FLOW);
            currentPage = savedInstanceState.getInt(PAGE);
        } else {
            // Default flow until onUserTypeSelected replaces it on the first page.
            currentFlow = STUDENT_FLOW_FRESH;
            if (extras != null) {
                coreListing = (DTOCoreListing) extras.getSerializable(ConstAndStuff.CORE_LISTING);
                // Reuses user data passed in by the caller; otherwise it starts with an empty
                // DTOUser that the callbacks fill.
                if (extras.getSerializable(ConstAndStuff.USER_DATA) != null) {
                    dtoUser = (DTOUser) extras.getSerializable(ConstAndStuff.USER_DATA);
                } else {
                    dtoUser = new DTOUser();
                }
                switch (extras.getInt("type")){
                    case ORIGIN_LOGIN:
                        chosenAuthMethod = true;
                        break;
                    case ORIGIN_SPLASH:
                        chosenAuthMethod = false;
                        break;
                    default:
                        break;
                }
            }
        }

        nextButton = findViewById(R.id.button_signup_next);
        backButton = findViewById(R.id.button_signup_back);
        buttonText = findViewById(R.id.tv_next_button);
        // Hidden until a page reports it is ready, after which setReadyForNext slides it in.
        nextButton.setVisibility(View.GONE);
        nextButton.setOnClickListener(v -> new Handler().postDelayed(this::nextStep, BUTTON_HANG_DELAY));
        backButton.setOnClickListener(v -> previousStep());

        slideUp = AnimationUtils.loadAnimation(this, R.anim.signup_continue_in);
        // Made visible when the slide-in starts and made clickable and focusable when it ends,
        // reversing what slideDown does.
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                nextButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                nextButton.setClickable(true);
                nextButton.setFocusable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideDown = AnimationUtils.loadAnimation(this, R.anim.signup_continue_out);
        // Clickability is dropped as soon as the slide-out starts so the button can't be tapped
        // while leaving; it becomes GONE only at the end.
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                nextButton.setClickable(false);
                nextButton.setFocusable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                nextButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        progressBar = findViewById(R.id.pb_signup);
        progressBar.setIndeterminate(false);
        progressText = findViewById(R.id.tv_signup_progress);
        flowText = findViewById(R.id.tv_signup_title);
        scrollView = findViewById(R.id.nsv_signup);
        toolbar = findViewById(R.id.toolbar_signup);

        // Draws the page for the initial or restored currentPage.
        updateContent();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves enough to rebuild the wizard position; dtoUser and coreListing must stay
        // Serializable for this to work.
        outState.putInt(PAGE, currentPage);
        outState.putIntArray(FLOW, currentFlow);
        outState.putSerializable(ConstAndStuff.USER_DATA, dtoUser);
        outState.putSerializable(ConstAndStuff.CORE_LISTING, coreListing);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the wizard instead of closing the activity; from page 0 it reaches
        // -1, which updateContent turns into a return to SplashActivity.
        previousStep();
    }

    private void nextStep() {
        // The basic-info page advances only after the server confirms the email is free. Every
        // other page advances at once and logs its page id to analytics.
        if (currentFlow[currentPage] == BASIC_INFO) {
            validateEmail(() -> {
                currentPage++;
                updateContent();
            }, () -> {
                // When the email is taken, the retry button is relabelled to offer logging in and
                // opens SplashActivity with skip_to_login; this activity is not finished.
                CustomDialogRetry retry = new CustomDialogRetry(this);
                retry.setTitleText(getString(R.string.email_exists_title));
                retry.setDiscriptionText(getString(R.string.error_email_exists));
                retry.setBtnDismissText(getString(R.string.dismiss));
                retry.setBtnRetryText(getString(R.string.try_log_in));
                retry.showDialog(v -> retry.dismissDialog(), v -> {
                    retry.dismissDialog();
                    Intent intent = new Intent(this, SplashActivity.class);
                    intent.putExtra("skip_to_login", true);
                    startActivity(intent);
                });
            });
        } else {
            Bundle params = new Bundle();
            params.putInt("page", currentFlow[currentPage]);
            FirebaseAnalytics.getInstance(this).logEvent("signup_next_pressed", params);
            currentPage++;
            updateContent();
        }
    }

    /**
     * Shows a blocking spinner, asks the server whether dtoUser's email exists, and dismisses the
     * spinner in the callback. Response code 1 with a free email runs onContinue, code 2 runs
     * onError, and a connection error opens a retry dialog.
     */
    private void validateEmail(Runnable onContinue, Runnable onError) {
        CustomIndeterminateDialog loadingDialog;
        loadingDialog = new CustomIndeterminateDialog(this);
        loadingDialog.setMessage(getString(R.string.validating_email));
        loadingDialog.show();
        RestClient.checkIfEamilExists(dtoUser.getEmail(), (response, error) -> {
            loadingDialog.dismiss();
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    if (!response.getData().isEmailExist()) {
                        onContinue.run();
                    }
                } else if (response.getResponseCode() == 2) {
                    onError.run();
                }
            } else if (response == null && error != null) {
                Log.e("tag", error);
                showConnectionDialogue("Could not connect to the sever!");
            }
        });
    }

    /**
     * The retry button re-runs nextStep, so on the basic-info page it repeats the email check.
     */
    public void showConnectionDialogue(String discription) {
        CustomDialogRetry dialog = new CustomDialogRetry(this);
        dialog.setDiscriptionText(discription);
        dialog.setBtnDismissText(getString(R.string.dismiss));
        dialog.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextStep();
                dialog.dismissDialog();
            }
        });
    }


    private void previousStep() {
        // Decrements without a lower bound: page 0 goes to -1, which updateContent treats as
        // leaving the wizard.
        currentPage--;
        updateContent();
    }

    private void updateContent() {
        //exit if needed
        if (currentPage == -1) {
            // Leaving from the first page returns to SplashActivity with last_page set and
            // finishes this activity.
            Intent intent = new Intent(this, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("last_page", true);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
            return;
        }

        //do the top part
        Fragment frag = null;
        // Page 0 is the user-type page, so progress resets to 0 and the counter is blank because
        // no flow has been chosen yet.
        if (currentPage == 0) {
            // The animated setProgress overload exists only from API 24 (N); older devices set the
            // value immediately without animation.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                int progress = 0;
                new Handler().postDelayed(() ->
                        progressBar.setProgress(progress, true), 200);
            } else {
                int progress = 0;
                progressBar.setProgress(progress);
            }
            progressText.setText("");
            flowText.setText(R.string.student_or_tutor);
            buttonText.setText(getString(R.string.next));
        } else {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                // Page index over the last index: on the seven-entry tutor fresh flow, page 3
                // gives 3 * 100 / 6 = 50.
                int progress = (int) ((currentPage) * 100.0f / (currentFlow.length - 1));
                new Handler().postDelayed(() ->
                        progressBar.setProgress(progress, true), 100);
            } else {
                int progress = (int) ((currentPage) * 100.0f / (currentFlow.length - 1));
                progressBar.setProgress(progress);
            }
            // For example "3/6"; the user-type page is not counted, so the total is length - 1.
            progressText.setText(currentPage + "/" + (currentFlow.length - 1));
            switch (dtoUser.getUserType()){
                case STUDENT:
                    flowText.setText(R.string.student_sign_up);
                    break;
                case TUTOR:
                    flowText.setText(R.string.tutor_sign_up);
                    break;
                case BOTH:
                    flowText.setText(R.string.stutu_sign_up);
                    break;
                default:
                    flowText.setText(R.string.sign_up);
            }
            // Checked before any currentFlow[currentPage] read, because one past the last page has
            // no array entry. Reaching it means Finish was pressed on the terms page, and it
            // starts submission.
            if (currentPage == currentFlow.length) {
                submitUserData();
                return;
            } else if (currentFlow[currentPage] == TERMS_OF_SERVICE) {
                // The terms page overrides the user-type title and turns the button into Finish.
                flowText.setText(R.string.anal_and_terms);
                buttonText.setText(getString(R.string.finish_excl));
            } else {
                buttonText.setText(getString(R.string.next));
            }
        }

        //switch for fragments
        switch (currentFlow[currentPage]) {
            case USER_TYPE:
                frag = FragSignUpUserType.newInstance(dtoUser);
                break;
            case AUTH_TYPE:
                frag = FragSocialSignUp.newInstance();
                break;
            case BASIC_INFO:
                frag = FragSignUpBasicInfo.newInstance(dtoUser);
                break;
            case LEVELS_LANGUAGES:
                // The same fragment classes serve the student and tutor pages; the trailing
                // boolean is false for the student cases and true for the tutor ones.
                frag = FragSignUpLevelsLanguages.newInstance(dtoUser, coreListing, false);
                break;
            case SUBJECTS:
                frag = FragSignUpSubjects.newInstance(dtoUser, false);
                break;
            case LEVELS_LANGUAGES_TUTOR:
                frag = FragSignUpLevelsLanguages.newInstance(dtoUser, coreListing, true);
                break;
            case SUBJECTS_TUTOR:
                frag = FragSignUpSubjects.newInstance(dtoUser, true);
                break;
            case TUTOR_INFO:
                frag = FragSignUpTutorInfo.newInstance(dtoUser);
                break;
            case TERMS_OF_SERVICE:
                frag = FragTOS.newInstance();
                break;
        }
        // Pages with no case above, such as YOU_MADE_IT, leave frag null, so the current fragment
        // stays.
        if (frag != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Replacing rather than adding keeps exactly one page fragment in the container.
            ft.replace(R.id.ll_signup_content, frag).commit();
        }

        // Each page starts scrolled to the top, animated over 200 ms.
        scrollView.smoothScrollTo(0, 0, 200);
    }

    /**
     * Hides the next button, back button and toolbar and shows the finish fragment. That fragment
     * is marked finished only after registration and any image upload complete.
     */
    private void submitUserData() {
        nextButton.startAnimation(slideDown);
        backButton.setVisibility(View.GONE);
        toolbar.setVisibility(View.INVISIBLE);

        FragSignUpFinish frag = FragSignUpFinish.newInstance();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.ll_signup_content, frag).commit();

        // Consent is sent as 1 when granted and -1 otherwise.
        AnalyticsHandler.setConsentStatus(this, analyticsConsentStatus ? 1 : -1);

        // The messaging token is fetched first because registration sends it inside dtoUser.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // If the messaging token cannot be fetched, registration is not sent and the
                    // user is returned to the terms page.
                    if (!task.isSuccessful()) {
                        onRegistrationFailed("Could not connect to the sever!");
                        return;
                    }
                    String token = task.getResult();
                    dtoUser.setFcmToken(token);

                    RestClient.userRegister(dtoUser, (response, error) -> {
                        if (response != null && error == null) {
                            //log the user in and upload the social profile image if there is one
                            if (response.getResponseCode() == 1) {
                                //Log In the User automatically
                                sessionManager.signInUser(
                                        response.getData().getToken(),
                                        response.getData().getUserId(),
                                        response.getData().getUserType());

                                // The whole response data is stored as JSON, and the device
                                // subscribes to one messaging topic per returned subject id.
                                if (response.getData().getSubjectList() != null) {
                                    sessionManager.setSubjectData(new Gson().toJson(response.getData()));

                                    if (response.getData().getSubjectList().size() > 0) {
                                        for (DTOCheckBox dtoCheckBox : response.getData().getSubjectList()) {
                                            FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(dtoCheckBox.getId()));
                                        }
                                    }
                                }

                                // With a social profile image, the finish screen waits for
                                // uploadUserImage. Every branch of that method ends by calling the
                                // runnable, so setFinished is reached either way.
                                if (dtoUser.getSocialProfileImage() != null) {
                                    uploadUserImage(response.getData().getUserId(),
                                            response.getData().getToken(),
                                            () -> frag.setFinished());
                                } else {
                                    frag.setFinished();
                                }

                            } else if (response.getResponseCode() == 2) {
                                // Code 2 means the server rejected the registration; its message
                                // is shown and the user returns to the terms page.
                                Log.d("KHB-ActivitySignUp", "Error! " + response.getMessage());
                                onRegistrationFailed(response.getMessage());
                            }
                        } else if (response == null && error != null) {
                            Log.d("KHB-ActivitySignUp", "Error! No connection apparently");
                            onRegistrationFailed("Could not connect to the sever!");
                        }
                    });
                });
    }

    /**
     * Restores the controls hidden by submitUserData and steps back from the submit index to
     * currentFlow.length - 1, which in every flow is the terms page. Clearing buttonShown lets the
     * next setReadyForNext(true) slide the button in again.
     */
    private void onRegistrationFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        backButton.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
        buttonShown = false;
        currentPage--;
        updateContent();
    }

    /**
     * Compresses userimage.jpg from the cache directory, uploads the result to storage using
     * credentials from coreListing, then sends the returned URL to the server. Both files are
     * deleted once the upload succeeds or fails, and every branch, including a missing file or
     * failed compression, ends by calling onPushDone.
     */
    private void uploadUserImage(int userId, String token, Runnable onPushDone) {
        File cacheDir = getCacheDir();
        File oldImage = new File(cacheDir, "userimage.jpg");
        if (oldImage.exists()) {
            ImageCompressor compressor = new ImageCompressor();
            compressor.compressImage(getCacheDir(), 1, oldImage, result -> {
                if (result.getResultCode() == ImageCompressor.ImageCompressorResult.SUCCESS) {
                    File newFile = result.getOutputFile();
                    //pushing image to AWS
                    if (result.getOutputFile() != null) {
                        // The storage credential must be set before uploadFileToAWS runs.
                        MainActivity.setCredential(coreListing.getDfAndroid());
                        RestClient.uploadFileToAWS(newFile, userId, token, (imageUrl, error) -> {
                            if (imageUrl != null && error == null) {
                                RestClient.uploadprofileimage(imageUrl, userId, token, (response, error1) -> {
                                    oldImage.delete();
                                    newFile.delete();
                                    if (response != null && error1 != null) {
                                        Log.e("KHB-FragStudentPaymentD", "Encountered an error. " + error1);
                                    }
                                    onPushDone.run();
                                });
                            } else {
                                Log.d("KHB-ActivitySignUp", "Error from server: " + error);
                                oldImage.delete();
                                newFile.delete();
                                onPushDone.run();
                            }
                        });
                    } else {
                        oldImage.delete();
                        onPushDone.run();
                    }
                } else {
                    Log.e("KHB-ActivitySignUp", "Difficulty compressing image! " + result.getResultCode());
                    onPushDone.run();
                }
            });
        } else {
            Log.d("KHB-ActivitySignUp", "No compressed image. Weird!");
            onPushDone.run();
        }
    }

    /**
     * Switches to the flow for the chosen type and gives each side it covers fresh empty subject,
     * language and level lists, setting the other side to null. Picking a type again discards
     * earlier choices.
     */
    @Override
    public void onUserTypeSelected(int type) {
        dtoUser.setUserType(type);

        DTOUserData student = new DTOUserData();
        student.setSubject(new ArrayList<>());
        student.setLanguage(new ArrayList<>());
        student.setEducationLevel(new ArrayList<>());

        DTOUserData tutor = new DTOUserData();
        tutor.setSubject(new ArrayList<>());
        tutor.setLanguage(new ArrayList<>());
        tutor.setEducationLevel(new ArrayList<>());

        switch (type) {
            case STUDENT:
                // Logged-in users skip AUTH_TYPE, so the student flow has five pages instead of
                // six.
                currentFlow = chosenAuthMethod ? STUDENT_FLOW_LOGGED : STUDENT_FLOW_FRESH;
                dtoUser.setDtoStudent(student);
                dtoUser.setDtoTutor(null);
                break;
            case TUTOR:
                currentFlow = chosenAuthMethod ? TUTOR_FLOW_LOGGED : TUTOR_FLOW_FRESH;
                dtoUser.setDtoStudent(null);
                dtoUser.setDtoTutor(tutor);
                break;
            case BOTH:
                currentFlow = chosenAuthMethod ? BOTH_FLOW_LOGGED : BOTH_FLOW_FRESH;
                dtoUser.setDtoStudent(student);
                dtoUser.setDtoTutor(tutor);
                break;
        }
    }

    @Override
    public void onAuthTypeSelected(String authtype) {
        dtoUser.setLoginType(authtype);
    }

    @Override
    public void onNameChange(String name) {
        dtoUser.setName(name);
    }

    @Override
    public void onEmailChange(String email) {
        dtoUser.setEmail(email);
    }

    @Override
    public void onPasswordCreate(String password) {
        dtoUser.setPassword(password);
    }

    @Override
    public void onStudentLevelChange() {

    }

    @Override
    public void onStudentLanguageChange() {

    }

    @Override
    public void onTutorLevelChange() {

    }

    @Override
    public void onTutorLanguageChange() {

    }

    @Override
    public void onTutorBiosChange(String shortBio, String longBio) {
        // Only the long bio is stored.
        dtoUser.getDtoTutor().setLongBio(longBio);
    }

    @Override
    public void pageCompleted() {
        // Shows the button directly, without animation and without updating buttonShown.
        nextButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPhotoChange(String photo) {
        dtoUser.setSocialProfileImage(photo);
    }

    @Override
    public void onSocialIDChange(String id) {
        dtoUser.setSocialId(id);
    }

    @Override
    public void onFCMTokenChange(String token) {
        dtoUser.setFcmToken(token);
    }

    @Override
    public void onDeviceIDChange(String deviceid) {
        dtoUser.setDeviceId(deviceid);
    }

    @Override
    public void nextPage() {
        // Lets a fragment advance the wizard itself, with the same email check the button
        // triggers.
        nextStep();
    }

    @Override
    public void setReadyForNext(boolean isreadyForNextButton) {
        // Animations run only when the requested state differs from buttonShown, so repeated calls
        // with the same value don't restart them.
        if (isreadyForNextButton) {
            if (!buttonShown) {
                buttonShown = true;
                nextButton.startAnimation(slideUp);
            }
        } else {
            if (buttonShown) {
                buttonShown = false;
                nextButton.startAnimation(slideDown);
            }
        }
    }

    @Override
    public void setAnalyticsPreferences(boolean value) {
        // Only stored here; it takes effect when submitUserData reports consent.
        analyticsConsentStatus = value;
    }
}
