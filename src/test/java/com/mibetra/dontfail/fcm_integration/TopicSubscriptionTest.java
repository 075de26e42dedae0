/*
 * Checks the set of FirebaseMessaging topics the device holds after driving the real sign-up,
 * log-in, profile and log-out screens. Each test starts from no topics and walks its flow through
 * SplashActivity, ActivitySignUp or MainActivity. It then compares getSubscribedTopics with the
 * expected ids. The helpers share two habits: they wait for a fragment or view holder before
 * clicking it, and they idle 300 ms so slide-in animations finish before a button is pressed.
 */
package com.mibetra.dontfail.fcm_integration;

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
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mibetra.dontfail.AppHarness;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivitySignUp;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.fragments.FragLogin;
import com.mibetra.dontfail.fragments.me.FragMeHome;
import com.mibetra.dontfail.fragments.me.FragTutorProfile2;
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
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Set;

/**
 * J3: the push topics this device is subscribed to (the user's own id, a tutor's subject ids)
 * follow sign-up, log-in, a change of the tutor's subjects and log-out.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicSubscriptionTest {

    /** A device that listens to no topic yet. */
    @Before
    public void noTopics() {
        // Runs before each test and again partway through one, so a later assertion sees only
        // topics added after this point.
        for (String topic : topics()) FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    private static Set<String> topics() {
        return FirebaseMessaging.getInstance().getSubscribedTopics();
    }

    private static SplashActivity splashButtons() throws Exception {
        SplashActivity splash = launch(null);
        waitForFragment(splash, FragSplash.class);
        // Sign up and log in are only clicked once the splash button row is visible.
        waitFor(() -> splash.findViewById(R.id.ll_splash_buttons).getVisibility() == View.VISIBLE);
        return splash;
    }

    /** The page shown now, once its buttons have slid in. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        View page = waitForFragment(activity, type).requireView();
        // Advancing 300 ms of main-looper time after the fragment appears lets its buttons finish
        // sliding in before they are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    private static void nextPage(ActivitySignUp signUp) {
        // The same 300 ms pass before Next is pressed, so the current page's entry animation has
        // ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        click(signUp.findViewById(R.id.button_signup_next));
    }

    private static void tick(View page, int list) {
        RecyclerView rows = page.findViewById(list);
        // The first row's holder is null until the list has been laid out, so the wait comes
        // before ticking its checkbox.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_generic));
    }

    /** Picks the subject of that name in the open subject picker and saves. */
    private static void pick(FragmentActivity activity, String name) {
        // The picker is the dialog of the fragment tagged subject_picker, which must already be
        // open when pick is called.
        Dialog picker = ((FragSignupSubjectPicker) activity.getSupportFragmentManager().findFragmentByTag("subject_picker")).getDialog();
        RecyclerView rows = picker.findViewById(R.id.rv_all_subjects);
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        // A RecyclerView only holds holders for laid-out positions, so each row is scrolled to and
        // the looper idled first. Without this, findViewHolderForAdapterPosition would return null
        // past the first screen.
        for (int k = 0; k < rows.getAdapter().getItemCount(); k++) {
            rows.scrollToPosition(k);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(k).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.tv_subject_name)).getText().toString())) {
                // Tapping the row and then save commits that one subject. If no row's text matches
                // exactly, the loop ends and the test fails naming the subject.
                click(row);
                click(picker.findViewById(R.id.tv_save));
                return;
            }
        }
        throw new AssertionError("no subject " + name);
    }

    private static MainActivity home(android.app.Activity from) {
        // Waits for the activity to start its successor before next picks up MainActivity from the
        // started intent.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, MainActivity.class);
    }

    @Test
    public void tutorSignUpListensToTheSubjectsItTeaches() throws Exception {
        SplashActivity splash = splashButtons();
        click(splash.findViewById(R.id.btn_sign_up));
        ActivitySignUp signUp = next(splash, ActivitySignUp.class);
        // Choosing the tutor path on the user-type page is what brings the tutor info page into
        // the sequence that follows.
        click(page(signUp, FragSignUpUserType.class).findViewById(R.id.ll_path_tutor));
        nextPage(signUp);
        click(page(signUp, FragSocialSignUp.class).findViewById(R.id.btn_signup_email));
        View info = page(signUp, FragSignUpBasicInfo.class);
        ((EditText) info.findViewById(R.id.et_display_name)).setText("Tina Tutor");
        ((EditText) info.findViewById(R.id.et_email)).setText(newEmail());
        ((EditText) info.findViewById(R.id.et_password)).setText("secret123");
        ((EditText) info.findViewById(R.id.et_confrim_pass)).setText("secret123");
        nextPage(signUp);
        ((EditText) page(signUp, FragSignUpTutorInfo.class).findViewById(R.id.et_long_bio)).setText("I teach science.");
        nextPage(signUp);
        View levels = page(signUp, FragSignUpLevelsLanguages.class);
        // tick checks the first row of each list, so the sign-up has one level and one language.
        tick(levels, R.id.rv_grad_levels);
        tick(levels, R.id.rv_language);
        nextPage(signUp);
        click(page(signUp, FragSignUpSubjects.class).findViewById(R.id.btn_select_subjects));
        pick(signUp, "Physical Sciences");
        nextPage(signUp);
        page(signUp, FragTOS.class);
        nextPage(signUp);
        View done = page(signUp, FragSignUpFinish.class);
        // The finish page's heading reads You're all set! only once sign-up is done, so the topics
        // are read after that.
        waitFor(() -> ((TextView) done.findViewById(R.id.tv_success_state_heading)).getText().toString().equals("You're all set!"));

        // After tutor sign-up with Physical Sciences the only topic is "2", and no user-id topic
        // is expected here, unlike after log-in.
        assertEquals(Set.of("2"), topics());
    }

    /** Logs in from the splash with the e-mail and password of a tutor account made for the test. */
    private static MainActivity logIn(DTOSigninResponse[] account) throws Exception {
        String email = newEmail();
        // The account is created directly, then the session is signed out so the log-in screen
        // starts from a signed-out app. The one-element array hands the account back to the
        // caller.
        account[0] = signUp(2, email, "secret123");
        new SessionManager(context()).signOutUser();
        SplashActivity splash = splashButtons();
        click(splash.findViewById(R.id.tv_log_in));
        View login = waitForFragment(splash, FragLogin.class).requireView();
        ((EditText) login.findViewById(R.id.et_login_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret123");
        click(login.findViewById(R.id.btn_login));
        return home(splash);
    }

    @Test
    public void logInListensToTheUserAndItsSubjectsAndLogOutStops() throws Exception {
        DTOSigninResponse[] account = new DTOSigninResponse[1];
        MainActivity main = logIn(account);
        // After log-in the topics are the user's id as a string plus "1", the subject id this
        // signed-up account carries.
        assertEquals(Set.of(String.valueOf(account[0].getUserId()), "1"), topics());

        click(main.findViewById(R.id.navigation_me));
        click(waitForFragment(main, FragMeHome.class).requireView().findViewById(R.id.cv_settings_logout));
        // Confirming log-out must remove every topic, including the user's id, and the set is
        // printed if any remain.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(topics().toString(), topics().isEmpty());
    }

    @Test
    public void aSubjectTheTutorAddsIsListenedToFromTheNextStart() throws Exception {
        MainActivity main = logIn(new DTOSigninResponse[1]);
        // Topics are cleared after log-in so that only a later subscription can make "2" appear.
        noTopics();
        click(main.findViewById(R.id.navigation_me));
        click(waitForFragment(main, FragMeHome.class).requireView().findViewById(R.id.btn_tutor_profile));
        FragTutorProfile2 profile = waitForFragment(main, FragTutorProfile2.class);
        TextView preview = profile.requireView().findViewById(R.id.tv_tutor_profile_subject_preview);
        waitFor(() -> preview.getText().toString().contains("Mathematics"));
        click(profile.requireView().findViewById(R.id.cv_tp_subjects));
        pick(main, "Physical Sciences");
        waitFor(() -> preview.getText().toString().contains("Physical Sciences"));
        // Saving the new subject does not subscribe at once, so "2" is still missing here.
        assertTrue(!topics().contains("2"));

        // A new event bus and a fresh launch act as the next app start, after which the topics are
        // "1" and "2".
        AppHarness.newEventBus();
        home(launch(null));
        waitFor(() -> topics().contains("2"));
        assertEquals(Set.of("1", "2"), topics());
    }
}
