/*
 * Shows the tutor's own answers as a paged list fetched from RestClient. It loads the next page
 * when scrolling nears the end and reloads from page 1 on swipe-to-refresh. Paging state lives in
 * currentPage, totalPage and isLoading, which the scroll listener, the fetch callback and the
 * retry dialog all read and change. Failures open a retry dialog that can either re-run the fetch
 * or undo the page step. Tapping an answer opens it in a post screen with a shared-card
 * transition.
 */
package com.mibetra.dontfail.fragments.tutor;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.DFRecyclerAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentFragTutorYourAnswerBinding;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.AnswerViewHolder;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragTutorYourAnswer extends Fragment {
    private FragmentFragTutorYourAnswerBinding binding;
    @BindView(R.id.rv_base)
    RecyclerView rvTutorAnswer;
    private DFRecyclerAdapter<DTOQuestionWithAnswer> recyclerAdapter;
    /**
     * Pages count from 1. totalPage stays 0 until the first response, so no scroll load can start
     * before then.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    private static final int PRELOAD_POST_AMOUNT = 3;
    private int totalPage = 0;
    private boolean isLoading = false;
    public FragTutorYourAnswer() {

    }

    public static FragTutorYourAnswer newInstance() {
        return new FragTutorYourAnswer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_tutor_your_answer, container, false);
        // ButterKnife fills rvTutorAnswer here, so this must run before the recycler is used
        // below.
        ButterKnife.bind(this, binding.getRoot());
        recyclerAdapter = new DFRecyclerAdapter<DTOQuestionWithAnswer>(false) {
            @Override
            public int getContentItemID(DTOQuestionWithAnswer DTOQuestionWithAnswer) {
                // The adapter identifies items by question id.
                return DTOQuestionWithAnswer.getQuestionId();
            }

            @Override
            public RecyclerView.ViewHolder makeViewholder(ViewGroup parent) {
                ItemAnswerExploreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_answer_explore, parent, false);
                return new AnswerViewHolder(binding, parent.getContext(), false);
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, DTOQuestionWithAnswer DTOQuestionWithAnswer) {
                ((AnswerViewHolder) holder).onBind(DTOQuestionWithAnswer, (question, view) -> {
                    onViewAnswerClicked(question, view);
                });
            }
        };
        rvTutorAnswer.setAdapter(recyclerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvTutorAnswer.setLayoutManager(linearLayoutManager);
        rvTutorAnswer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLoading) {
                    // The check is an exact match: with 20 items, a load starts when the last
                    // visible position is 17, three before the end.
                    if (linearLayoutManager.findLastVisibleItemPosition() == recyclerAdapter.getItemCount() - PRELOAD_POST_AMOUNT) {
                        if (currentPage < totalPage) {
                            // isLoading is set before the request so further scroll events cannot
                            // ask for the same page twice; it is cleared when a page with
                            // totalPage > 0 arrives or when the retry dialog is dismissed.
                            isLoading = true;
                            currentPage += 1;
                            fetchItems();
                        }
                    }
                }
            }
        });
        binding.swipeRefreshTutorAnswers.setColorSchemeResources(R.color.colorAccent);
        // Refresh restarts at page 1. The spinner is hidden after a fixed 2000 ms whether or not
        // the request has finished.
        binding.swipeRefreshTutorAnswers.setOnRefreshListener(() -> {
            currentPage = 1;
            fetchItems();
            new Handler().postDelayed(() -> binding.swipeRefreshTutorAnswers.setRefreshing(false), 2000);
        });
        //fetch data
        currentPage = 1;
        fetchItems();
        return binding.getRoot();
    }

    private void fetchItems() {
        // Hides the empty view first so that it shows again only if this response also reports
        // zero pages.
        binding.vNoContent.setVisibility(View.GONE);
        RestClient.fetchSingleTutorAnswerelist(currentPage,
                (present, error) -> {
                    // Exactly one of present and error is expected. If both or neither are set,
                    // nothing happens and isLoading keeps its value.
                    if (present != null && error == null) {
                        if (present.getResponseCode() == 1) {
                            // A response code of 1 counts as success. The server's page numbers
                            // replace the local ones, so the next scroll load continues from the
                            // page the server reports.
                            currentPage = present.getCurrentPage();
                            totalPage = present.getTotalPages();

                            if (totalPage == 0) {
                                binding.vNoContent.setVisibility(View.VISIBLE);
                            } else {
                                // Reaching or passing the last page stops the adapter's loading
                                // animation; page 5 of 5, for example, does so.
                                if (currentPage >= totalPage) {
                                    isLastPage = true;
                                    recyclerAdapter.stopLoadingAnimation();
                                }
                                isLoading = false;
                                if (present.getData().size() > 0) {
                                    recyclerAdapter.appendItems(present.getData());
                                }
                            }
                        } else {
                            // The context check skips the dialog if the fragment is no longer
                            // attached when the callback runs.
                            if (getContext() != null) {
                                showDialoge(present.getMessage());
                            }
                        }
                    } else if (present == null && error != null) {
                        if (getContext() != null) {
                            showDialoge(error);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Sends both the question id and the whole serializable item to FragPost. The card is mapped
     * to the name question_card, which the post screen must use for the shared-element transition
     * to match.
     */
    public void onViewAnswerClicked(DTOQuestionWithAnswer DTOQuestionWithAnswer, View cardview) {
        Bundle bundle = new Bundle();
        bundle.putInt(ConstAndStuff.QUSTION_ID, DTOQuestionWithAnswer.getQuestionId());
        bundle.putSerializable("question", DTOQuestionWithAnswer);
        if (getActivity()!=null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out, R.anim.grow_in, R.anim.shrink_out)
                    .replace(R.id.container, FragPost.newInstance(bundle), "FragPost")
                    .addSharedElement(cardview, "question_card")
                    .addToBackStack(null)
                    .commit();
        }
    }

    public void showDialoge(String msg) {
        CustomDialogRetry dialogRetry = new CustomDialogRetry(getContext());
        dialogRetry.setDiscriptionText(msg);
        dialogRetry.showDialog(view -> {
            // The first handler undoes a pending scroll load. If page 3 was being fetched,
            // currentPage drops back to 2 so that scrolling can request page 3 again; page 1 is
            // never decremented.
            if (isLoading) {
                isLoading = false;
                if (currentPage > 1) {
                    currentPage -= 1;
                }
            }
            dialogRetry.dismissDialog();
        }, view -> {
            // The second handler repeats the request with the current page number unchanged.
            fetchItems();
            dialogRetry.dismissDialog();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop. As a sticky subscriber, it also receives the
        // latest matching event posted before registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) throws IOException {
        String key = event.getKey();
        if (key.equals(ConstAndStuff.POST_EVENT_TO_RESUME_THE_FRAGMENT)) {

        }
    }
}
