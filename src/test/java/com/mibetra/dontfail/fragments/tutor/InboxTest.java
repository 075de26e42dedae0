/*
 * Tests a tutor's direct-question inbox. A student asks a question aimed at one tutor's id through
 * TutorSteps. The tutor's home is then opened either by tapping its third tab or by building
 * MainActivity from the intent of the push notification's tap. Both paths must end at FragInbox
 * with the question's row.
 */
package com.mibetra.dontfail.fragments.tutor;

import static com.mibetra.dontfail.AppHarness.newEventBus;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.ask;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.push;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.question;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.row;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.shows;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.startAsTutor;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.tapNotification;
import static com.mibetra.dontfail.fragments.tutor.TutorSteps.use;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutor's direct-question inbox, opened from its tab and from a direct-question push. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    @Test
    public void directQuestionShowsInInboxNotInFeed() throws Exception {
        DTOSigninResponse student = signUp(1);
        DTOSigninResponse tutor = signUp(2);
        // nanoTime makes the text unique, so rows left by earlier runs on the same server cannot
        // match.
        String text = "Direct question " + System.nanoTime();
        // The last argument is the tutor's id, which aims the question at that tutor only.
        ask(student, text, 3, tutor.getUserId());
        MainActivity main = startAsTutor(tutor);
        FragTutorHome home = waitForFragment(main, FragTutorHome.class);
        ((TabLayout) home.getView().findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        RecyclerView inbox = waitForFragment(main, FragInbox.class).getView().findViewById(R.id.rv_base);
        // row is relied on to find the question's text in the inbox list.
        row(inbox, text);
        RecyclerView feed = TutorSteps.feed(main).getView().findViewById(R.id.rv_tutor_questions);
        // A direct question must not appear in the tutor's open question feed.
        assertFalse(shows(feed, text));
    }

    @Test
    public void directQuestionPushOpensInbox() throws Exception {
        DTOSigninResponse student = signUp(1);
        DTOSigninResponse tutor = signUp(2);
        String text = "Pushed question " + System.nanoTime();
        int id = ask(student, text, 3, tutor.getUserId());
        // The tutor becomes the current user before the push arrives.
        use(tutor);
        newEventBus();
        push(1, "New question", question(id, student, 3, tutor.getUserId(), text));
        // The intent a tap on this question's notification would fire.
        Intent tap = tapNotification(id);
        // The tap starts the app's MainActivity with the notification's extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        FragTutorHome home = waitForFragment(main, FragTutorHome.class);
        ViewPager pager = home.getView().findViewById(R.id.vp_answer);
        // The pager must move to page 2, the inbox, by itself.
        waitFor(() -> pager.getCurrentItem() == 2);
        row(waitForFragment(main, FragInbox.class).getView().findViewById(R.id.rv_base), text);
    }
}
