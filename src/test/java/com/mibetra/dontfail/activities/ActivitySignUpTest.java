/*
 * Drives the sign-up pages as a user would, through helpers that each handle one page: page waits
 * for a fragment and lets time pass, nextPage presses the shared next button, and type and row
 * fill fields and reach list rows. The page order depends on the chosen type. A student goes from
 * basic info to levels and subjects, a tutor passes the bio page before levels, and a user of both
 * kinds passes levels and subjects twice, first for what they study and then for what they teach.
 * The splash and signUp fields are shared by all helpers, so openSignUp or openSignUpFromGoogle
 * must run first. Each test ends by checking what SessionManager stored and what the stub server
 * returns for the new profile.
 */
package com.mibetra.dontfail.activities;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.newEmail;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.FragLogin;
import com.mibetra.dontfail.fragments.signups.FragSignUpBasicInfo;
import com.mibetra.dontfail.fragments.signups.FragSignUpFinish;
import com.mibetra.dontfail.fragments.signups.FragSignUpLevelsLanguages;
import com.mibetra.dontfail.fragments.signups.FragSignUpSubjects;
import com.mibetra.dontfail.fragments.signups.FragSignUpTutorInfo;
import com.mibetra.dontfail.fragments.signups.FragSignUpUserType;
import com.mibetra.dontfail.fragments.signups.FragSignupSubjectPicker;
import com.mibetra.dontfail.fragments.signups.FragSocialSignUp;
import com.mibetra.dontfail.fragments.signups.FragSplash;
import com.mibetra.dontfail.fragments.signups.FragTOS;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Signing up through every page of ActivitySignUp, from the splash's "Sign up" or from a
 * new social login, up to the finish screen and home.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySignUpTest {
    private SplashActivity splash;
    private ActivitySignUp signUp;

    private void openSignUp() throws Exception {
        splash = launch(null);
        waitForFragment(splash, FragSplash.class);
        // Waits until the row of buttons is visible, so the click below reaches a button the user
        // could see.
        waitFor(() -> splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);
        click(splash.findViewById(R.id.btn_sign_up));
        // Every later helper works on this sign-up activity, which the splash started.
        signUp = next(splash, ActivitySignUp.class);
    }

    /** The page shown now; time passes as the user reads it (the next button slides in or out). */
    private View page(Class<? extends Fragment> type) {
        View page = waitForFragment(signUp, type).requireView();
        // Without 300 ms of looper time the next button could still be mid-slide, and nextPage's
        // visibility check would see an in-between state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    private void nextPage() {
        // Idles again because a page change may have started the button sliding. A hidden button
        // means the page does not allow moving on, so the test fails here instead of clicking it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View button = signUp.findViewById(R.id.button_signup_next);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
    }

    /**
     * The cast is unchecked: the id must name an EditText on that page, or a ClassCastException
     * ends the test.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static View row(RecyclerView list, int position) {
        // A row exists only after the adapter has data and a layout pass has run, so the test
        // waits for the holder at that position; the second lookup then cannot be null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void chooseType(int type) {
        View page = page(FragSignUpUserType.class);
        // 1 picks the student path and 2 the tutor path; any other number picks the path for both
        // kinds, and the tests pass 3 for it.
        click(page.findViewById(type == 1 ? R.id.ll_path_student : type == 2 ? R.id.ll_path_tutor : R.id.ll_path_both));
        nextPage();
    }

    /**
     * Leaves the form filled without pressing next, because the tutor test picks a photo on this
     * page first; callers press next themselves. Password and confirmation are equal, so they
     * match.
     */
    private void basicInfo(String name, String email) {
        click(page(FragSocialSignUp.class).findViewById(R.id.btn_signup_email));
        View page = page(FragSignUpBasicInfo.class);
        type(page, R.id.et_display_name, name);
        type(page, R.id.et_email, email);
        type(page, R.id.et_password, "secret123");
        type(page, R.id.et_confrim_pass, "secret123");
    }

    /** Ticks the first level and the first language of the levels and languages page. */
    private void levelsAndLanguages() {
        View page = page(FragSignUpLevelsLanguages.class);
        // Each list must offer at least one row, since row waits for position 0.
        click(row(page.findViewById(R.id.rv_grad_levels), 0).findViewById(R.id.cb_generic));
        click(row(page.findViewById(R.id.rv_language), 0).findViewById(R.id.cb_generic));
        nextPage();
    }

    /** Adds the first subject the picker offers; returns its name. */
    private String subjects() {
        click(page(FragSignUpSubjects.class).findViewById(R.id.btn_select_subjects));
        // The picker is a dialog fragment found by the tag subject_picker; its rows and save
        // button are looked up in its dialog, not in the page.
        Dialog picker = ((FragSignupSubjectPicker) signUp.getSupportFragmentManager().findFragmentByTag("subject_picker")).getDialog();
        View first = row(picker.findViewById(R.id.rv_all_subjects), 0);
        // The name is read before the click so the caller can compare it with the stored subject
        // list.
        String name = ((TextView) first.findViewById(R.id.tv_subject_name)).getText().toString();
        click(first);
        // The row is selected first, and saving applies it to the page; only then is next pressed.
        click(picker.findViewById(R.id.tv_save));
        nextPage();
        return name;
    }

    private void tutorInfo() {
        type(page(FragSignUpTutorInfo.class), R.id.et_long_bio, "I explain maths step by step.");
        nextPage();
    }

    /** Accepts the terms, waits for the finish screen to be done and goes home. */
    private MainActivity finish() {
        page(FragTOS.class);
        nextPage();
        View done = page(FragSignUpFinish.class);
        // The heading is polled until its text equals the done wording; only then is the finish
        // button pressed.
        waitFor(() -> ((TextView) done.findViewById(R.id.tv_success_state_heading)).getText().toString().equals("You're all set!"));
        click(done.findViewById(R.id.btn_finish_signup));
        return next(signUp, MainActivity.class);
    }

    /** What the app stored of the server's sign-in answer (subject lists). */
    private static DTOSigninResponse stored() {
        // Subject lists come back as the JSON string that SessionManager keeps, parsed with Gson;
        // if no string is stored, fromJson returns null and the caller's getter throws.
        return new Gson().fromJson(new SessionManager(context()).getSubjectListing(), DTOSigninResponse.class);
    }

    private static ArrayList<String> names(ArrayList<DTOCheckBox> boxes) {
        ArrayList<String> names = new ArrayList<>();
        // The list order is kept, so the assertions compare names position by position.
        for (DTOCheckBox box : boxes) names.add(box.getName());
        return names;
    }

    /** A student's pages up to the terms; returns the subject added. */
    private String studentUpToTheTerms(String email) throws Exception {
        openSignUp();
        chooseType(1);
        basicInfo("Sam Student", email);
        // basicInfo does not press next, so it is pressed here to leave the basic info page.
        nextPage();
        levelsAndLanguages();
        return subjects();
    }

    @Test
    public void studentSignsUpThroughEveryPage() throws Exception {
        String email = newEmail();
        String subject = studentUpToTheTerms(email);
        finish();
        assertTrue(new SessionManager(context()).isUserSignedIn());
        assertEquals(1, SessionManager.getUserType(context()));
        // A student's subject goes to getStdentSubjectList; the tutor tests read getSubjectList
        // instead.
        assertEquals(java.util.Collections.singletonList(subject), names(stored().getStdentSubjectList()));
        // The profile is fetched from the stub server through RestClient, so this checks what was
        // registered, not only what the app stored.
        APIResponse<Data> profile = call(RestClient::getUserProfile);
        assertEquals(email, profile.getData().getUserDetail().getEmail());
        assertEquals("Sam Student", profile.getData().getUserDetail().getName());
    }

    @Test
    public void tutorSignsUpWithAPhotoThatIsUploaded() throws Exception {
        openSignUp();
        chooseType(2);
        basicInfo("Tom Tutor", newEmail());
        // The photo comes from the gallery app, answered as the host would.
        File picked = new File(context().getFilesDir(), "picked.jpg");
        // A 640 x 480 blue JPEG at quality 90 is written to the app's files directory first, so
        // the URI handed back below points to a real image.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(page(FragSignUpBasicInfo.class).findViewById(R.id.btn_gallery));
        // The gallery button must have started an ACTION_GET_CONTENT request; receiveResult then
        // answers that same intent with RESULT_OK and the file's URI.
        Intent gallery = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(signUp).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The preview turns visible once the picked image is taken in; waiting here keeps nextPage
        // from leaving before that.
        waitFor(() -> page(FragSignUpBasicInfo.class).findViewById(R.id.v_image_preview).getVisibility() == View.VISIBLE);
        nextPage();
        // A tutor goes from basic info straight to the bio page, then to levels and subjects.
        tutorInfo();
        levelsAndLanguages();
        String subject = subjects();
        finish();
        assertEquals(2, SessionManager.getUserType(context()));
        assertEquals(java.util.Collections.singletonList(subject), names(stored().getSubjectList()));
        Data profile = call(RestClient::getUserProfile).getData();
        assertEquals("I explain maths step by step.", profile.getTutor().getLongBio());
        String image = profile.getUserDetail().getProfileImage();
        assertNotNull(image);
        // The image URL must point into user_images, and fetching it must give 200 with a
        // non-empty body, which shows the upload reached the server.
        assertTrue(image, image.contains("/user_images/"));
        HttpURLConnection get = (HttpURLConnection) new URL(image).openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void studentAndTutorSignsUpThroughBothParts() throws Exception {
        openSignUp();
        // Type 3 runs both parts in order: levels and subjects for what the user studies, then the
        // bio, then levels and subjects again for what they teach.
        chooseType(3);
        basicInfo("Bo Both", newEmail());
        nextPage();
        levelsAndLanguages();
        String studies = subjects();
        tutorInfo();
        levelsAndLanguages();
        String teaches = subjects();
        finish();
        assertEquals(3, SessionManager.getUserType(context()));
        assertEquals(java.util.Collections.singletonList(studies), names(stored().getStdentSubjectList()));
        // The first subject chosen must land only in the student list and the second only in the
        // tutor list.
        assertEquals(java.util.Collections.singletonList(teaches), names(stored().getSubjectList()));
    }

    @Test
    public void goingBackToTheTypeKeepsWhatTheLaterPagesHold() throws Exception {
        openSignUp();
        chooseType(1);
        basicInfo("Sam Student", newEmail());
        nextPage();
        levelsAndLanguages();
        // Back from the subjects to the type page, then on again to the levels.
        for (int back = 0; back < 4; back++) click(signUp.findViewById(R.id.button_signup_back));
        // Four presses from the subjects page step back through levels, basic info and the social
        // page to the type page, which must now be shown.
        page(FragSignUpUserType.class);
        nextPage();
        // The social page asks again, so e-mail is chosen again; nothing is typed before next is
        // pressed.
        click(page(FragSocialSignUp.class).findViewById(R.id.btn_signup_email));
        page(FragSignUpBasicInfo.class);
        nextPage();
        View levels = page(FragSignUpLevelsLanguages.class);
        // The first level, ticked before going back, must still be ticked.
        assertTrue(((CheckBox) row(levels.findViewById(R.id.rv_grad_levels), 0).findViewById(R.id.cb_generic)).isChecked());
    }

    @Test
    public void aRefusedRegistrationGoesBackToTheTerms() throws Exception {
        String email = newEmail();
        studentUpToTheTerms(email);
        // The same e-mail is registered elsewhere before the terms are accepted.
        signUp(1, email, "secret123");
        // After the same address is registered through the harness, signing out leaves the app's
        // session signed out, as it was during this sign-up.
        new SessionManager(context()).signOutUser();
        page(FragTOS.class);
        nextPage();
        // The refused registration returns to the terms page with next shown again, so the user
        // can try once more.
        page(FragTOS.class);
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.button_signup_next).getVisibility());
    }

    @Test
    public void takenEmailOffersToLogIn() throws Exception {
        String email = newEmail();
        // The address is registered and signed out before sign-up starts, so pressing next on the
        // basic info page meets an address that is already taken.
        signUp(1, email, "secret123");
        new SessionManager(context()).signOutUser();
        openSignUp();
        chooseType(1);
        basicInfo("Someone Else", email);
        nextPage();
        // Only the latest dialog that is showing and has a retry view satisfies the wait; other
        // dialogs keep it going.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_retry) != null);
        Dialog taken = ShadowDialog.getLatestDialog();
        assertEquals(signUp.getString(R.string.email_exists_title), ((TextView) taken.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(signUp.getString(R.string.try_log_in), ((TextView) taken.findViewById(R.id.tv_retry_text)).getText().toString());
        // The page stays: nothing moved on to the levels.
        assertTrue(waitForFragment(signUp, FragSignUpBasicInfo.class).isResumed());
        // The retry action leads to SplashActivity showing FragLogin instead of going on with
        // sign-up.
        click(taken.findViewById(R.id.tv_retry));
        SplashActivity login = next(signUp, SplashActivity.class);
        waitForFragment(login, FragLogin.class);
    }

    @Test
    public void newGoogleAccountFinishesSignUpAndIsSignedIn() throws Exception {
        String email = newEmail();
        openSignUpFromGoogle(email);
        chooseType(1);
        // The social account sets no password: name and e-mail come filled in.
        View basic = page(FragSignUpBasicInfo.class);
        // For the social account the password field is GONE, and the e-mail comes from the Google
        // result.
        assertEquals(View.GONE, basic.findViewById(R.id.til_password).getVisibility());
        assertEquals(email, ((EditText) basic.findViewById(R.id.et_email)).getText().toString());
        nextPage();
        levelsAndLanguages();
        subjects();
        finish();
        assertTrue(new SessionManager(context()).isUserSignedIn());
        assertEquals(email, call(RestClient::getUserProfile).getData().getUserDetail().getEmail());
    }

    /** FragLogin: "Log in", then Google answers with an account the server does not know. */
    private void openSignUpFromGoogle(String email) throws Exception {
        splash = launch(null);
        waitForFragment(splash, FragSplash.class);
        waitFor(() -> splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);
        click(splash.findViewById(R.id.tv_log_in));
        click(waitForFragment(splash, FragLogin.class).requireView().findViewById(R.id.btn_google_login));
        Intent google = shadowOf(splash).getNextStartedActivity();
        // The id is made unique with System.nanoTime, so each run is an account the server does
        // not know yet; the e-mail and display name come with it.
        shadowOf(splash).receiveResult(google, Activity.RESULT_OK, new Intent()
                .putExtra("id", "g-" + System.nanoTime()).putExtra("email", email).putExtra("displayName", "Gail"));
        // The sign-up activity is not started at once when the result arrives, so the test waits
        // until the splash has a start pending before taking it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        signUp = next(splash, ActivitySignUp.class);
    }
}
