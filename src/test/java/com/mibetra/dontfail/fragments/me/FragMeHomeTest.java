/*
 * Checks that logging out and deleting the account both return the app to a signed-out splash
 * screen and end access on the server. openMe, also used by FragChangePasswordTest, starts from
 * the splash screen with the signed-in user and opens the Me tab. confirm taps Yes on the latest
 * dialog and follows MainActivity as it finishes into a new SplashActivity. Each test then checks
 * the local session and queries the server directly.
 */
package com.mibetra.dontfail.fragments.me;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.signups.FragSplash;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.sigin.DTOSignin;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out and deleting the account from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class FragMeHomeTest {

    /** Opens the app of the signed-in user and goes to the Me tab; returns the home activity. */
    static MainActivity openMe() throws Exception {
        SplashActivity splash = launch(null);
        // With a user signed in, the splash screen starts MainActivity on its own, and the wait
        // ends once that start has been recorded.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        click(main.findViewById(R.id.navigation_me));
        waitForFragment(main, FragMeHome.class);
        return main;
    }

    /** Taps Yes on the confirmation the last tap opened; returns the splash the app went back to. */
    private static SplashActivity confirm(MainActivity main) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_yes));
        // MainActivity must both start the splash screen and finish, so the old home screen is not
        // left underneath it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(main.isFinishing());
        SplashActivity splash = next(main, SplashActivity.class);
        // Signed out, the splash offers log in and sign up again.
        waitForFragment(splash, FragSplash.class);
        waitFor(() -> splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);
        return splash;
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndOnTheDevice() throws Exception {
        DTOSigninResponse account = signUp(1);
        MainActivity main = openMe();
        click(main.findViewById(R.id.cv_settings_logout));
        confirm(main);
        assertTrue(!new SessionManager(context()).isUserSignedIn());
        // The server no longer takes the token the device had.
        new SessionManager(context()).signInUser(account.getToken(), account.getUserId(), account.getUserType());
        APIResponse<Data> profile = call(RestClient::getUserProfile);
        assertEquals(0, profile.getResponseCode());
    }

    @Test
    public void deleteAccountRemovesItSoItCanNoLongerLogIn() throws Exception {
        String email = newEmail();
        // The account uses signUp(2), the type the tutor tests sign up with, so deletion is also
        // covered for that kind of account.
        signUp(2, email, "secret123");
        MainActivity main = openMe();
        click(main.findViewById(R.id.cv_settings_delete_account));
        confirm(main);
        assertTrue(!new SessionManager(context()).isUserSignedIn());
        DTOSignin login = new DTOSignin();
        login.setEmail(email);
        login.setPassword("secret123");
        APIResponse<DTOSigninResponse> answer = call(listener -> RestClient.signin(login, listener));
        // Response code 0 for the correct email and password shows the server no longer accepts
        // the deleted account.
        assertEquals(0, answer.getResponseCode());
    }
}
