/*
 * Covers the answer screen a student sees for their own question, reached through
 * QuestionSetup.openMyQuestions and openPost. QuestionSetup creates the question data and signs
 * accounts in as it goes. Pictures are attached with uploadQuestionImage under the account that
 * owns the question or the answer. The rating tests drive the rating dialog from the rate icon or
 * from the toolbar's navigation button. They then read the stored post with QuestionSetup.onServer
 * to check the rating, the rated flag and the privacy status.
 */
package com.mibetra.dontfail.fragments.viewpostsandsearchs;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.models.DTOImageResponse;
import com.mibetra.dontfail.models.DTOIsPublic;
import com.mibetra.dontfail.models.DTOPost;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A student opens the answer to their question, with its pictures, and the student rates the
 * tutor and chooses whether the question stays public.
 */
@RunWith(RobolectricTestRunner.class)
public class PostAnswerTest {

    @Test
    public void answerShowsWithItsPictures() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        // ask, offer, accept and answer run in this order, since each step needs the one before
        // it.
        int id = data.ask("What is the capital of France?");
        data.offer(id);
        data.accept(id);
        int answerId = data.answer(id, "Paris is the capital of France.");
        // The picture URL includes the question id, so each question gets its own picture.
        String picture = ConstAndStuff.BASE_URL_IMG + "Images/question" + id + ".png";
        APIResponse<DTOImageResponse> image = call(l -> RestClient.uploadQuestionImage(picture, id, "question", 0, l));
        assertEquals(1, image.getResponseCode());
        // The answer picture is sent as the tutor, who wrote the answer; the student is signed in
        // again before the app opens.
        QuestionSetup.signIn(data.tutor);
        image = call(l -> RestClient.uploadQuestionImage(ConstAndStuff.BASE_URL_IMG + "Images/answer.png", answerId, "answer", 0, l));
        assertEquals(1, image.getResponseCode());
        QuestionSetup.signIn(data.student);

        // requireView throws if the post has no view, so a failed open shows up here.
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id).requireView();
        assertEquals("What is the capital of France?", text(post, R.id.tv_description));
        assertEquals("Paris is the capital of France.", text(post, R.id.tv_reply_description));
        // isShown requires the media card and all its parents to be visible.
        assertTrue(post.findViewById(R.id.cv_reply_media).isShown());

        // The question's picture opens full screen.
        ViewPager pictures = post.findViewById(R.id.vpQuestionImages);
        // ViewPager pages are created after layout, so the image view may not exist yet.
        waitFor(() -> pictures.findViewById(R.id.imageView) != null);
        pictures.findViewById(R.id.imageView).performClick();
        // The full-screen viewer is added to the same activity, reached through the post view's
        // context.
        FragShowImage full = waitForFragment((FragmentActivity) post.getContext(), FragShowImage.class);
        ViewPager pager = full.requireView().findViewById(R.id.vp_image_view);
        // One question picture was uploaded, so the viewer holds one page.
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void ratingKeepsTheQuestionPrivate() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("How many sides has a hexagon?", "Six.");
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id).requireView();
        View rate = post.findViewById(R.id.img_rate);
        // An unrated answer must show the rate icon.
        assertTrue(rate.isShown());

        rate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_tutor)).setRating(4);
        CheckBox showPublicly = dialog.findViewById(R.id.cb_make_interaction);
        // Two clicks return the checkbox to its starting state; after posting, privacy status 1 is
        // expected on the server.
        showPublicly.performClick();
        showPublicly.performClick();
        dialog.findViewById(R.id.btn_post_rating).performClick();

        // The rate icon hides once the rating has been saved.
        waitFor(() -> !rate.isShown());
        DTOPost stored = QuestionSetup.onServer(id);
        assertEquals(1, stored.getDtoAnswererDetail().getIsRated());
        assertEquals(4f, stored.getDtoAnswererDetail().getRating(), 0f);
        assertEquals(1, stored.getPrivacyStatus());
    }

    @Test
    public void leavingAnUnratedAnswerAsksForARatingFirst() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("What is 7 times 8?", "56.");
        DTOIsPublic hidden = new DTOIsPublic();
        hidden.setQuestionId(id);
        // Sets isPublic to 1 on the server first; after the single checkbox click in the dialog,
        // privacy status 0 is expected.
        hidden.setIsPublic(1);
        APIResponse<String> made = call(l -> RestClient.isPublicPrivate(hidden, l));
        assertEquals(1, made.getResponseCode());
        FragPost post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id);

        // Presses the toolbar's navigation button; with no rating yet, the dialog must appear and
        // the post must stay resumed.
        QuestionSetup.navigationButton(post.requireView().findViewById(R.id.tb_post)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(post.isResumed());
        ((RatingBar) dialog.findViewById(R.id.rb_tutor)).setRating(5);
        ((CheckBox) dialog.findViewById(R.id.cb_make_interaction)).performClick();
        dialog.findViewById(R.id.btn_post_rating).performClick();

        // Posting the rating lets the navigation go through, which removes the post fragment.
        waitFor(() -> !post.isAdded());
        DTOPost stored = QuestionSetup.onServer(id);
        assertEquals(5f, stored.getDtoAnswererDetail().getRating(), 0f);
        assertEquals(0, stored.getPrivacyStatus());
    }

    @Test
    public void noStarsNoRating() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("Is zero even?", "Yes.");
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id).requireView();

        post.findViewById(R.id.img_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Posts with the rating bar untouched, that is, zero stars.
        dialog.findViewById(R.id.btn_post_rating).performClick();
        // Idles the main looper so any resulting request or dismissal has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        // The dialog stays open and the server still records the answer as unrated.
        assertEquals(0, QuestionSetup.onServer(id).getDtoAnswererDetail().getIsRated());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
