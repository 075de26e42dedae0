/*
 * All helpers share one device session: each server call goes through AppHarness.call as whichever
 * account use last signed in. ask, offer and acceptOffer each switch the session and leave it on
 * their account, so callers must sign the tutor back in before reading the tutor's data. start
 * follows the splash screen into MainActivity on a fresh EventBus. push and tapNotification reach
 * notifications through MessagingService and Robolectric's NotificationManager shadow. Finding a
 * row forces a full layout of a RecyclerView and walks its child views for visible text.
 */
package com.mibetra.dontfail.fragments.tutor;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.newEventBus;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fcm_integration.MessagingService;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTOAcceptDecline;
import com.mibetra.dontfail.models.DTOAcceptDeclineByStudent;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTONewQuestionRequest;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.SessionManager;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the tutor job tests share: a student's side of a question made through the app's own
 * RestClient calls (switching the signed-in session to the student and back), the app started from
 * the launcher into the tutor home, and the rows a list shows.
 */
public final class TutorSteps {
    private TutorSteps() {
    }

    /** Signs the given account in on this device, as a log-in does. */
    public static void use(DTOSigninResponse account) {
        SessionManager session = new SessionManager(context());
        // Both the token, id and type and the whole account as JSON are written, so screens
        // reading either one see the same account.
        session.signInUser(account.getToken(), account.getUserId(), account.getUserType());
        session.setSubjectData(new Gson().toJson(account));
    }

    /** The student asks a paid question of subject 1 (Mathematics); paymode 3 with a tutor id asks that tutor directly. */
    public static int ask(DTOSigninResponse student, String text, int paymode, int tutorId) {
        // Delegates with subject 1.
        return ask(student, text, 1, paymode, tutorId);
    }

    public static int ask(DTOSigninResponse student, String text, int subject, int paymode, int tutorId) {
        use(student);
        DTONewQuestionRequest request = new DTONewQuestionRequest();
        request.setQuestionDetail(text);
        request.setSubjectId(subject);
        // Every test question uses the same price of 50 and time of 1.
        request.setPrice(50);
        request.setTime(1);
        request.setPaymode(paymode);
        request.setTutorId(tutorId);
        APIResponse<Integer> answer = call(l -> RestClient.createQuestion(request, l));
        // Any response code other than 1 fails the test, with the server's message as the failure
        // text.
        assertEquals(answer.getMessage(), 1, answer.getResponseCode());
        // The returned data is the new question's id, which callers use for offers, answers and
        // lookups.
        return answer.getData();
    }

    /** The tutor offers to answer the question (status 1), as the feed's offer button sends it. */
    public static void offer(DTOSigninResponse tutor, int questionId) {
        use(tutor);
        DTOAcceptDecline offer = new DTOAcceptDecline();
        offer.setStatus("1");
        // This DTO takes the question id as a String, unlike DTOAcceptDeclineByStudent, which
        // takes an int.
        offer.setQuestionId(String.valueOf(questionId));
        APIResponse<String> answer = call(l -> RestClient.questionAcceptDecline(offer, l));
        assertEquals(answer.getMessage(), 1, answer.getResponseCode());
    }

    /** The signed-in tutor's waiting list on the server. */
    public static ArrayList<DTOQuestionWithAnswer> waitingList() {
        // No session switch is made here: the list belongs to whoever is signed in, which must be
        // the tutor.
        APIResponse<ArrayList<DTOQuestionWithAnswer>> answer = call(RestClient::fetchSingleTutorWaitingList);
        return answer.getData();
    }

    /** The student accepts the tutor's offer, as FragAcceptTutor sends it for a free question. */
    public static void acceptOffer(DTOSigninResponse student, int questionId, int tutorId) {
        // Leaves the session on the student, so callers must sign the tutor in again before acting
        // as the tutor.
        use(student);
        DTOAcceptDeclineByStudent accept = new DTOAcceptDeclineByStudent();
        accept.setQuestionId(questionId);
        accept.setTutorId(tutorId);
        accept.setStudentStatus(1);
        APIResponse<String> answer = call(l -> RestClient.acceptDeclineByStudent(accept, l));
        assertEquals(answer.getMessage(), 1, answer.getResponseCode());
    }

