/*
 * Tests following tutors against the API. Each test signs up a tutor (type 2) first and reads
 * their profile name while that account is the latest sign-up, then signs up a student (type 1),
 * whose session the app launches with. header polls the tutor profile's list until row 0 carries
 * the follow card. subscriptionsTo reads the server's subscription list and counts entries for one
 * tutor, so the UI state is checked against the backend.
 */
package com.mibetra.dontfail.fragments.subscriptions;

import static com.mibetra.dontfail.AppHarness.call;
import static com.mibetra.dontfail.AppHarness.click;
import static com.mibetra.dontfail.AppHarness.launch;
import static com.mibetra.dontfail.AppHarness.next;
import static com.mibetra.dontfail.AppHarness.row;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;
import static com.mibetra.dontfail.AppHarness.waitForFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragSearch;
import com.mibetra.dontfail.models.DTOAnswererDetail;
import com.mibetra.dontfail.models.DTOSubscription;
import com.mibetra.dontfail.models.DTOTutorProfileOther;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Following a tutor from their profile, and the student's list of followed tutors. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    /** A student finds a tutor by search, follows and unfollows them on the tutor's profile. */
    @Test
    public void studentFollowsAndUnfollowsATutor() throws Exception {
        DTOSigninResponse tutor = signUp(2);
        // Read before the student signs up, so the profile returned is the tutor's.
        String tutorName = call(RestClient::getUserProfile).getData().getUserDetail().getName();
        signUp(1);
        MainActivity main = home();
        click(waitForFragment(main, FragAnswerHome.class).getView().findViewById(R.id.img_search));
        FragSearch search = waitForFragment(main, FragSearch.class);
        EditText bar = search.getView().findViewById(R.id.search_bar);
        bar.setText(tutorName);
        // Sends the search action the keyboard would send.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The loading view turns GONE when the search has finished.
        waitFor(() -> search.getView().findViewById(R.id.v_loading).getVisibility() == View.GONE);
        // Switches the results to tutors.
        click(search.getView().findViewById(R.id.rb_tutor));
        // row picks the tutor row whose tv_subsription_name equals the tutor's name.
        click(row(search.getView().findViewById(R.id.rv_tutor), R.id.tv_subsription_name, tutorName));

        FragTutorProfileOthers profile = waitForFragment(main, FragTutorProfileOthers.class);
        View header = header(profile);
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_tutor_profile_follow).getVisibility());
        // The same card toggles: this click follows, and the click further on unfollows.
        click(header.findViewById(R.id.cv_tutor_follow));
        waitFor(() -> header.findViewById(R.id.tv_tutor_profile_unfollow).getVisibility() == View.VISIBLE);
        // "1" because the tutor is brand new and this student is their only follower.
        assertEquals("1", ((TextView) header.findViewById(R.id.tv_tutor_followers)).getText().toString());
        // The server has to agree with the header.
        assertEquals(1, subscriptionsTo(tutor.getUserId()));

        click(header.findViewById(R.id.cv_tutor_follow));
        waitFor(() -> header.findViewById(R.id.tv_tutor_profile_follow).getVisibility() == View.VISIBLE);
        assertEquals("0", ((TextView) header.findViewById(R.id.tv_tutor_followers)).getText().toString());
        assertEquals(0, subscriptionsTo(tutor.getUserId()));
    }

    /** Me -> My subscriptions lists the followed tutor (or says there is none) and opens them. */
    @Test
    public void subscriptionListShowsFollowedTutorsAndOpensOne() throws Exception {
        DTOSigninResponse tutor = signUp(2);
        String tutorName = call(RestClient::getUserProfile).getData().getUserDetail().getName();
        signUp(1);
        MainActivity main = home();
        FragYourSubsriptions empty = openSubscriptions(main);
        // A new student starts with no subscriptions, so the empty state shows.
        waitFor(() -> empty.getView().findViewById(R.id.v_no_content).getVisibility() == View.VISIBLE);
        // Returns to the Me screen, so the next openSubscriptions builds a fresh list that
        // includes the follow.
        main.getSupportFragmentManager().popBackStackImmediate();

        DTOTutorProfileOther follow = new DTOTutorProfileOther();
        follow.setTutorId(tutor.getUserId());
        // The follow is made through the API this time, so the list is tested apart from the
        // profile button.
        APIResponse<String> followed = call(l -> RestClient.subscribeNow(follow, l));
        assertEquals(1, followed.getResponseCode());
        FragYourSubsriptions list = openSubscriptions(main);
        RecyclerView rows = list.getView().findViewById(R.id.rv_base);
        click(row(rows, R.id.tv_subsription_name, tutorName));

        FragTutorProfileOthers profile = waitForFragment(main, FragTutorProfileOthers.class);
        // The profile receives the tutor as a DTOAnswererDetail argument under QUESTIONER_DETAIL,
        // and its id must be the tutor's.
        DTOAnswererDetail shown = (DTOAnswererDetail) profile.getArguments().getSerializable(ConstAndStuff.QUESTIONER_DETAIL);
        assertEquals(tutor.getUserId(), shown.getId());
        View header = header(profile);
        assertEquals(tutorName, ((TextView) header.findViewById(R.id.tv_tutor_profile_name)).getText().toString());
        // Unfollow shows because the student already follows this tutor.
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_tutor_profile_unfollow).getVisibility());
    }

    private static MainActivity home() throws Exception {
        SplashActivity splash = launch(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    private static FragYourSubsriptions openSubscriptions(MainActivity main) {
        click(main.findViewById(R.id.navigation_me));
        // The Me screen builds its views after the tab click, so poll until the subscriptions card
        // exists.
        waitFor(() -> main.findViewById(R.id.cv_subscriptions) != null);
        click(main.findViewById(R.id.cv_subscriptions));
        FragYourSubsriptions list = waitForFragment(main, FragYourSubsriptions.class);
        // The loader turns GONE when the list request has finished, whether or not it had rows.
        waitFor(() -> list.getView().findViewById(R.id.img_loading).getVisibility() == View.GONE);
        return list;
    }

    /** The profile header (row 0 of the answers list) once the tutor's profile has arrived. */
    private static View header(FragTutorProfileOthers profile) {
        RecyclerView answers = profile.getView().findViewById(R.id.rv_tutor_past_answer);
        AtomicReference<View> header = new AtomicReference<>();
        waitFor(() -> {
            RecyclerView.ViewHolder holder = answers.findViewHolderForAdapterPosition(0);
            // Row 0 can be bound before the profile data arrives, so it only counts once it holds
            // the follow card.
            header.set(holder == null || holder.itemView.findViewById(R.id.cv_tutor_follow) == null ? null : holder.itemView);
            return header.get() != null;
        });
        return header.get();
    }

    private static int subscriptionsTo(int tutorId) {
        ArrayList<DTOSubscription> list = call(RestClient::getSubscriptionsList).getData();
        int count = 0;
        for (DTOSubscription s : list) {
            if (s.getTutorId() == tutorId) {
                count++;
            }
        }
        // More than one entry would mean a duplicate subscription for the same tutor.
        assertTrue(count <= 1);
        return count;
    }
}
