/*
 * Shows another tutor's profile with a paged list of their past answers, and lets the user follow,
 * unfollow or ask that tutor a paid question. The tutor's id comes in through the arguments.
 * onCreateView either reuses profile data kept from an earlier view or fetches page 1 through
 * getTutorDetail. A scroll listener and getTutorDetail share currentPage, totalPage and isLoading
 * to load later pages one at a time. rollBackPageRequest undoes a page advance when the request
 * fails. subscribe and unsubscribe change the adapter's shown count and the kept profile only
 * after the server confirms. onPause copies the loaded answers back into that kept profile.
 * EventBus delivers navigation events only while the fragment is started.
 */
package com.mibetra.dontfail.fragments.subscriptions;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnExploreItemClickListener;
import com.mibetra.dontfail.adapters.subsription_tab_adapter.TutorAnswerAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentTutorProfileOthersBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.asknewquestions.FragNewQuestion;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOAnswererDetail;
import com.mibetra.dontfail.models.DTONewQType;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOTutorProfileOther;
import com.mibetra.dontfail.utils.ConstAndStuff;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragTutorProfileOthers extends Fragment implements OnExploreItemClickListener, View.OnClickListener {

    @BindView(R.id.tb_profile) Toolbar tbProfile;
    FragmentTutorProfileOthersBinding dataBinding;
    private DTOAnswererDetail profileObject;
    private TutorAnswerAdapter adapter;
    private DTOTutorProfileOther currentTutorData;
    /**
     * Starts as true until each profile response sets it from getIsSubscribed() == 1; the follow
     * button's click branches on it.
     */
    private boolean isSubscribed = true;
    /**
     * Pages are 1-based. totalPage stays 0 until the first response, and that keeps the scroll
     * listener from asking for page 2 before page 1 arrives.
     */
    private int currentPage = 1, totalPage = 0;
    /**
     * The next page is requested when the last visible row sits this many rows before the
     * adapter's end.
     */
    private static final int PRELOAD_POST_AMOUNT = 3;
    /**
     * isLoading blocks overlapping next-page requests and marks a request whose page advance
     * rollBackPageRequest may undo.
     */
    private boolean isLastPage = false, isLoading = false;

    public static FragTutorProfileOthers newInstance(Bundle bundle) {
        FragTutorProfileOthers fragment = new FragTutorProfileOthers();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profileObject = (DTOAnswererDetail) getArguments().getSerializable(ConstAndStuff.QUESTIONER_DETAIL);
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.getSerializable("tutor_profile_information") != null) {
                currentTutorData = (DTOTutorProfileOther) getArguments().getSerializable("tutor_profile_information");
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutor_profile_others, container, false);
        View view = dataBinding.getRoot();
        ButterKnife.bind(this, view);
        dataBinding.tbProfile.setNavigationOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        adapter = new TutorAnswerAdapter(true, getContext());
        adapter.setClickListeners(this, this,null,null);

        //Reuse the profile data already held
        if (currentTutorData != null) {
            adapter.setTutorProfileData(currentTutorData);
        }
        //No profile data yet, load it from the server
        else {
            // The empty object keeps currentTutorData non-null for onPause and the click handlers
            // until a response replaces it.
            currentTutorData = new DTOTutorProfileOther(); //Create object
            // profileObject must have arrived in the arguments under QUESTIONER_DETAIL; its id is
            // the only field this fragment reads from it.
            getTutorDetail(profileObject.getId()); //send and set UI
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        dataBinding.rvTutorPastAnswer.setLayoutManager(linearLayoutManager);
        dataBinding.rvTutorPastAnswer.setAdapter(adapter);
        dataBinding.rvTutorPastAnswer.setHasFixedSize(false);
        dataBinding.rvTutorPastAnswer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading) {
                    // This is an equality test. With 20 rows and PRELOAD_POST_AMOUNT 3, loading
                    // starts only when the last visible position is exactly 17, and only while
                    // pages remain.
                    if ((linearLayoutManager.findLastVisibleItemPosition()) == (adapter.getItemCount() - PRELOAD_POST_AMOUNT)
                            && currentPage < totalPage) {
                        // The page is advanced before the call so the request asks for the next
                        // page; if the call fails, rollBackPageRequest steps it back.
                        isLoading = true;
                        currentPage++;
                        getTutorDetail(profileObject.getId());
                    }
                }
            }
        });
        return view;
    }

    private void getTutorDetail(int tutorId) {

        // The request carries only the tutor id and the current page number.
        DTOTutorProfileOther tutorData = new DTOTutorProfileOther();
        tutorData.setTutorId(tutorId);
        tutorData.setPageNO(currentPage);

        RestClient.getTutorProfileDetail(tutorData, (response, error) -> {
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    // The page counters come from the server and override the local increment. For
                    // example, currentPage 3 of totalPage 3 sets isLastPage.
                    currentPage = response.getCurrentPage();
                    totalPage = response.getTotalPages();
                    isLastPage = (currentPage == totalPage);
                    isLoading = false;
                    // Each page's data replaces currentTutorData. onPause later copies the
                    // adapter's full answer list into it, so a reused view shows every loaded
                    // page.
                    currentTutorData = response.getData();
                    isSubscribed = (response.getData().getIsSubscribed() == 1);

                    // Page 1 resets the adapter with the whole profile; later pages only append
                    // their answers.
                    if (currentPage == 1) adapter.setTutorProfileData(response.getData());
                    else
                        adapter.appendData(response.getData().getTutorAnswersList(), getContext());
                    if (isLastPage) adapter.stopLoadingAnimation();
                } else {
                    // Covers a success reply with a non-1 code. It undoes the advance only for a
                    // scroll-triggered request, where isLoading is true, so the first load keeps
                    // currentPage at 1.
                    rollBackPageRequest();
                }
            } else {
                // On a transport error, the page advance is undone in the same way before the
                // error is logged.
                rollBackPageRequest();
                if (response == null && error != null) {
                    Log.e("tag", "" + error);
                }
            }
        });
    }

    /**
     * Undoes the page advance of a next-page request that did not succeed, so scrolling can
     * request it again.
     */
    private void rollBackPageRequest() {
        if (isLoading) {
            isLoading = false;
            currentPage--;
        }
    }

    /**
     * replace the fragment of activity by new fragment.
     *
     * @param fragment     fragment to show
     * @param isAddToStack whether the transaction is added to the back stack
     * @param isForceGo    replace even if the fragment is already present
     */
    public void replaceFragment(Fragment fragment, boolean isAddToStack, boolean isForceGo) {
        // The class name is both the back-stack entry name and the fragment tag. Popping to that
        // entry with flag 0 keeps the entry itself on top. The replace runs only when forced, or
        // when nothing was popped and no fragment has the tag, because && binds tighter than ||.
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = (getActivity()).getSupportFragmentManager();
        boolean isFragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        if (isForceGo || !isFragmentPopped && manager.findFragmentByTag(backStateName) == null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.container, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (isAddToStack) {
                ft.addToBackStack(backStateName);
            }
            ft.commit();
            // This runs the commit at once, so the new fragment is in place when the method
            // returns.
            manager.executePendingTransactions();
        }
    }

    /**
     * With sticky delivery, an event posted while this fragment was stopped still arrives when
     * onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        if (event.getKey().equalsIgnoreCase(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST_FROM_DIRECT)) {
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStack();

            // The profile is popped first. The event is then posted again under a different key,
            // so a subscriber for the question list can act on it.
            EventBus.getDefault().post(new MessageEvent<>(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST, new Object()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop. The two calls must stay paired, because
        // EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cv_tutor_ask) {
            Bundle bundle = new Bundle();
            // Type code 3 is paired with this tutor's id. The subjects come from currentTutorData
            // as loaded so far.
            DTONewQType new_ask_question = new DTONewQType("New Paid Question",
                    3, profileObject.getId(), currentTutorData.getSubjectList());
            bundle.putSerializable(ConstAndStuff.QUESTION_TYPE_OBJECT, new_ask_question);
            FragNewQuestion frag = FragNewQuestion.newInstance(bundle);
            frag.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.slide_bottom));
            // This uses add, not replace, so the profile stays beneath the new-question screen,
            // which slides in from the bottom.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, frag)
                    .addToBackStack(null).commit();
        } else if (v.getId() == R.id.cv_tutor_follow) {

            // isSubscribed changes only after the server confirms, inside unsubscribe() or
            // subscribe().
            if (isSubscribed) {
                unsubscribe(); /**unsubcribe first, UI updated later*/
            } else {
                subscribe(); /**subscribe first, updated later*/
            }
        }

    }

    /**
     * unsubscribe from your subscription
     */
    private void unsubscribe() {

        //Unfollow the tutor
        DTOTutorProfileOther tutorData = new DTOTutorProfileOther();
        // Unsubscribing needs the subscription id, which comes from the profile response or from
        // an earlier successful subscribe() on this screen.
        tutorData.setSubscriptionId(currentTutorData.getSubscriptionId());
        tutorData.setTutorId(currentTutorData.getId());

        RestClient.unSubscribeNow(tutorData, (response, error) -> {
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    // On success, the adapter's shown count and the kept profile are both
                    // decremented. This keeps them in step for when the view is reused.
                    adapter.decreaseSubscribers(getContext());
                    isSubscribed = false;
                    currentTutorData.setIsSubscribed(0);
                    currentTutorData.setNoSubscriber(currentTutorData.getNoSubscriber() - 1);
                } else {
                    Log.d("KHB-FragTuters", "Unable to unfollow! lol " + response.getMessage());
                }

            } else if (response == null && error != null) {
                Log.e("DF-FragTutorProfile", "This is not going as we'd planned lol");
            }
        });

    }

    /**
     * subscribe to tutor
     */
    private void subscribe() {

        DTOTutorProfileOther tutorData = new DTOTutorProfileOther();
        // Here the tutor id comes from profileObject, while unsubscribe reads it from
        // currentTutorData.
        tutorData.setTutorId(profileObject.getId());

        RestClient.subscribeNow(tutorData, (response, error) -> {
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    adapter.increaseSubscribers(getContext());
                    isSubscribed = true;
                    currentTutorData.setIsSubscribed(1);
                    // The response data is the new subscription id as a string. Integer.parseInt
                    // throws NumberFormatException if the string is not numeric, and unsubscribe
                    // later sends this id.
                    currentTutorData.setSubscriptionId(Integer.parseInt(response.getData()));
                    currentTutorData.setNoSubscriber(currentTutorData.getNoSubscriber() + 1);
                } else {
                    Log.d("KHB-FragTuters", "Unable to follow! lol " + response.getMessage());
                }

            } else if (response == null && error != null) {
                Log.e("DF-FragTutorProfile", "This is not going as we'd planned lol");
            }

        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves every answer the adapter has loaded, appended pages included, into the kept data,
        // so onCreateView can rebuild the list without fetching it again.
        currentTutorData.setTutorAnswersList(adapter.getQuestionPosts());
    }

    @Override
    public void onExploreItemClick(DTOQuestionWithAnswer question,View sharedView) {
        Bundle bundle=new Bundle();
        bundle.putInt(ConstAndStuff.QUSTION_ID,question.getQuestionId());
        bundle.putSerializable("question",question);
        if(getActivity()!=null)
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FragPost.newInstance(bundle),"FragPost")
                    .addSharedElement(sharedView,"question_text")
                    .addToBackStack(null)
                    .commit();
    }
}
