/*
 * Shows a tutor's waiting list of questions in a swipe-to-refresh list. The list comes either from
 * newInstance's argument or, when none was passed, from a RestClient fetch started while a loading
 * animation plays. The fetch callback and the adapter's cancel callback both edit questionList,
 * which backs the adapter, and both switch visibility between the list and the empty view.
 * Cancelling a question removes it locally, sends a decline request and sets hasChanged, which
 * onDestroy reports to the refresh listener. While started, the fragment listens on the event bus
 * and closes itself when a question is answered.
 */
package com.mibetra.dontfail.fragments.asknewquestions;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.waitingListingAdapter.WaitingListAdapter;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentFragWaitingListBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.listiners.WaitingListInteractionListener;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragWaitingList extends Fragment implements WaitingListInteractionListener {

    WaitingListAdapter adapter;
    FragmentFragWaitingListBinding binding;

    /**
     * Backs the adapter. It stays null until supplied by the arguments or by the first successful
     * non-empty fetch.
     */
    private ArrayList<DTOQuestionWithAnswer> questionList;
    private GenericEventListener shouldRefreshListener;
    /**
     * Set by a cancel or answer click; onDestroy notifies shouldRefreshListener only when this is
     * true.
     */
    private boolean hasChanged;


    /**
     * The list travels as a Serializable argument under the key waitinglist, so onCreate reads it
     * back from the fragment's arguments.
     */
    public static FragWaitingList newInstance(ArrayList<DTOQuestionWithAnswer> list) {
        FragWaitingList fragment = new FragWaitingList();
        Bundle args = new Bundle();
        args.putSerializable("waitinglist", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().getSerializable("waitinglist") != null) {
                // Unchecked cast; newInstance is the only writer of this key here, and it always
                // stores an ArrayList of DTOQuestionWithAnswer.
                questionList = (ArrayList<DTOQuestionWithAnswer>) getArguments().getSerializable("waitinglist");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_waiting_list, container, false);
        ButterKnife.bind(this, binding.getRoot());
        adapter = new WaitingListAdapter(getContext());
        adapter.setWaitingListInteractionListener(this);

        binding.rvWaitingList.setAdapter(adapter);
        binding.rvWaitingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvWaitingList.setNestedScrollingEnabled(false);

        // With no list passed there is nothing to show yet, so the loading animation runs until
        // the addItemes callback hides it.
        if (questionList == null) {
            LottieAnimationView animationView = binding.imgLoading.findViewById(R.id.lottie_loading);
            animationView.playAnimation();
            addItemes();

        } else {
            binding.imgLoading.setVisibility(View.GONE);
            // A passed list of three items gives the title Waiting List: 3. An empty list shows
            // only the no-content view and leaves the list hidden.
            binding.tvTitle.setText("Waiting List: " + questionList.size());
            if (questionList.size() == 0) {
                binding.vNoContent.setVisibility(View.VISIBLE);
            } else {
                adapter.setItems(questionList);
                binding.swipeRefreshLayoutWaitinglist.setVisibility(View.VISIBLE);
            }
        }

        binding.swipeRefreshLayoutWaitinglist.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayoutWaitinglist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The handler stops the spinner after a fixed 2000 ms, whenever the fetch callback
                // actually arrives.
                addItemes();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayoutWaitinglist.setRefreshing(false);
                    }
                }, 2000);

            }
        });

        return binding.getRoot();
    }

    private void addItemes() {

        RestClient.fetchSingleTutorWaitingList(new APIResultListener<APIResponse<ArrayList<DTOQuestionWithAnswer>>>() {
            @Override
            public void onAPIResult(APIResponse<ArrayList<DTOQuestionWithAnswer>> apiResponse, String error) {
                // The loading view is hidden on every callback, including errors and non-success
                // codes.
                binding.imgLoading.setVisibility(View.GONE);
                if (apiResponse != null && error == null) {

                    if (apiResponse.getData() != null) {
                        // The title is set before the response code is checked, so a non-success
                        // response that still carries data changes the count.
                        binding.tvTitle.setText("Waiting List: " + apiResponse.getData().size());
                    }
                    // Any other code leaves the list and the visibility of the list and empty
                    // views as they were.
                    if (apiResponse.getResponseCode() == 1) { // 1 Response_code Means Success

                        if (apiResponse.getData().size() > 0) {
                            binding.vNoContent.setVisibility(View.GONE);
                            binding.swipeRefreshLayoutWaitinglist.setVisibility(View.VISIBLE);
                            // Refilling in place keeps the same list object already handed to the
                            // adapter instead of swapping references.
                            if(questionList != null){
                                questionList.clear();
                                questionList.addAll(apiResponse.getData());
                            }else{
                                questionList = apiResponse.getData();
                            }

                            adapter.setItems(questionList);
                        } else {
                            // An empty result clears any earlier items, so stale questions do not
                            // stay in the adapter.
                            if (questionList != null) {
                                questionList.clear();
                                adapter.setItems(questionList);
                            }
                            binding.vNoContent.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
    }

    @OnClick(R.id.img_cancel)
    void onClickToCancel() {
        getActivity().getSupportFragmentManager().popBackStack();
    }


    @Override
    public void onCancelClicked(DTOQuestionWithAnswer questionWithAnswer) {

        // The item is removed from both the adapter and questionList before the decline is sent.
        // If that leaves the list empty, the fragment pops itself off the back stack.
        adapter.remove(questionWithAnswer);
        questionList.remove(questionWithAnswer);
        declineTheQuesitonWhileAnswering(questionWithAnswer.getQuestionId());
        if (questionList.size() == 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
        hasChanged = true;
    }

    @Override
    public void onAnswerClicked(DTOQuestionWithAnswer questionWithAnswer) {
        hasChanged = true;
    }


    private void declineTheQuesitonWhileAnswering(int questionID) {
        DTOTutorQuestion dtoTutorQuestion = new DTOTutorQuestion();
        dtoTutorQuestion.setQuestionId(questionID);
        // The decline response is not acted on, so the local removal stands whatever the request
        // returns.
        RestClient.tutoracceptdeclinequestionafteraccept(dtoTutorQuestion, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                // the result of the decline call is not used
                getActivity();
            }
        });
    }

    public void setShouldRefreshListener(GenericEventListener genericEventListener) {
        this.shouldRefreshListener = genericEventListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The refresh callback runs at most once, on destroy, and only if a cancel or answer click
        // happened during this fragment's life.
        if (shouldRefreshListener != null && hasChanged) {
            shouldRefreshListener.execute();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop, so events are handled only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, a matching event posted before registration is still
     * delivered when onStart registers, so the list closes as soon as it starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEvent(MessageEvent event) throws IOException {
        // The key is compared case-insensitively; any other key is ignored.
        if(event.getKey().equalsIgnoreCase(ConstAndStuff.QUESTION_ANSWERED)){
            if(getActivity() !=null){
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }
}
