/*
 * Drives the splash screen's log-in page under Robolectric against accounts already created on the
 * server, covering e-mail, Google and Facebook sign-in. Each test registers an account with signUp
 * and then clears the session, so the app starts signed out. openLogin then goes from the splash
 * buttons to FragLogin and stores the activity and the page's root view in splash and login, which
 * every other helper reads. Social sign-in is played by answering the activity the app started for
 * result with an intent carrying the provider's fields. A known e-mail ends at MainActivity with
 * the account's server id in the session, while an unknown one goes to ActivitySignUp carrying a
 * DTOUser built from those fields.
 */
package com.mibetra.dontfail.fragments;

import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.newEmail;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivitySignUp;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.fragments.signups.FragSplash;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the splash's "Log in" by e-mail, Google and Facebook. */
@RunWith(RobolectricTestRunner.class)
public class FragLoginTest {
    /**
     * Set by openLogin and read by type, home and answer, so openLogin must run first; calling
     * openLogin again replaces it with a fresh launch.
     */
    private SplashActivity splash;
    /**
     * Root view of the FragLogin page; every field and button is looked up through it.
     */
    private View login;

    /** An account that exists on the server but is not signed in on this device. */
    private static DTOSigninResponse signedOutAccount(int type, String email) throws Exception {
        // The fixed password secret123 is the one the e-mail test types back in.
        DTOSigninResponse account = signUp(type, email, "secret123");
        // Clearing the session makes the next launch a signed-out start that stops at the splash
        // buttons, as openLogin expects.
        new SessionManager(context()).signOutUser();
        return account;
    }

    private void openLogin() throws Exception {
        splash = launch(null);
        // The button row becomes visible only after FragSplash is up, so both waits come before
        // the click on tv_log_in.
        waitForFragment(splash, FragSplash.class);
        waitFor(() -> splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);
        click(splash.findViewById(R.id.tv_log_in));
        // requireView throws if the fragment has no view, so this also checks that FragLogin has
        // been laid out.
        login = waitForFragment(splash, FragLogin.class).requireView();
    }

    /**
     * Sets the text directly without key events; what the page reads from the field at click time
     * is what counts.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private MainActivity home() {
        // Signing in ends by starting MainActivity from the splash; peeking leaves the started
        // intent queued for next().
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    /** Answers the sign-in screen the app started for result, as the host would. */
    private void answer(Intent result) {
        // getNextStartedActivity takes the intent off the queue, so answer must come straight
        // after the Google or Facebook click that started the sign-in screen.
        Intent started = shadowOf(splash).getNextStartedActivity();
        // The extras put on result stand for what the provider hands back, and they are delivered
        // to the splash as RESULT_OK.
        shadowOf(splash).receiveResult(started, Activity.RESULT_OK, result);
    }

    @Test
    public void emailLoginSignsInAndOpensHome() throws Exception {
        String email = newEmail();
        DTOSigninResponse account = signedOutAccount(3, email);
        openLogin();
        type(R.id.et_login_email, email);
        type(R.id.et_password, "secret123");
        click(login.findViewById(R.id.btn_login));
        home();
        assertTrue(new SessionManager(context()).isUserSignedIn());
        // The session must hold the same server id that sign-up returned.
        assertEquals(account.getUserId(), SessionManager.getUserServerId());
        // A tutor listens on its own id and on each of its subjects.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(String.valueOf(account.getUserId())));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("1"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreShownAndStayOnLogin() throws Exception {
        String email = newEmail();
        signedOutAccount(1, email);
        openLogin();
        View button = login.findViewById(R.id.btn_login);
        // Validation is checked one field at a time: first with nothing typed, then with an e-mail
        // but no password.
        click(button);
        assertEquals("Email is required", ((TextInputLayout) login.findViewById(R.id.til_login_email)).getError());
        type(R.id.et_login_email, email);
        click(button);
        assertEquals("Password is required field", ((TextInputLayout) login.findViewById(R.id.til_password)).getError());
        type(R.id.et_password, "not-the-password");
        click(button);
        // A wrong password gets past the field checks, and the refusal comes back as a toast, not
        // as a field error.
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started and no session was created, so the user stays on the login page.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertTrue(!new SessionManager(context()).isUserSignedIn());
    }

