/*
 * Builds an answered question entirely through server calls: a student asks, a new tutor offers,
 * the student accepts and the tutor posts an answer. Only then does the tutor open the app and
 * select the home's second tab. The test finds the question's row in FragTutorYourAnswer and
 * checks that tapping its card opens FragPost with that question's id.
 */
package com.mibetra.dontfail.fragments.tutor;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.acceptOffer;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.ask;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.offer;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.row;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.startAsTutor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.use;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOCreateAnswer;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tutor's own answers, listed under "My Answers" and opened as a post. */
@RunWith(RobolectricTestRunner.class)
public class TutorYourAnswerTest {
    @Test
    public void answeredQuestionIsListedAndOpensItsPost() throws Exception {
        DTOSigninResponse student = signUp(1);
        String text = "Answered question " + System.nanoTime();
        int id = ask(student, text, 2, 0);
        DTOSigninResponse tutor = signUp(2);
        offer(tutor, id);
        // acceptOffer leaves the student signed in, which is why use(tutor) follows before the
        // answer is posted.
        acceptOffer(student, id, tutor.getUserId());
        use(tutor);
        DTOCreateAnswer answer = new DTOCreateAnswer();
        answer.setQuestionId(id);
        answer.setAnswerDetail("It is forty-two.");
        answer.setNotificationStatus(1);
        // The answer is sent under the tutor's session and must come back with code 1.
        APIResponse<String> posted = call(l -> RestClient.createAnswer(answer, l));
        assertEquals(posted.getMessage(), 1, posted.getResponseCode());

        // startAsTutor signs the tutor in again and marks the tutorial done, so the home opens
        // unlocked.
        MainActivity main = startAsTutor(tutor);
        FragTutorHome home = waitForFragment(main, FragTutorHome.class);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        // The answers list appears once the second tab is selected; rv_base is that fragment's
        // list.
        RecyclerView list = waitForFragment(main, FragTutorYourAnswer.class).getView().findViewById(R.id.rv_base);
        // The click goes to the row's cv_item card rather than to the row's root view.
        row(list, text).findViewById(R.id.cv_item).performClick();
        Bundle opened = waitForFragment(main, FragPost.class).getArguments();
        // The opened post is identified by its arguments, not by the text it shows.
        assertEquals(id, opened.getInt(ConstAndStuff.QUSTION_ID));
    }
}
