/*
 * Drives MessagingService with pushes built by Pushes and checks which notification ids the shadow
 * NotificationManager holds and which MainActivity screen ends up shown. Each test signs up or
 * sets up accounts first. It then delivers pushes either before the app is opened, where the
 * notification must stay until openApp reaches the home, or while MainActivity is open, where the
 * event goes to the listening fragment. The id asserted is the question id of the body, or -1 for
 * the shared broadcast notification. A fresh event bus before every test keeps events posted in
 * one test from reaching the next.
 */
package com.mibetra.dontfail.fcm_integration;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fcm_integration.Pushes.count;
import static com.mibetra.dontfail.fcm_integration.Pushes.deliver;
import static com.mibetra.dontfail.fcm_integration.Pushes.json;
import static com.mibetra.dontfail.fcm_integration.Pushes.shown;
import static com.mibetra.dontfail.fcm_integration.Pushes.text;
import static com.mibetra.dontfail.fcm_integration.Pushes.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.mibetra.dontfail.AppHarness;
import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.fragments.asknewquestions.FragAcceptTutor;
import com.mibetra.dontfail.fragments.asknewquestions.FragGiveAnswer;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.tutor.FragInbox;
import com.mibetra.dontfail.fragments.tutor.FragTutorHome;
import com.mibetra.dontfail.models.DTONewQuestionRequest;
import com.mibetra.dontfail.utils.SessionManager;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J1: each kind of push the push service hands to MessagingService shows its notification and/or
 * reaches the screen that listens. A push that comes while the app is closed leaves its
 * notification and its event for the home to pick up when the app is opened; one that comes
 * while the home is open reaches it at once (and the home clears the notification it shows).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    @Before
    public void newEventBus() {
        AppHarness.newEventBus();
    }

    /** Opens the app from the launcher, as the user does after the push. */
    private static MainActivity openApp() throws Exception {
        SplashActivity splash = launch(null);
        // The splash hands over to MainActivity by starting it, so the test waits for the started
        // intent before next picks the activity up.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    /** The dialog shown with this text on it, or null. */
    private static Dialog dialogWith(String text) {
        // The recorded dialogs may include ones that have since closed, which is why closeCard
        // checks isShowing. The first dialog whose view tree holds a TextView with exactly this
        // text is returned.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (has(d.getWindow().getDecorView(), text)) return d;
        return null;
    }

    /** Waits for the success card; it closes itself when its confetti ends, or the user closes it. */
    private static void closeCard(String text) {
        waitFor(() -> dialogWith(text) != null);
        // The card may already have closed itself by the time it is found, so dismiss is called
        // only while it is still showing.
        if (dialogWith(text).isShowing()) dialogWith(text).dismiss();
    }

    /**
     * Depth-first walk over the view tree that matches a TextView's whole text, so text that is
     * only part of a longer label does not count.
     */
    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++)
                if (has(((ViewGroup) view).getChildAt(k), text)) return true;
        return false;
    }

    /**
     * Offer body for one question, with accept_status and std_id chosen per test and all tutor
     * fields fixed.
     */
    private static Object offer(int questionId, int acceptStatus, int studentId) {
        return json("question_id", questionId, "accept_status", acceptStatus, "std_id", studentId, "id", 77,
                "price", 150, "is_verified", "1", "user_name", "Thandi Tutor", "short_bio", "Maths tutor",
                "long_bio", "", "answers", 4, "followers", 2, "subjects", "Mathematics", "rating", 4.5f);
    }

    /**
     * Body for question pushes, where askerId and tutorId let a test aim the push at the signed-in
     * user or, by adding 1000 or 2000 to its id, at someone else.
     */
    private static Object question(int questionId, int askerId, int paymode, int tutorId) {
        return json("question_id", questionId, "user_id", askerId, "user_name", "Sipho Student", "paymode", paymode,
                "tutor_id", tutorId, "subject_id", 1, "subject_title", "Mathematics", "question_detail",
                "Solve 2x + 3 = 7.", "price", "R50");
    }

    @Test
    public void offerReachesTheOpenHomeOfItsStudentOnly() throws Exception {
        DTOSigninResponse student = signUp(1);
        MainActivity main = openApp();
        // Neither of these two offers leaves a notification: the first carries accept_status 1,
        // and the second names a student id 1000 past the signed-in one.
        deliver(2, "A tutor wants to answer", "Tap to review the offer", offer(31, 1, student.getUserId()));
        deliver(2, "A tutor wants to answer", "Tap to review the offer", offer(32, 2, student.getUserId() + 1000));
        assertEquals(0, count());

        // With accept_status 2 and the signed-in student's id, the open home shows the
        // accept-tutor screen with the tutor's name from the body, and nothing stays under
        // question id 33.
        deliver(2, "A tutor wants to answer", "Tap to review the offer", offer(33, 2, student.getUserId()));
        FragAcceptTutor offer = waitForFragment(main, FragAcceptTutor.class);
        assertEquals("Thandi Tutor", ((TextView) offer.requireView().findViewById(R.id.tv_tutor_found_name)).getText().toString());
        assertNull(shown(33));
    }

    @Test
    public void directQuestionNotifiesItsTutorAndOpensTheInbox() throws Exception {
        DTOSigninResponse tutor = signUp(2);
        // A question whose tutor_id is 2000 past the signed-in tutor is ignored. The one naming
        // this tutor is shown under its question id with a fixed title and text, not the push's
        // own title and empty subtitle.
        deliver(1, "Direct question", "", question(41, tutor.getUserId() + 1000, 3, tutor.getUserId() + 2000));
        assertEquals(0, count());
        deliver(1, "Direct question", "", question(42, tutor.getUserId() + 1000, 3, tutor.getUserId()));
        assertEquals("You have received a direct question", title(shown(42)));
        assertEquals("Tap here to see the question.", text(shown(42)));

        MainActivity main = openApp();
        FragTutorHome home = waitForFragment(main, FragTutorHome.class);
        ViewPager pages = home.requireView().findViewById(R.id.vp_answer);
        // Opening the app after a direct question moves the tutor home's pager to page 2, and by
        // then the notification for question 42 is gone.
        waitFor(() -> pages.getCurrentItem() == 2);
        assertNull(shown(42));
    }

    @Test
    public void acceptedOfferNotifiesTheTutorAndLeadsToTheAnswerScreen() throws Exception {
        DTOSigninResponse tutor = signUp(2);
        // The push title and null subtitle are not what is shown, because the notification for
        // question 51 uses its own fixed title and text.
        deliver(3, "Offer accepted", null, question(51, tutor.getUserId() + 1000, 2, 0));
        assertEquals("A student has accepted your offer!", title(shown(51)));
        assertEquals("Tap here to answer their question.", text(shown(51)));

        MainActivity main = openApp();
        // The success card is matched by its exact heading and closed before the answer screen is
        // waited for.
        closeCard("Your offer to answer has been accepted!");
        waitForFragment(main, FragGiveAnswer.class);
        assertNull(shown(51));
    }

    @Test
    public void answerNotifiesTheStudentAndLeadsToThePost() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        // The answered question is created on the server first, so the post screen opened later
        // has a real question behind id.
        int id = data.answered("What is 7 x 8?", "56");
        // Here the shown title and text are the push's own title and subtitle, unlike the direct
        // and accepted cases above.
        deliver(4, "Your question has been answered", "Tap to see the answer", question(id, data.student.getUserId(), 2, 0));
        assertEquals("Your question has been answered", title(shown(id)));
        assertEquals("Tap to see the answer", text(shown(id)));

        MainActivity main = openApp();
        closeCard("Your question has been answered!");
        waitForFragment(main, FragPost.class);
        assertNull(shown(id));
    }

    @Test
    public void broadcastAndTutorCancelledShareOneNotification() throws Exception {
        signUp(1);
        deliver(9, "New papers are up", null, "{}");
        // The broadcast body is an empty object with no question id, so its notification sits
        // under -1 with the app's name as title.
        assertEquals("Dont Fail", title(shown(-1)));
        assertEquals("New papers are up", text(shown(-1)));
        deliver(7, "Your tutor had to cancel", null, question(61, 1, 2, 0));
        // The tutor-cancelled push replaces the broadcast in place: there is still one
        // notification under -1, now with the cancel text.
        assertEquals(1, count());
        assertEquals("Your tutor had to cancel", text(shown(-1)));

        openApp();
        // Opening the app shows a dialog with the text Tutor cancelled and removes the
        // notification under -1.
        waitFor(() -> dialogWith("Tutor cancelled") != null);
        assertNull(shown(-1));
    }

    @Test
    public void commentNotifiesEveryoneButItsAuthor() throws Exception {
        DTOSigninResponse me = signUp(1);
        // Comment bodies nest the question under a body object. One added by the signed-in user
        // leaves no notification, while one from the next user id does.
        deliver(8, "New comment", null, json("body", json("question_id", 71, "comment_added_by", me.getUserId())));
        assertEquals(0, count());
        deliver(8, "New comment", null, json("body", json("question_id", 72, "comment_added_by", me.getUserId() + 1)));
        assertEquals("Your post has a new comment", title(shown(72)));
        assertEquals("Tap here to see it.", text(shown(72)));
    }

    @Test
    public void questionTakenAndStudentLeavingReachTheOpenHomeWithoutANotification() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        DTONewQuestionRequest direct = new DTONewQuestionRequest();
        direct.setQuestionDetail("Name the noble gases.");
        direct.setSubjectId(1);
        direct.setPrice(50);
        direct.setTime(1);
        direct.setPaymode(3);
        direct.setTutorId(data.tutor.getUserId());
        // The direct question is created through RestClient before the tutor is signed in to take
        // it, and its id comes from the reply's data.
        int id = call((APIResultListener<APIResponse<Integer>> l) -> RestClient.createQuestion(direct, l)).getData();
        QuestionSetup.signIn(data.tutor);
        MainActivity main = openApp();

        // The tutor offers on it from the inbox, which puts it on the waiting list.
        FragTutorHome home = waitForFragment(main, FragTutorHome.class);
        ((TabLayout) home.requireView().findViewById(R.id.tab_layout)).getTabAt(2).select();
        RecyclerView inbox = waitForFragment(main, FragInbox.class).requireView().findViewById(R.id.rv_base);
        // Inbox rows load asynchronously, so the first row must exist and expose its answer button
        // before it is clicked.
        waitFor(() -> inbox.getChildCount() > 0 && inbox.getChildAt(0).findViewById(R.id.btn_answer) != null);
        inbox.getChildAt(0).findViewById(R.id.btn_answer).performClick();
        // The latest dialog is the one the answer button opened. The wait on
        // SessionManager.isSnackBarHasData holds the test until the app has flagged a snack-bar
        // message.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_popup_add).performClick();
        waitFor(SessionManager::isSnackBarHasData);

        // Both pushes name the same question, student and tutor. With the home open they leave no
        // notification, and the last one leaves the student-left text in the activity's snack bar.
        deliver(6, "Question taken", null, question(id, data.student.getUserId(), 3, data.tutor.getUserId()));
        deliver(10, "Student left", null, question(id, data.student.getUserId(), 3, data.tutor.getUserId()));
        assertEquals(0, count());
        TextView snack = main.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertNotNull(snack);
        assertEquals("Sorry, Student had to leave...", snack.getText().toString());
    }

    @Test
    public void malformedPushesAreDropped() throws Exception {
        signUp(1);
        // A message that is not JSON, and an offer without sub_title, must both be dropped without
        // a notification and without throwing out of the service, since a throw would fail the
        // test.
        deliver("not json");
        deliver(2, "An offer without its text", null, offer(91, 2, 1));
        assertEquals(0, count());
    }
}
