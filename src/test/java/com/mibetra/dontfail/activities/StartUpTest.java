/*
 * Each test sets up an account state through the harness, either signed in as type 1, 2 or 3 or
 * signed out. It then launches SplashActivity with or without a VIEW intent and follows it into
 * MainActivity, or through the tour and login fragments. Paper links are built by Base64-encoding
 * a comma-separated payload into the query of a local URL. The tests read the payload's values
 * back from the DTOResourcesRequest that the opened fragment receives. The helpers home,
 * paperLinkToLogIn and assertPapersOpen share these steps.
 */
package com.mibetra.dontfail.activities;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.FragLogin;
import com.mibetra.dontfail.fragments.papers.FragPapers;
import com.mibetra.dontfail.fragments.pdfviewers.FragPDFViewer;
import com.mibetra.dontfail.fragments.signups.FragSplash;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;
import com.mibetra.dontfail.fragments.tour.FragTourItem;
import com.mibetra.dontfail.fragments.tutor.FragTutorHome;
import com.mibetra.dontfail.models.DTOResourcesRequest;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** Start-up from the launcher, the home for each user type, shared paper links, consent. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void signedInStudentGoesFromSplashToStudentHome() throws Exception {
        signUp(1);
        SplashActivity splash = launch(null);
        waitForFragment(splash, FragSplash.class);
        // For a signed-in user the splash starts MainActivity on its own, so the test waits until
        // that start is pending.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        waitForFragment(main, FragAnswerHome.class);
        // The student gets exactly three items and starts on FragAnswerHome.
        assertMenu(main, R.id.navigation_answer, R.id.navigation_resources, R.id.navigation_me);
    }

    /** A new user sees the tour, opens log in, comes back to the tour and signs up. */
    @Test
    public void signedOutUserTakesTheTourToLogInOrSignUp() throws Exception {
        SplashActivity splash = launch(null);
        FragSplash start = waitForFragment(splash, FragSplash.class);
        waitFor(() -> splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);
        ViewPager tour = splash.findViewById(R.id.vp_tour);
        // The tour has five pages, and index 4 is the last.
        assertEquals(5, tour.getAdapter().getCount());
        tour.setCurrentItem(4);
        // Setting the item does not resume the page's fragment at once, so the test waits for the
        // child fragment with page 4 to be resumed.
        waitFor(() -> start.getChildFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof FragTourItem && f.isResumed() && f.getArguments().getInt("page") == 4));

        splash.findViewById(R.id.tv_log_in).performClick();
        FragLogin login = waitForFragment(splash, FragLogin.class);
        login.getView().findViewById(R.id.back_button).performClick();
        waitForFragment(splash, FragSplash.class);
        // The login fragment must be gone and the buttons visible again before sign up is pressed.
        waitFor(() -> !login.isAdded() && splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);

        splash.findViewById(R.id.btn_sign_up).performClick();
        ActivitySignUp signUp = next(splash, ActivitySignUp.class);
        // The sign-up intent carries the splash origin under "type" (read as 0 if it is missing)
        // and the core listing. The splash finishes, so going back does not return to it.
        assertEquals(ActivitySignUp.ORIGIN_SPLASH, signUp.getIntent().getIntExtra("type", 0));
        assertNotNull(signUp.getIntent().getSerializableExtra(ConstAndStuff.CORE_LISTING));
        assertTrue(splash.isFinishing());
    }

    /** A tutor gets the tutor menu and FragTutorHome, a user of both kinds both menus. */
    @Test
    public void tutorAndBothUsersGetTheirOwnHome() throws Exception {
        signUp(2);
        // home() runs after each signUp, so each launch starts from the account made just before
        // it.
        MainActivity tutorHome = home();
        waitForFragment(tutorHome, FragTutorHome.class);
        assertMenu(tutorHome, R.id.navigation_tutor, R.id.navigation_resources, R.id.navigation_me);

        signUp(3);
        MainActivity bothHome = home();
        waitForFragment(bothHome, FragAnswerHome.class);
        // A user of both kinds gets four items and starts on the student home; selecting the tutor
        // item must switch to FragTutorHome.
        assertMenu(bothHome, R.id.navigation_answer, R.id.navigation_tutor, R.id.navigation_resources, R.id.navigation_me);
        bothHome.<BottomNavigationView>findViewById(R.id.nav_view).setSelectedItemId(R.id.navigation_tutor);
        waitForFragment(bothHome, FragTutorHome.class);
    }

    /** A signed-in user's shared paper link of type 2 opens that paper's PDF. */
    @Test
    public void sharedPdfLinkOpensThePaperForASignedInUser() throws Exception {
        signUp(1);
        // paperLink encodes this plain payload; the viewer's request must hold subject id 1 and
        // the title taken from it.
        SplashActivity splash = launch(paperLink("x,1,5,1,1,DBE,2,Question paper,papers/1510_qp.pdf"));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        FragPDFViewer viewer = waitForFragment(main, FragPDFViewer.class);
        DTOResourcesRequest request = (DTOResourcesRequest) viewer.getArguments().getSerializable(ConstAndStuff.KEY_FOR_PAPER_SEARCH);
        assertEquals(1, request.getSubjectId());
        assertEquals("Question paper", request.getTitle());
    }

    /** A paper-list link still opens the papers when the user has to log in first. */
    @Test
    public void sharedPaperLinkOpensThePapersAfterLogIn() throws Exception {
        String email = newEmail();
        // The account exists but is signed out, so the link leaves the user on the login screen.
        SplashActivity splash = paperLinkToLogIn(email);
        FragLogin login = waitForFragment(splash, FragLogin.class);
        login.getView().<EditText>findViewById(R.id.et_login_email).setText(email);
        login.getView().<EditText>findViewById(R.id.et_password).setText("secret123");
        // Logging in with the address and password used at sign-up must still open the papers the
        // link asked for.
        login.getView().findViewById(R.id.btn_login).performClick();
        assertPapersOpen(splash);
    }

    /** The same after a Google log-in. */
    @Test
    public void sharedPaperLinkOpensThePapersAfterGoogleLogIn() throws Exception {
        String email = newEmail();
        SplashActivity splash = paperLinkToLogIn(email);
        click(waitForFragment(splash, FragLogin.class).getView().findViewById(R.id.btn_google_login));
        // The Google answer is faked with a new id and the registered e-mail; no display name is
        // sent.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", "g-" + System.nanoTime()).putExtra("email", email));
        assertPapersOpen(splash);
    }

    /** A signed-out account; the launcher, opened by a paper-list link, goes to its login screen. */
    private static SplashActivity paperLinkToLogIn(String email) throws Exception {
        signUp(1, email, "secret123");
        // Signing out after registering leaves an account that can log in but no session, so the
        // splash shows its buttons instead of starting MainActivity.
        new SessionManager(context()).signOutUser();
        SplashActivity splash = launch(paperLink("x,1,5,1,1,DBE,1"));
        waitForFragment(splash, FragSplash.class);
        waitFor(() -> splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);
        // The splash is returned while the login fragment opens; callers finish the log-in.
        click(splash.findViewById(R.id.tv_log_in));
        return splash;
    }

    private static void assertPapersOpen(SplashActivity splash) {
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        FragPapers papers = waitForFragment(main, FragPapers.class);
        DTOResourcesRequest request = (DTOResourcesRequest) papers.getArguments().getSerializable(ConstAndStuff.KEY_FOR_PAPER_SEARCH);
        // Grade 5 and board DBE come from the link's payload, so they show that the link survived
        // the log-in.
        assertEquals(5, request.getGradId());
        assertEquals("DBE", request.getBoardValue());
    }

    /** The consent dialog stores the choice, and is not asked again. */
    @Test
    public void analyticsConsentIsStored() throws Exception {
        signUp(1);
        // A new account starts out AWAITING consent, so the first home shows the dialog.
        assertEquals(AnalyticsHandler.AWAITING, AnalyticsHandler.getConsentStatus(context()));
        home();
        Dialog consent = consentDialog();
        assertNotNull("consent dialog not shown", consent);
        consent.<CheckBox>findViewById(R.id.cb_analytics_consent).setChecked(true);
        consent.findViewById(R.id.cv_consent_button).performClick();
        waitFor(() -> !consent.isShowing());
        assertEquals(AnalyticsHandler.APPROVED, AnalyticsHandler.getConsentStatus(context()));

        // reset empties ShadowDialog's list of shown dialogs, so the second check sees only
        // dialogs from the second launch.
        ShadowDialog.reset();
        home();
        assertNull(consentDialog());
    }

    /**
     * Needs a signed-in account, since it waits for the splash to start an activity on its own.
     */
    private static MainActivity home() throws Exception {
        SplashActivity splash = launch(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    private static Intent paperLink(String payload) {
        String encoded = Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // NO_WRAP keeps the encoding on one line with no line break in the URL; the whole encoded
        // text is the query, with no key.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/papers?" + encoded));
    }

    private static Dialog consentDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only a showing dialog that holds the consent checkbox counts; null means no such
            // dialog was found.
            if (d.isShowing() && d.findViewById(R.id.cb_analytics_consent) != null) {
                return d;
            }
        }
        return null;
    }

    private static void assertMenu(MainActivity main, int... items) {
        Menu menu = main.<BottomNavigationView>findViewById(R.id.nav_view).getMenu();
        // The item count must match exactly; the order of the items is not checked.
        assertEquals(items.length, menu.size());
        for (int item : items) {
            assertNotNull(menu.findItem(item));
        }
    }
}