    @Test
    public void googleLoginSignsInAKnownAccountAndSendsANewOneToSignUp() throws Exception {
        String email = newEmail();
        DTOSigninResponse account = signedOutAccount(1, email);
        openLogin();
        click(login.findViewById(R.id.btn_google_login));
        // The Google id is new on every run, yet the account is still found, because the e-mail is
        // already registered.
        answer(new Intent().putExtra("id", "g-" + System.nanoTime()).putExtra("email", email)
                .putExtra("displayName", "Known User"));
        home();
        assertEquals(account.getUserId(), SessionManager.getUserServerId());

        // Signs out and relaunches so that the second half also starts from the login page.
        new SessionManager(context()).signOutUser();
        openLogin();
        // A unique e-mail and id make sure the server has never seen this user.
        String newEmail = newEmail(), googleId = "g-" + System.nanoTime();
        click(login.findViewById(R.id.btn_google_login));
        answer(new Intent().putExtra("id", googleId).putExtra("email", newEmail).putExtra("displayName", "New User"));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent signUp = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivitySignUp.class.getName(), signUp.getComponent().getClassName());
        // The sign-up screen is told that it came from login, and it is handed both the user data
        // and the core listing.
        assertEquals(ActivitySignUp.ORIGIN_LOGIN, signUp.getIntExtra("type", 0));
        DTOUser user = (DTOUser) signUp.getSerializableExtra(ConstAndStuff.USER_DATA);
        assertEquals(googleId, user.getSocialId());
        assertEquals("gmail", user.getLoginType());
        assertEquals(newEmail, user.getEmail());
        assertTrue(signUp.getSerializableExtra(ConstAndStuff.CORE_LISTING) != null);
        // No session exists until sign-up is finished.
        assertTrue(!new SessionManager(context()).isUserSignedIn());
    }

    @Test
    public void facebookLoginSignsInAKnownAccountAndAsksANewOneWithoutEmailForIt() throws Exception {
        String email = newEmail();
        DTOSigninResponse account = signedOutAccount(2, email);
        openLogin();
        click(login.findViewById(R.id.btn_login_with_facebook));
        answer(new Intent().putExtra("id", "fb-" + System.nanoTime()).putExtra("email", email)
                .putExtra("first_name", "Known").putExtra("last_name", "User"));
        home();
        assertEquals(account.getUserId(), SessionManager.getUserServerId());

        new SessionManager(context()).signOutUser();
        openLogin();
        String facebookId = "fb-" + System.nanoTime(), typed = newEmail();
        click(login.findViewById(R.id.btn_login_with_facebook));
        // With no e-mail among the extras, the app asks for one in a dialog before it goes on to
        // sign-up.
        answer(new Intent().putExtra("id", facebookId).putExtra("first_name", "New").putExtra("last_name", "User"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_email_required) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        click(ask.findViewById(R.id.btn_submit_email));
        // Submitting the dialog while it is empty sets "Required" on its field.
        assertEquals("Required", ((TextInputLayout) ask.findViewById(R.id.til_email_required)).getError());
        ((EditText) ask.findViewById(R.id.et_email_required)).setText(typed);
        click(ask.findViewById(R.id.btn_submit_email));
        // No wait is used here, because the second submit starts ActivitySignUp within the click.
        Intent signUp = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivitySignUp.class.getName(), signUp.getComponent().getClassName());
        DTOUser user = (DTOUser) signUp.getSerializableExtra(ConstAndStuff.USER_DATA);
        assertEquals(facebookId, user.getSocialId());
        assertEquals("facebook", user.getLoginType());
        assertEquals(typed, user.getEmail());
        assertEquals(1, user.getUserType());
    }
}
