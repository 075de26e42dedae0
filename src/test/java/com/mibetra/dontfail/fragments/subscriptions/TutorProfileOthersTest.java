/*
 * Tests the tutor profile reached from an answered question's post. QuestionSetup creates a
 * student and tutor pair, posts answered questions and opens the post from My Questions. Tapping
 * the answerer's name opens FragTutorProfileOthers, whose RecyclerView holds the header and then
 * the tutor's answers by stable id. One test checks the header counts and the paging of twelve
 * answers. The other shows that an unrated answer first asks for a rating.
 */
package com.mibetra.dontfail.fragments.subscriptions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.models.DTORating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.Set;

/** From an answer, the student opens the tutor's profile and browses the tutor's answers, page by page. */
@RunWith(RobolectricTestRunner.class)
public class TutorProfileOthersTest {

    @Test
    public void profileListsEveryAnswerAcrossPages() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        Set<Integer> all = new LinkedHashSet<>();
        int last = 0;
        // Twelve answers so the profile needs more than one page; last keeps the twelfth id.
        for (int k = 1; k <= 12; k++) {
            last = data.answered("Question number " + k + "?", "Answer number " + k + ".");
            all.add(last);
        }
        DTORating rating = new DTORating();
        rating.setQuestionId(last);
        rating.setRating(4);
        // The last answer is rated through the API first, so the name tap goes straight to the
        // profile instead of the rating dialog that the second test covers.
        APIResponse<String> rated = call(l -> RestClient.addTutorRating(rating, l));
        assertEquals(1, rated.getResponseCode());
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), last).requireView();
        // The id's view is read as a TextView holding the tutor's name.
        String tutorName = ((TextView) post.findViewById(R.id.img_repler_name)).getText().toString();

        post.findViewById(R.id.img_repler_name).performClick();
        RecyclerView answers = profile(post);
        waitFor(() -> answers.findViewById(R.id.tv_tutor_profile_name) != null);
        assertEquals(tutorName, text(answers, R.id.tv_tutor_profile_name));
        // "12" answers in total, and "4.0" as the average of a single rating of 4.
        assertEquals("12", text(answers, R.id.tv_tutor_answers));
        assertEquals("4.0", text(answers, R.id.tv_tutor_rating));

        // The student scrolls down; the second page comes in near the end of the first.
        Set<Integer> seen = new LinkedHashSet<>();
        waitFor(() -> {
            for (int id : all) if (answers.findViewHolderForItemId(id) != null) seen.add(id);
            // Scrolls 40 px per step and then idles the main looper so the next page can load. Ids
            // seen along the way are kept, because recycled rows leave the screen.
            answers.scrollBy(0, 40);
            shadowOf(Looper.getMainLooper()).idle();
            return seen.size() == all.size();
        });
    }

    @Test
    public void unratedAnswerAsksForARatingBeforeTheProfile() throws Exception {
        QuestionSetup data = QuestionSetup.newAccounts();
        int id = data.answered("What is inertia?", "Resistance to a change in motion.");
        View post = QuestionSetup.openPost(QuestionSetup.openMyQuestions(), id).requireView();

        post.findViewById(R.id.img_repler_name).performClick();
        // Tapping the name of an unrated answer shows the rating dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rb_tutor)).setRating(3);
        dialog.findViewById(R.id.btn_post_rating).performClick();

        RecyclerView answers = profile(post);
        waitFor(() -> answers.findViewHolderForItemId(id) != null);
        // The server has to record the answer as rated once the rating is posted.
        assertEquals(1, QuestionSetup.onServer(id).getDtoAnswererDetail().getIsRated());
    }

    private static RecyclerView profile(View post) {
        // The post's view context is the hosting activity, so it is cast to find the profile
        // fragment.
        FragTutorProfileOthers profile = waitForFragment((FragmentActivity) post.getContext(), FragTutorProfileOthers.class);
        return profile.requireView().findViewById(R.id.rv_tutor_past_answer);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
