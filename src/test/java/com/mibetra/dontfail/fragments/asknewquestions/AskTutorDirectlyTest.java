/*
 * Walks a student from an answered question to the answering tutor's profile and asks that tutor a
 * new question from there. It then checks the result from both sides: the student's My Questions
 * list, and the tutor's inbox read from the API after signing in as the tutor. The seeded answered
 * question is what gives My Questions a row whose avatar leads to the profile.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.home;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.layOut;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestions;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.myQuestionsList;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.pickSubject;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.post;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.readGuide;
import static com.mibetra.dontfail.fragments.asknewquestions.AskSteps.writeAndGoOn;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mibetra.dontfail.QuestionSetup;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.subscriptions.FragTutorProfileOthers;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** From a tutor's profile a student asks that tutor directly (type 3); it lands in the tutor's inbox. */
@RunWith(RobolectricTestRunner.class)
public class AskTutorDirectlyTest {
    @Test
    public void questionAskedFromTheTutorsProfileReachesOnlyThatTutor() throws Exception {
        QuestionSetup setup = QuestionSetup.newAccounts();
        // The student is written into the session as JSON before home() starts the activity, so
        // the app opens as that student.
        new SessionManager(context()).setSubjectData(new Gson().toJson(setup.student));
        setup.answered("What is a prime number", "A number with exactly two factors");
        MainActivity main = home();

        RecyclerView mine = myQuestionsList(main, 1);
        // Row 0 is the seeded answered question, and its answerer avatar is the only route this
        // flow takes to the tutor's profile.
        mine.getChildAt(0).findViewById(R.id.img_repler_profile).performClick();
        FragTutorProfileOthers profile = waitForFragment(main, FragTutorProfileOthers.class);
        RecyclerView about = profile.getView().findViewById(R.id.rv_tutor_past_answer);
        // The test waits for more than one item and then lays the list out, because getChildAt(0)
        // only returns a view once the adapter is filled and its rows are laid out.
        waitFor(() -> about.getAdapter().getItemCount() > 1);
        layOut(about);
        about.getChildAt(0).findViewById(R.id.cv_tutor_ask).performClick();
        FragNewQuestion screen = waitForFragment(main, FragNewQuestion.class);
        readGuide(main);

        pickSubject(main, screen, "Mathematics");
        writeAndGoOn(screen, "Can you explain prime factorisation of 360 step by step?");
        post(screen);
        // The profile fragment leaving the activity is the signal used here that posting has
        // completed.
        waitFor(() -> !profile.isAdded());

        DTOAnswer direct = myQuestions().get(0);
        assertEquals("Can you explain prime factorisation of 360 step by step?", direct.getQuestionDetail());
        // Pay mode 3 is what sets a direct question apart from the other ask flows.
        assertEquals(3, direct.getPayMode());
        QuestionSetup.signIn(setup.tutor);
        APIResponse<ArrayList<DTOTutorQuestion>> inbox = call(l -> RestClient.newQuestionForTutorInbox(1, l));
        // Exactly one inbox item with the same id shows the question reached this tutor, with
        // nothing else mixed in.
        assertEquals(1, inbox.getData().size());
        assertEquals(direct.getQuestionId(), inbox.getData().get(0).getQuestionId());
    }
}
