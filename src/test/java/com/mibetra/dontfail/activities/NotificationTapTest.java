/*
 * Tests that tapping a notification posted through the Pushes helper starts MainActivity and opens
 * the screen for that push. Each test builds its accounts through AppHarness or QuestionSetup and
 * posts a push with deliver. It then taps the notification under the question's id and waits for
 * the target fragment to be resumed. Most tests also check that the notification is gone from the
 * tray. The anOfferStoredInTheBackground test skips the tap and shows that an offer also appears
 * when the app is simply opened.
 */
package com.mibetra.dontfail.activities;

import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fcm_integration.Pushes.deliver;
import static com.mibetra.dontfail.fcm_integration.Pushes.json;
import static com.mibetra.dontfail.fcm_integration.Pushes.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mibetra.dontfail.AppHarness;
import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.asknewquestions.FragAcceptTutor;
import com.mibetra.dontfail.fragments.asknewquestions.FragGiveAnswer;
import com.mibetra.dontfail.fragments.tutor.FragTutorHome;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J2: tapping a notification opens the screen of its kind. The app's process has ended since the
 * push (no event of it is left), so only the notification's PendingIntent leads there: it starts
 * MainActivity with the kind ("1" post, "2" offer, "3" answer, "4" inbox) in its extras.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTapTest {

    /**
     * Screens from earlier tests in this JVM are never stopped and stay registered on the old
     * default bus, so each test starts with an empty one.
     */
    @Before
    public void newEventBus() {
        AppHarness.newEventBus();
    }

    /** Fires the notification's PendingIntent as the tray does and builds the activity it starts. */
    private static MainActivity tap(int notificationId) throws Exception {
        // Every test passes the question id here, so the notification is looked up by the id it
        // was posted under.
        Notification notification = shown(notificationId);
        assertNotNull("no notification " + notificationId, notification);
        // The bus is replaced again just before the tap, so nothing posted while the push was
        // delivered can reach the new activity. Only the extras of the PendingIntent can then
        // decide the screen.
        AppHarness.newEventBus();
        notification.contentIntent.send();
        // Robolectric does not launch the activity itself. The intent the PendingIntent would
        // start is read back from the application shadow and built by hand below.
        Intent started = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the fragment chosen from
        // the extras can be added and resumed.
        return Robolectric.buildActivity(MainActivity.class, started).setup().get();
    }

    /**
     * The push payload for a question. The asker, paymode and tutor_id vary per test; the other
     * fields are fixed, and question_detail is the text the answer-screen test checks for.
     */
    private static Object question(int id, int askerId, int paymode, int tutorId) {
        return json("question_id", id, "user_id", askerId, "user_name", "Sipho Student", "paymode", paymode,
                "tutor_id", tutorId, "subject_id", 1, "subject_title", "Mathematics", "question_detail",
                "Solve 2x + 3 = 7.", "price", "R50");
    }

    @Test
    public void answerNotificationOpensThePost() throws Exception {
        // The answered question is made on the stub server, so the post screen opened by the tap
        // has a real question with this id.
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("What is 9 x 6?", "54");
        deliver(4, "Your question has been answered", "Tap to see the answer", question(id, data.student.getUserId(), 2, 0));
        MainActivity main = tap(id);
        FragPost post = waitForFragment(main, FragPost.class);
        // The post screen must receive the pushed question id as its argument.
        assertEquals(id, post.requireArguments().getInt(ConstAndStuff.QUSTION_ID));
        assertNull(shown(id));
    }

    @Test
    public void offerNotificationOpensTheOffer() throws Exception {
        // A fresh student is signed in on this device. The offer's tutor name, checked later,
        // comes from the pushed payload.
        deliverOffer(12, signUp(1), "Thandi Tutor");
        assertOfferShown(tap(12), "Thandi Tutor");
        assertNull(shown(12));
    }

    /** An offer pushed while the app was closed shows as the app opens, without the tap. */
    @Test
    public void anOfferStoredInTheBackgroundShowsWhenTheAppOpens() throws Exception {
        // No tap happens here: MainActivity is built without extras after a new bus. The offer
        // still shows, so delivery must leave something that MainActivity reads when it starts.
        deliverOffer(15, signUp(1), "Lwazi Tutor");
        AppHarness.newEventBus();
        assertOfferShown(Robolectric.buildActivity(MainActivity.class).setup().get(), "Lwazi Tutor");
        assertNull(shown(15));
    }

    /** Pushes a tutor's offer (accept_status 2) on the student's question. */
    private static void deliverOffer(int questionId, DTOSigninResponse student, String tutor) {
        // The payload's std_id is the signed-in student.
        deliver(2, "A tutor wants to answer", "Tap to review the offer", json("question_id", questionId, "accept_status", 2,
                "std_id", student.getUserId(), "id", 77, "price", 150, "is_verified", "1", "user_name", tutor,
                "long_bio", "Ten years of maths."));
    }

    private static void assertOfferShown(MainActivity main, String tutor) {
        // The tutor name shown on the offer screen must be the user_name from the payload.
        FragAcceptTutor offer = waitForFragment(main, FragAcceptTutor.class);
        assertEquals(tutor, ((TextView) offer.requireView().findViewById(R.id.tv_tutor_found_name)).getText().toString());
    }

    @Test
    public void acceptedOfferNotificationOpensTheAnswerScreen() throws Exception {
        DTOSigninResponse tutor = signUp(2);
        // The asker id is the tutor's id plus 1000, so the question belongs to someone other than
        // the signed-in tutor. Question 13 is never created in this test, so the description
        // checked below comes from the push.
        deliver(3, "Offer accepted", null, question(13, tutor.getUserId() + 1000, 2, 0));
        MainActivity main = tap(13);
        FragGiveAnswer answer = waitForFragment(main, FragGiveAnswer.class);
        assertEquals("Solve 2x + 3 = 7.", ((TextView) answer.requireView().findViewById(R.id.tv_description)).getText().toString());
        assertNull(shown(13));
    }

    @Test
    public void directQuestionNotificationOpensTheInbox() throws Exception {
        DTOSigninResponse tutor = signUp(2);
        // The body here is an empty string rather than null. This push uses paymode 3 and names
        // the signed-in tutor in tutor_id.
        deliver(1, "Direct question", "", question(14, tutor.getUserId() + 1000, 3, tutor.getUserId()));
        MainActivity main = tap(14);
        FragTutorHome home = waitForFragment(main, FragTutorHome.class);
        ViewPager pages = home.requireView().findViewById(R.id.vp_answer);
        // The inbox is page index 2 of the pager. waitFor is used because the page change may only
        // happen after posted work has run.
        waitFor(() -> pages.getCurrentItem() == 2);
    }
}
