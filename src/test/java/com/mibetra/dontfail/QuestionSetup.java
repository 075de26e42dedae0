/*
 * Test fixture holding two accounts and the RestClient steps that take one question through its
 * life. It also has helpers that move the running app to the student's question list and to the
 * post screen. Every step first signs in the account that acts and waits on its call through
 * AppHarness.call. answered runs the steps in the order ask, offer, accept, answer.
 */
package com.mibetra.dontfail;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;

import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;
import com.mibetra.dontfail.fragments.student.FragStudentYourQuestion;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOAcceptDecline;
import com.mibetra.dontfail.models.DTOAcceptDeclineByStudent;
import com.mibetra.dontfail.models.DTOCreateAnswer;
import com.mibetra.dontfail.models.DTONewQuestionRequest;
import com.mibetra.dontfail.models.DTOPost;
import com.mibetra.dontfail.models.DTOViewAnswerRequest;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.SessionManager;

/**
 * The data of the question jobs, made as the app's users make it, through the app's RestClient: a
 * student asks, a tutor (a second account) offers, the student accepts, the tutor answers. Each
 * step runs in the session of the account that takes it; afterwards this device is the student's
 * again. The way to the student's own question list is here too.
 */
public final class QuestionSetup {
    public final DTOSigninResponse student;
    public final DTOSigninResponse tutor;

    private QuestionSetup(DTOSigninResponse student, DTOSigninResponse tutor) {
        this.student = student;
        this.tutor = tutor;
    }

    /** A new tutor and a new student; the student is signed in on this device. */
    public static QuestionSetup newAccounts() throws Exception {
        // The tutor signs up first, so the student's later sign-up is the session left on the
        // device.
        DTOSigninResponse tutor = signUp(2);
        return new QuestionSetup(signUp(1), tutor);
    }

    public static void signIn(DTOSigninResponse who) {
        new SessionManager(context()).signInUser(who.getToken(), who.getUserId(), who.getUserType());
    }

    /** The student asks a free question (free quota: price -1) in subject 1; returns its id. */
    public int ask(String text) {
        signIn(student);
        DTONewQuestionRequest request = new DTONewQuestionRequest();
        request.setQuestionDetail(text);
        request.setSubjectId(1);
        request.setPrice(-1);
        request.setTime(1);
        request.setPaymode(2);
        APIResponse<Integer> answer = call(l -> RestClient.createQuestion(request, l));
        // Every step expects response code 1; for any other code the server's message becomes the
        // failure text.
        assertEquals(answer.getMessage(), 1, answer.getResponseCode());
        return answer.getData();
    }

    /** The tutor offers to answer the question. */
    public void offer(int questionId) {
        signIn(tutor);
        DTOAcceptDecline request = new DTOAcceptDecline();
        // This request takes the question id and the status as strings, while the student's accept
        // takes ints.
        request.setQuestionId(String.valueOf(questionId));
        request.setStatus("1");
        APIResponse<String> answer = call(l -> RestClient.questionAcceptDecline(request, l));
        check(answer);
    }

    /** The student takes the tutor's offer. */
    public void accept(int questionId) {
        signIn(student);
        DTOAcceptDeclineByStudent request = new DTOAcceptDeclineByStudent();
        request.setQuestionId(questionId);
        // Naming the tutor ties the acceptance to this setup's tutor.
        request.setTutorId(tutor.getUserId());
        request.setStudentStatus(1);
        APIResponse<String> answer = call(l -> RestClient.acceptDeclineByStudent(request, l));
        check(answer);
    }

    /** The tutor answers the accepted question; returns the answer's id. */
    public int answer(int questionId, String text) {
        signIn(tutor);
        DTOCreateAnswer request = new DTOCreateAnswer();
        request.setQuestionId(questionId);
        request.setAnswerDetail(text);
        APIResponse<String> answer = call(l -> RestClient.createAnswer(request, l));
        check(answer);
        // The answer id comes back as a string in data and is parsed; a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(answer.getData());
    }

    /** A question asked, offered, accepted and answered; returns its id. */
    public int answered(String question, String answer) {
        int id = ask(question);
        offer(id);
        accept(id);
        answer(id, answer);
        return id;
    }

    /** From the launcher to the student home's "My Questions" tab; returns its list. */
    public static RecyclerView openMyQuestions() throws Exception {
        SplashActivity splash = launch(null);
        // peek leaves the start intent in place so that next can consume it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = next(splash, MainActivity.class);
        FragAnswerHome home = waitForFragment(main, FragAnswerHome.class);
        // Both fragments are awaited before the tab is chosen, so the tab layout exists and the
        // list fragment is resumed.
        FragStudentYourQuestion mine = waitForFragment(main, FragStudentYourQuestion.class);
        TabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
        // Index 1 selects the tab; isShown then confirms that the list fragment's view became
        // visible.
        tabs.getTabAt(1).select();
        assertTrue(mine.requireView().isShown());
        return mine.requireView().findViewById(R.id.rv_base);
    }

    /** The card of the question once the list shows it. */
    public static View waitForRow(RecyclerView list, int questionId) {
        // Finding by item id needs the list's adapter to use stable ids equal to question ids;
        // otherwise this never matches and times out.
        waitFor(() -> list.findViewHolderForItemId(questionId) != null);
        return list.findViewHolderForItemId(questionId).itemView;
    }

    /** Taps the answered question's card and waits until the post screen shows the answer. */
    public static FragPost openPost(RecyclerView list, int questionId) {
        // YourQuestionViewHolder only forwards taps for answered questions, so for an unanswered
        // one the wait below runs to its timeout.
        QuestionSetup.waitForRow(list, questionId).findViewById(R.id.cv_item).performClick();
        FragPost post = waitForFragment((FragmentActivity) list.getContext(), FragPost.class);
        // A resumed post is not enough here; the reply text view also has to be shown.
        waitFor(() -> post.requireView().findViewById(R.id.tv_reply_description).isShown());
        return post;
    }

    /** The question and answer as the server holds them now, seen by the signed-in user. */
    public static DTOPost onServer(int questionId) {
        // Runs as whoever is signed in; after a step that is the student.
        DTOViewAnswerRequest request = new DTOViewAnswerRequest();
        request.setQuestionId(questionId);
        APIResponse<DTOPost> answer = call(l -> RestClient.viewAnswer(request, l));
        assertEquals(answer.getMessage(), 1, answer.getResponseCode());
        return answer.getData();
    }

    /** The toolbar's back arrow. */
    public static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Matched by drawable identity with getNavigationIcon rather than by view id.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no navigation button");
    }

    private void check(APIResponse<?> answer) {
        // Signs the student back in before asserting, so a failed step still leaves the student's
        // session on the device.
        signIn(student);
        assertEquals(answer.getMessage(), 1, answer.getResponseCode());
    }
}
