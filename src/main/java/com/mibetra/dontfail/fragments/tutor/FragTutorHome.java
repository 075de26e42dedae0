/*
 * Hosts the tutor home screen: a three-page view pager with Questions, My Answers and Inbox tabs,
 * a search button that swaps in a search screen, and a small animated snack card. The Questions
 * and Inbox pages get this fragment as their SnackMaker, so their makeSnack calls show the card
 * held here. While started, the fragment listens on the default EventBus for a sticky open-inbox
 * event that moves the pager to the Inbox tab.
 */
package com.mibetra.dontfail.fragments.tutor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.custom_ui.SnackMaker;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragSearch;
import com.mibetra.dontfail.helpers.TabsAdapter;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the base view pager container for tutor
 */

public class FragTutorHome extends Fragment implements View.OnClickListener, SnackMaker {

    private TabLayout tabLayout;
    private ViewPager viewPagerAnswer;
    private TabsAdapter tabsAdapter;
    private ArrayList<String> filter = new ArrayList<>(); //list of filter item
    private ArrayList<String> filterSubject = new ArrayList<>();
    private ArrayList<String> filterGrade= new ArrayList<>();
    private ImageView imgSearch;
    private CardView snack;
    private TextView snackTitle;
    private TextView snackAction;

    public FragTutorHome() {
    }

    public static FragTutorHome newInstance(String param1, String param2) {
        FragTutorHome fragment = new FragTutorHome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_base_tutor, container, false);

        tabLayout = v.findViewById(R.id.tab_layout);
        viewPagerAnswer = v.findViewById(R.id.vp_answer);
        // With three pages, a limit of 2 keeps every tab's fragment alive whichever tab is
        // showing.
        viewPagerAnswer.setOffscreenPageLimit(2);

        imgSearch = v.findViewById(R.id.img_search);
        imgSearch.setOnClickListener(this);

        // Tabs are added in this order, so Inbox sits at index 2, and getEvent relies on that
        // index.
        tabsAdapter = new TabsAdapter(getChildFragmentManager());
        FragQuestion question = FragQuestion.newInstance();
        question.setSnackMaker(this);
        tabsAdapter.addFrag(question, "Questions");
        tabsAdapter.addFrag(FragTutorYourAnswer.newInstance(), "My Answers");
        FragInbox inbox = FragInbox.newInstance();
        inbox.setSnackMaker(this);
        tabsAdapter.addFrag(inbox, "Inbox");

        viewPagerAnswer.setAdapter(tabsAdapter);
        tabLayout.setupWithViewPager(viewPagerAnswer);

        View imgFilter = v.findViewById(R.id.img_filter);
        // The filter icon in the shared layout is hidden on this screen.
        imgFilter.setVisibility(View.GONE);

        snack = v.findViewById(R.id.cv_snack);
        snackTitle = v.findViewById(R.id.tv_snack_text);
        snackAction = v.findViewById(R.id.tv_snack_action);

        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Replaces the activity's main container and adds the change to the back stack, so
            // pressing back returns to these tabs.
            case R.id.img_search:
                //show search fragment
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, FragSearch.newInstance(new Bundle()))
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop. Because the subscriber is sticky, an
        // open-inbox event posted while the fragment was stopped is delivered right after this
        // call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        String key = event.getKey();
        //event to open inbox page and switch view pager to inbox tab
        if (key.equals(ConstAndStuff.OPEN_INBOX)) {
            viewPagerAnswer.setCurrentItem(2);
            // Removing the sticky event stops it from switching to Inbox again on the next
            // onStart; events with other keys are left in place.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void makeSnack(String title, String btnActionText, View.OnClickListener onClickListener) {
        snackTitle.setText(title);
        snackAction.setText(btnActionText);
        snack.setOnClickListener(onClickListener);

        ObjectAnimator snackAnimShow = ObjectAnimator.ofFloat(snack, "translationY", 200, 0);
        snackAnimShow.setDuration(150);
        snackAnimShow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                snack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The hide animation is built only when the show animation ends, so its 2000 ms
                // delay counts from when the card is fully in place.
                ObjectAnimator snackAnimHide = ObjectAnimator.ofFloat(snack, "translationY", 0, 200);
                snackAnimHide.setDuration(150);
                snackAnimHide.setStartDelay(2000);
                snackAnimHide.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        snack.setVisibility(View.GONE);
                    }
                });
                snackAnimHide.start();
            }
        });
        snackAnimShow.setStartDelay(750);
        snackAnimShow.start();
    }
}
