/*
 * Robolectric tests of the student's view of an answered question. Each test builds fresh accounts
 * and an answered question through QuestionSetup, opens that question's post from the list, and
 * clicks its buttons. It then checks both the text on screen and the question as the server now
 * holds it. Counters on screen change as soon as the click's main-looper work has run, while the
 * server state is polled with waitFor. Tutor comments are sent over RestClient under the tutor's
 * sign-in, then delivered to MessagingService as a simulated push.
 */
package com.mibetra.dontfail.fragments.viewpostsandsearchs;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fcm_integration.MessagingService;
import com.mibetra.dontfail.models.DTOAddComment;
import com.mibetra.dontfail.models.DTOCommentData;
import com.mibetra.dontfail.models.DTOGetComment;
import com.mibetra.dontfail.models.DTORating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Like / unlike, save / unsave and comments (sent and pushed) on an answer's post. */
@RunWith(RobolectricTestRunner.class)
public class PostInteractionTest {

    @Test
    public void likeThenUnlike() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("What is the boiling point of water?", "100 degrees Celsius at sea level.");
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id).requireView();
        TextView likes = post.findViewById(R.id.tv_like);
        // A new answer starts with no likes, so the two clicks below go 0 to 1 and back to 0.
        assertEquals("0", likes.getText().toString());

        click(post, R.id.btn_like);
        // The label has already changed here, because click idles the main looper, even though the
        // server may not have the like yet.
        assertEquals("1", likes.getText().toString());
        waitFor(() -> QuestionSetup.onServer(id).getIsLiked() == 1);
        // The total is read only after the server reports the like, so it is not read while the
        // request is still in flight.
        assertEquals(1, QuestionSetup.onServer(id).getTotalLikes());

        // Clicking the same button a second time toggles the like off, both on screen and on the
        // server.
        click(post, R.id.btn_like);
        assertEquals("0", likes.getText().toString());
        waitFor(() -> QuestionSetup.onServer(id).getIsLiked() == 0);
        assertEquals(0, QuestionSetup.onServer(id).getTotalLikes());
    }

    @Test
    public void saveThenUnsave() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("What is photosynthesis?", "Plants making sugar from light.");
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id).requireView();
        TextView saves = post.findViewById(R.id.tv_save);

        click(post, R.id.btn_save);
        assertEquals("1", saves.getText().toString());
        waitFor(() -> QuestionSetup.onServer(id).getIsSaved() == 1);

        // A second click on save undoes the first, as with likes.
        click(post, R.id.btn_save);
        assertEquals("0", saves.getText().toString());
        waitFor(() -> QuestionSetup.onServer(id).getIsSaved() == 0);
    }

    @Test
    public void commentAndLiveCommentFromTheTutor() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("What is an isotope?", "Atoms of one element with different neutron counts.");
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id).requireView();
        RecyclerView comments = post.findViewById(R.id.rv_base);

        ((EditText) post.findViewById(R.id.et_comment)).setText("Thanks, that helps!");
        click(post, R.id.img_comment);
        // The comment reaches the list only after the server round trip; count idles the looper on
        // each poll, which lets waitFor make progress.
        waitFor(() -> count(comments, "Thanks, that helps!") == 1);
        assertEquals("Comments (1)", ((TextView) post.findViewById(R.id.tv_comment_count)).getText().toString());
        ArrayList<DTOGetComment> stored = QuestionSetup.onServer(id).getGetComments();
        // Exactly one stored comment shows that the click sent the text once.
        assertEquals(1, stored.size());
        assertEquals("Thanks, that helps!", stored.get(0).getComment());

        // The tutor replies; the server pushes the comment to the student's device.
        tutorComments(data, id, "You're welcome.");
        // The pushed comment joins the open post's list without reopening it, so the header count
        // moves from 1 to 2.
        waitFor(() -> count(comments, "You're welcome.") == 1);
        assertEquals("Comments (2)", ((TextView) post.findViewById(R.id.tv_comment_count)).getText().toString());
    }

    @Test
    public void pushedCommentShowsOnItsOwnPostOnce() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int open = data.answered("What is a noun?", "A naming word.");
        int other = data.answered("What is a verb?", "A doing word.");
        DTORating rating = new DTORating();
        rating.setQuestionId(open);
        rating.setRating(5);
        APIResponse<String> rated = call(l -> RestClient.addTutorRating(rating, l));
        // A response code of 1 is treated as success for every RestClient call in these tests.
        assertEquals(1, rated.getResponseCode());
        RecyclerView list = QuestionSetup.openMyQuestions();
        FragPost post = QuestionSetup.openPost(list, open);

        // The push is for the other question while the post for the rated question is on screen.
        tutorComments(data, other, "Verbs show action.");
        // A pushed comment for another question must not be added to the post that is open.
        assertEquals(0, count(post.requireView().findViewById(R.id.rv_base), "Verbs show action."));

        QuestionSetup.navigationButton(post.requireView().findViewById(R.id.tb_post)).performClick();
        // The toolbar's navigation button closes the post, and the test waits until the fragment
        // is detached before opening the other one.
        waitFor(() -> !post.isAdded());
        RecyclerView comments = QuestionSetup.openPost(list, other).requireView().findViewById(R.id.rv_base);
        // Waiting for at least one row and then asserting exactly one shows that the server's copy
        // and the earlier push did not produce a duplicate row.
        waitFor(() -> count(comments, "Verbs show action.") > 0);
        assertEquals(1, count(comments, "Verbs show action."));
    }

    /** The tutor comments on the question, and the server pushes the comment to the student's device. */
    private static void tutorComments(QuestionSetup data, int questionId, String text) {
        // The comment must be sent as the tutor. The student is signed in again before the push,
        // so the device handles the push in the student's session.
        QuestionSetup.signIn(data.tutor);
        DTOAddComment comment = new DTOAddComment();
        comment.setComment(text);
        comment.setRefId(questionId);
        comment.setRefType("question");
        APIResponse<DTOCommentData> added = call(l -> RestClient.addDeleteComment(comment, l));
        assertEquals(1, added.getResponseCode());
        QuestionSetup.signIn(data.student);
        push(commentPush(questionId, data.tutor.getUserId(), text));
    }

    /** Delivers a data message as the push service does: a MESSAGING_EVENT intent to the app's service. */
    static void push(JsonObject message) {
        // The whole message object travels as one JSON string in the "message" extra.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", message.toString());
        // One full service lifecycle (create, one start command with start id 1, destroy) runs
        // synchronously for each push.
        Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1).destroy();
    }

    /** A type 8 push: a new comment on the question by the given user. */
    static JsonObject commentPush(int questionId, int byUser, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("question_id", questionId);
        body.addProperty("comment_added_by", byUser);
        body.addProperty("comment_added_by_name", "The tutor");
        body.addProperty("comment_title", text);
        body.addProperty("comment_added_by_user_type", 2);
        body.addProperty("comment_added_by_timeago", "just now");
        JsonObject wrapped = new JsonObject();
        wrapped.add("body", body);
        JsonObject data = new JsonObject();
        data.addProperty("type", 8);
        data.addProperty("title", "New comment");
        // The inner object is stored as a string, so the payload is encoded twice: data.body holds
        // text such as {"body":{"question_id":7,...}}, not a nested object.
        data.addProperty("body", wrapped.toString());
        JsonObject message = new JsonObject();
        message.add("data", data);
        return message;
    }

    /** How many comment rows on screen show this text. */
    static int count(RecyclerView comments, String text) {
        // Advancing the main looper by 300 ms first lets posted and short-delayed UI work, such as
        // adapter updates, land before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        int n = 0;
        // Only child views the RecyclerView has laid out are counted, not every item in its
        // adapter.
        for (int i = 0; i < comments.getChildCount(); i++) {
            TextView comment = comments.getChildAt(i).findViewById(R.id.tv_comment);
            // isShown also requires every ancestor to be visible, and contentEquals compares the
            // CharSequence of the view's text without converting it to a String.
            if (comment.isShown() && text.contentEquals(comment.getText())) n++;
        }
        return n;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling runs the handlers the click posted, so the assertions that follow see the updated
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
