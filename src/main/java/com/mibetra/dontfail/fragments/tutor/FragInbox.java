/*
 * Lists new questions offered to a tutor, loaded page by page from the server, and lets the tutor
 * offer to answer or pass on each one. onCreateView builds the adapter, wires scroll-based paging
 * and pull-to-refresh, and loads the first page. getInboxList is the only fetch path, and its
 * callback updates the shared paging fields currentPage, totalPage and isLoading. Button taps on
 * an item come back through the OnAnswerItemClick methods. These post status "1" or "0" for that
 * question and remove it from the list when the server returns responseCode 1. Failures open a
 * retry dialog whose retry button reloads the current page. setSnackMaker must be called before an
 * answer offer succeeds, because that success path shows a snackbar through it.
 */
package com.mibetra.dontfail.fragments.tutor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.DFRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnAnswerItemClick;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.custom_ui.SnackMaker;
import com.mibetra.dontfail.databinding.FragmentInboxBinding;
import com.mibetra.dontfail.databinding.ItemNewQuestionBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.asknewquestions.FragWaitingList;
import com.mibetra.dontfail.models.DTOAcceptDecline;
import com.mibetra.dontfail.models.DTOSnackBar;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.TutorQuestionViewHolder;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragInbox extends Fragment implements OnAnswerItemClick {
    /**
     * ButterKnife fills this from rv_base during onCreateView, before the adapter is attached to
     * it.
     */
    @BindView(R.id.rv_base)
    RecyclerView rvInbox;
    FragmentInboxBinding binding;
    private SessionManager sessionManager;
    private SnackMaker snackMaker;
    /**
     * Starts at 1; each successful response overwrites it with the server's page number.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Stays 0 until the first response arrives, so the scroll listener requests no further pages
     * before then.
     */
    private int totalPage = 0;
    /**
     * Blocks a second page request while one is pending; it is cleared only when a page with a
     * non-zero total arrives.
     */
    private boolean isLoading = false;
    /**
     * How many items from the end the last visible row must be to trigger the next page.
     */
    private static final int PRELOAD_POST_AMOUNT = 3;
    private DFRecyclerAdapter recyclerAdapter;

    public static FragInbox newInstance() {
        return new FragInbox();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inbox, container, false);
        ButterKnife.bind(this, binding.getRoot());
         recyclerAdapter = new DFRecyclerAdapter<DTOTutorQuestion>(false) {
            @Override
            public int getContentItemID(DTOTutorQuestion model) {
                // Items are identified by their question id.
                return model.getQuestionId();
            }

            @Override
            public RecyclerView.ViewHolder makeViewholder(ViewGroup parent) {
                ItemNewQuestionBinding itemNewQuestionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new_question, parent, false);
                return new TutorQuestionViewHolder(itemNewQuestionBinding, parent.getContext());
            }

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, DTOTutorQuestion item) {
                TutorQuestionViewHolder tutorQuestionViewHolder = (TutorQuestionViewHolder) holder;
                // Passing the fragment as the listener routes each item's button taps to
                // onAnswerClicked and onPassClicked.
                tutorQuestionViewHolder.onBind(item, FragInbox.this);
            }
        };
        rvInbox.setAdapter(recyclerAdapter);
        sessionManager = new SessionManager(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvInbox.setLayoutManager(layoutManager);
        rvInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only when the last visible position equals exactly count − 3. For example,
                // with 20 items it fires when row 17 is the last visible one, provided no load is
                // pending and pages remain.
                if (!isLoading && (layoutManager.findLastVisibleItemPosition() == (recyclerAdapter.getItemCount() - PRELOAD_POST_AMOUNT)) && currentPage < totalPage) {
                    isLoading = true;
                    currentPage++;
                    getInboxList();
                }
            }
        });
        binding.swipeRefreshInbox.setColorSchemeResources(R.color.colorAccent);
        // Refresh restarts at page 1; the spinner is hidden after a fixed 2 seconds, whatever the
        // response.
        binding.swipeRefreshInbox.setOnRefreshListener(() -> {
            currentPage = 1;
            getInboxList();
            Handler handler = new Handler();
            handler.postDelayed(() -> binding.swipeRefreshInbox.setRefreshing(false), 2000);
        });
        getInboxList();
        return binding.getRoot();
    }

    private void getInboxList() {
        // Hidden before every fetch and shown again only when the server reports zero pages.
        binding.vNoContent.setVisibility(View.GONE);
        RestClient.newQuestionForTutorInbox(currentPage, (res, error) -> {
            if (res != null && error == null) {
                if (res.getResponseCode() == 1) {
                    // The server's page numbers replace the local ones, so the next scroll
                    // increments from what was actually returned.
                    currentPage = res.getCurrentPage();
                    totalPage = res.getTotalPages();
                    if (totalPage == 0) binding.vNoContent.setVisibility(View.VISIBLE);
                    else {
                        // Reaching or passing the last page stops the adapter's loading animation.
                        if (currentPage >= totalPage) {
                            isLastPage = true;
                            recyclerAdapter.stopLoadingAnimation();
                        }
                        // Clearing this lets the scroll listener ask for the next page.
                        isLoading = false;
                        recyclerAdapter.appendItems(res.getData());
                        // An empty page also stops the loading animation.
                        if (res.getData().size() == 0)
                            recyclerAdapter.stopLoadingAnimation();
                    }
                } else if (getContext() != null) showDialogeRetry(res.getMessage());
            } else if (res == null && error != null) {
                if (getContext() != null) showDialogeRetry("");
                Log.e("tag", error + "");
            }
        });
    }


    @Override
    public void onAnswerClicked(Object item, BaseViewHolder holder) {
        // The cast assumes every adapter item is a DTOTutorQuestion.
        DTOTutorQuestion dtoData=(DTOTutorQuestion)item;
        DTOAcceptDecline dto = new DTOAcceptDecline();
        dto.setStatus("1");
        dto.setQuestionId(String.valueOf(dtoData.getQuestionId()));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // A confirmation dialog appears first; the request is sent only when its add button is
        // tapped.
        View view = inflater.inflate(R.layout.layout_offer_to_answer, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        CardView btnAdd = view.findViewById(R.id.btn_popup_add);
        TextView tvName = view.findViewById(R.id.tv_question_name);
        View ivCancel = view.findViewById(R.id.img_cancel);
        tvName.setText(getString(R.string.will_be_added_waiting_list));
        ivCancel.setOnClickListener(v -> alertDialog.dismiss());
        // The dialog takes 90% of the screen width, for example 972 px on a 1080 px screen. The
        // transparent window background lets the layout's own card shape show.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9F);
        alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        btnAdd.setOnClickListener(v -> {
            alertDialog.dismiss();
            ((TutorQuestionViewHolder) holder).showProcessingAnswering();
            RestClient.questionAcceptDecline(dto, (res, error) -> {
                if (res != null && error == null) {
                    if (res.getResponseCode() == 1) {
                        DTOSnackBar dtoSnackBar = new DTOSnackBar();
                        // Increments the stored waiting count; for example, a saved value of 2
                        // becomes 3 and is saved back with visible set to true. With nothing
                        // stored, only the visible flag is saved.
                        if (SessionManager.isSnackBarHasData()) {
                            DTOSnackBar dto1 = new Gson().fromJson(new SessionManager(getActivity()).getSnackBarData(), DTOSnackBar.class);
                            int waiting = dto1.getStudentWaiting();
                            waiting += 1;
                            dtoSnackBar.setVisible(true);
                            dtoSnackBar.setStudentWaiting(waiting);
                            sessionManager.setSnackBarDAta(new Gson().toJson(dtoSnackBar));
                        } else {
                            dtoSnackBar.setVisible(true);
                            sessionManager.setSnackBarDAta(new Gson().toJson(dtoSnackBar));
                        }
                        // The snackbar's action opens the waiting list.
                        snackMaker.makeSnack("Question added to waiting list", "View", vew -> openWaitingList());
                        // Removal happens only on responseCode 1; other results rebind the item
                        // and show the retry dialog.
                        recyclerAdapter.removeItem(dtoData);
                    } else {
                        restoreItem(holder);
                        if (getContext() != null) showDialogeRetry("");
                    }
                } else {
                    restoreItem(holder);
                    if (getContext() != null) showDialogeRetry("");
                }
            });
        });
    }

    private void restoreItem(BaseViewHolder holder) {
        // notifyItemChanged rebinds the row, replacing the processing state. A holder that is no
        // longer attached reports NO_POSITION and is skipped.
        int position = ((TutorQuestionViewHolder) holder).getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) recyclerAdapter.notifyItemChanged(position);
    }

    private void openWaitingList() {
        // Replaces the container with the waiting list and adds the change to the back stack, so
        // Back returns to the inbox.
        if (getActivity() != null) {
            FragWaitingList tutorWaitingListFragment = FragWaitingList.newInstance(null);
            tutorWaitingListFragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.slide_right));
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, tutorWaitingListFragment).addToBackStack(null).commit();
        }
    }

    @Override
    public void onPassClicked(Object item, BaseViewHolder holder) {

        // Passing has no confirmation step; the blocking progress dialog is dismissed as soon as
        // any callback arrives.
        DTOTutorQuestion dtoData=(DTOTutorQuestion)item;
        DTOAcceptDecline dto = new DTOAcceptDecline();
        dto.setStatus("0");
        dto.setQuestionId(String.valueOf(dtoData.getQuestionId()));
        CustomIndeterminateDialog indeterminateDialog = new CustomIndeterminateDialog(getContext());
        indeterminateDialog.setMessage("Passing...");
        indeterminateDialog.show();
        RestClient.questionAcceptDecline(dto, (res, error) -> {
            indeterminateDialog.dismiss();
            if (res != null && error == null) {
                if (res.getResponseCode() == 1) {
                    recyclerAdapter.removeItem(dtoData);
                } else if (getContext() != null) showDialogeRetry("");

            } else if (res == null && error != null) {
                if (getContext() != null) showDialogeRetry("");
            }
        });
    }

    /**
     * Builds the same offer layout, with the asker's name in the text; its add button only closes
     * the dialog.
     */
    private void showDialge(DTOTutorQuestion dto) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View dialogView = layoutInflater.inflate(R.layout.layout_offer_to_answer, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        intPopupViews(dialogView, dialog, dto);
    }

    private void intPopupViews(View dialogView, AlertDialog dialog, DTOTutorQuestion dto) {
        View btnAdd = dialogView.findViewById(R.id.btn_popup_add);
        TextView tvBtnAdd = dialogView.findViewById(R.id.tv_custom_button);
        TextView tvQuestionName = dialogView.findViewById(R.id.tv_question_name);
        tvBtnAdd.setText("Add");
        tvQuestionName.setText(((DTOTutorQuestion) dto).getUserName() + " " + getString(R.string.kiara_question_will_be_added_to_your_list));
        btnAdd.setOnClickListener(v -> dialog.dismiss());
    }

    public void showDialogeRetry(String des) {
        CustomDialogRetry dialogForCardDetails = new CustomDialogRetry(getContext());
        // An empty description keeps the dialog's default text.
        if (des.length() > 0)
            dialogForCardDetails.setDiscriptionText(des);
        dialogForCardDetails.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogForCardDetails.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry always reloads the inbox at currentPage, even when the failure came from
                // an answer or pass request.
                getInboxList();
                dialogForCardDetails.dismissDialog();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events are received only while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent servicedEvent) throws IOException {
        // Sticky events are delivered again on each registration; those with the tutor filter key
        // are removed so they are handled once, and other keys are left untouched.
        if (servicedEvent.getKey().equals(ConstAndStuff.TUTOR_FILTER_VALUE))
            EventBus.getDefault().removeStickyEvent(servicedEvent);
    }

    public void setSnackMaker(SnackMaker snackMaker) {
        this.snackMaker = snackMaker;
    }
}