    /**
     * Signs the tutor in and starts the app from the launcher; the tutor has done the answering
     * tutorial before on this device (the app's own record of it), so the feed loads.
     */
    public static MainActivity startAsTutor(DTOSigninResponse tutor) throws Exception {
        use(tutor);
        // Records the tutorial as done with 5, the value TutorOnboardingTest reads back at index 0
        // after a real run, so the feed opens unlocked.
        OnboardingTodoHandler.performTutorAction(OnboardingTodoHandler.HOW_ANSWER_QUESTIONS, 5, context());
        return start();
    }

    /**
     * Starts the app from the launcher for the signed-in account and waits for the home screen;
     * the screens of earlier tests are left on an old EventBus.
     */
    public static MainActivity start() throws Exception {
        // Must come before launch so the new screens register on the new bus.
        newEventBus();
        SplashActivity splash = launch(null);
        // The splash screen only forwards; next builds MainActivity from the started intent, so
        // the wait is for that intent to exist.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    /**
     * Delivers a push as the push service does: a MESSAGING_EVENT intent to the app's
     * MessagingService whose "message" extra is the JSON {"data": {type, title, body, sub_title}}.
     */
    public static void push(int type, String title, Object body) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("title", title);
        // The body is JSON-encoded into a string property, so the message holds a JSON string
        // inside JSON rather than a nested object.
        data.addProperty("body", new Gson().toJson(body));
        // sub_title repeats the title.
        data.addProperty("sub_title", title);
        JsonObject message = new JsonObject();
        message.add("data", data);
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(context(), MessagingService.class)
                .putExtra("message", message.toString());
        // create followed by startCommand runs the service's start path for this intent, with
        // flags 0 and start id 1.
        Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
    }

    /** What tapping the notification with this id opens: the intent of its PendingIntent. */
    public static Intent tapNotification(int id) {
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification by the id the app posted it with; assertNotNull turns a
        // missing one into a readable failure.
        Notification notification = shadowOf(manager).getNotification(id);
        assertNotNull("no notification " + id, notification);
        // Reads the intent stored in the PendingIntent without sending it, so the test can check
        // or start it itself.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** A question as the server's push body carries it. */
    public static DTOTutorQuestion question(int id, DTOSigninResponse student, int paymode, int tutorId, String text) {
        // Only the fields set here are filled; all others keep DTOTutorQuestion's defaults.
        DTOTutorQuestion question = new DTOTutorQuestion();
        question.setQuestionId(id);
        question.setUserId(student.getUserId());
        question.setPaymode(paymode);
        question.setTutorId(tutorId);
        question.setQuestionDetail(text);
        return question;
    }

    public static FragQuestion feed(MainActivity main) {
        return waitForFragment(main, FragQuestion.class);
    }

    /** The view of the list row whose text contains the given text, once the list shows it. */
    public static View row(RecyclerView list, String text) {
        // An AtomicReference carries the found view out of the lambda, which cannot assign to a
        // local variable.
        AtomicReference<View> found = new AtomicReference<>();
        // Each poll lays the list out again, so rows bound after a later server response are
        // picked up.
        waitFor(() -> {
            found.set(find(list, text));
            return found.get() != null;
        });
        return found.get();
    }

    /** Whether the list shows a row with the given text now. */
    public static boolean shows(RecyclerView list, String text) {
        return find(list, text) != null;
    }

    /**
     * Lays the whole list out (as a tall screen would show it), lets a frame pass so the rows'
     * data bindings run, and finds the row with the text; rows on their way out (still animating
     * after a removal) are not shown rows.
     */
    private static View find(RecyclerView list, String text) {
        // Measuring at 1080 by 20000 pixels makes the list create a child for every row that fits,
        // not just one screenful; rows past 20000 pixels are still missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Twenty milliseconds of looper time lets the work posted by layout run before the
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        for (int k = 0; k < list.getChildCount(); k++) {
            View child = list.getChildAt(k);
            // NO_POSITION marks a holder no longer tied to the adapter, such as a row still
            // animating out after removal; without this check, shows would still report a passed
            // or offered question.
            if (list.getChildViewHolder(child).getAdapterPosition() != RecyclerView.NO_POSITION && contains(child, text)) {
                return child;
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        // TextViews that are not VISIBLE are skipped, so hidden text does not count as shown.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        // Searches depth-first through every descendant and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                if (contains(((ViewGroup) view).getChildAt(k), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
