package com.mibetra.dontfail.fragments.tutor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnAnswerItemClick;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.adapters.tutor_tab_adapter.QuestionListAdapter;
import com.mibetra.dontfail.adapters.tutor_tab_adapter.TutorTodoAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.coaches.CoachManager;
import com.mibetra.dontfail.custom_ui.SmoothLayoutManager;
import com.mibetra.dontfail.custom_ui.SnackMaker;
import com.mibetra.dontfail.databinding.FragmentQuestionBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.asknewquestions.FragWaitingList;
import com.mibetra.dontfail.fragments.help.FragmentHelp;
import com.mibetra.dontfail.fragments.me.FragGetVerified;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.handholding.ProductTourConfettiCard;
import com.mibetra.dontfail.listiners.ExoplayerListener;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.models.DTOAcceptDecline;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.TutorQuestionViewHolder;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragQuestion extends Fragment implements OnAnswerItemClick, View.OnClickListener, OnCheckBoxClick, GenericEventListener, TutorTodoAdapter.TutorTodoItemClickListener {

    // UI
    @BindView(R.id.rv_tutor_questions) RecyclerView rvQuestionsList;
    private QuestionListAdapter recyclerAdapter;
    FragmentQuestionBinding dataBinding;

    // Session Manager
    private SessionManager sessionManager;

    // Pagination
    private ArrayList<String> filter = new ArrayList<>();
    /**
     * Selected subject names and grade names. The same list instances are handed to the filter
     * sheet, so it opens with the current selection, and the filter predicate reads them each time
     * it runs.
     */
    private ArrayList<String> filterSubject = new ArrayList<>();
    private ArrayList<String> filterGrade = new ArrayList<>();
    /**
     * The page to request, starting at 1. It is overwritten by the server's own current page after
     * each successful response.
     */
    private int currentPage = 1;
    /**
     * A new page is requested once the last visible position reaches item count minus this value.
     * For example, with 20 items, reaching position 17 triggers a fetch.
     */
    private static final int PRELOAD_POST_AMOUNT = 3;
    private boolean isLastPage = false;
    private int totalPage = 0;
    /**
     * Stops the scroll listener from requesting the same page twice. The scroll listener sets it,
     * and the response handler in fetchQuestions clears it.
     */
    private boolean isLoading = false;
    /**
     * True when the server reports zero total pages. It decides whether the no-content card is
     * shown.
     */
    private boolean noContent = false;
    /**
     * True once the tutor has started the first onboarding task or is verified. Until then the
     * question list stays hidden and nothing is fetched.
     */
    private boolean seenTutorial;

    private ExoplayerListener listener;
    private SnackMaker snackMaker;

    /**
     * The waiting-list questions handed to FragWaitingList. This is null while a fetch is in
     * flight or when the last fetch returned no data.
     */
    private ArrayList<DTOQuestionWithAnswer> waitingListQuestions;
    private boolean shouldRefresh;

    public static FragQuestion newInstance() {
        FragQuestion fragQuestion = new FragQuestion();
        return fragQuestion;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with data binding, and ButterKnife then binds rvQuestionsList on
        // the same root, so both binding styles refer to one view hierarchy.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_question, container, false);
        ButterKnife.bind(this, dataBinding.getRoot());
        sessionManager = new SessionManager(getContext());
        resetList();
        // Each row holder is cast to TutorQuestionViewHolder and given this fragment, so answer
        // and pass taps arrive in onAnswerClicked and onPassClicked.
        recyclerAdapter = new QuestionListAdapter(true) {
            @Override
            public void bindItem(RecyclerView.ViewHolder viewHolder, DTOTutorQuestion currentItem) {
                TutorQuestionViewHolder viewHolder1 = (TutorQuestionViewHolder) viewHolder;
                viewHolder1.onBind(currentItem, FragQuestion.this);
            }

        };


        recyclerAdapter.setWaitingListClickListener(view -> openWaitingList());
        // Clearing the newly_verified coachmark here means later calls to refreshTodoListStatus no
        // longer show the welcome message.
        recyclerAdapter.setGotItClickListener(view -> {
            recyclerAdapter.setShowTodoList(false);
            recyclerAdapter.notifyDataSetChanged();
            CoachManager.setCoachmarkStatus("newly_verified" , false , getContext());
        });
        refreshTodoListStatus(getContext());
        rvQuestionsList.setAdapter(recyclerAdapter);
        LinearLayoutManager layoutManager = new SmoothLayoutManager(getActivity());
        rvQuestionsList.setLayoutManager(layoutManager);
        rvQuestionsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading) {
                    // Example: with currentPage 1 and totalPage 3, scrolling to the threshold
                    // marks loading, moves to page 2 and fetches it. Once currentPage equals
                    // totalPage, no further requests are made.
                    if (layoutManager.findLastVisibleItemPosition() >= recyclerAdapter.getItemCount() - PRELOAD_POST_AMOUNT) {
                        if (currentPage < totalPage) {
                            isLoading = true;
                            currentPage++;
                            fetchQuestions(false);
                        }

                    }
                }

            }
        });

        dataBinding.swipeRefreshTutorQuestions.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh clears rows, filters and the waiting list, then refetches from page 1.
        // Because the filter lists are emptied, any installed filter predicate then lets every row
        // through. The spinner is hidden after a fixed 2 seconds, not when the responses arrive.
        dataBinding.swipeRefreshTutorQuestions.setOnRefreshListener(() -> {
            recyclerAdapter.clearItems();
            currentPage = 1;
            resetList();
            fetchQuestions(false);
            new Handler().postDelayed(() -> {
                dataBinding.swipeRefreshTutorQuestions.setRefreshing(false);
            } , 2000);

            if(waitingListQuestions != null){
                waitingListQuestions.clear();
            }

            // Sets the waiting-list card status back to 1 before refetching. fetchWaitingList
            // later sets it to -1 or reports the loaded size.
            recyclerAdapter.setWaitingListStatus(1);
            fetchWaitingList();
            refreshTodoListStatus(getContext());
        });

        recyclerAdapter.setFilterClickListener((View view) -> {
            showFilterDialog();
        });

        recyclerAdapter.setTodoItemClickListener(this);

        // Tutorial state counts as seen when the first task counter is above zero or the
        // verification value is above zero. Otherwise fetching is deferred until the help flow in
        // showTutorHelp is accepted.
        int[] status = OnboardingTodoHandler.getTutorTaskCompletionStatus(getContext());
        seenTutorial = (status[0] > 0 ||  sessionManager.getIsTutorVerified() > 0);
        if(!seenTutorial){
            recyclerAdapter.setShouldShowQuestions(false);
        }else{
            recyclerAdapter.setShouldShowQuestions(true);
            fetchQuestions(false);
            fetchWaitingList();
        }

        return dataBinding.getRoot();
    }

    private void showTutorHelp() {
        Bundle bundle = new Bundle();
        bundle.putString(ConstAndStuff.ORIGIN , "first_time");
        AnalyticsHandler.sendAnalyticsData(getContext() , "answer_help_pressed" , bundle);
        FragmentHelp help = FragmentHelp.newAnswerInstance();
        help.setFirstTime(!seenTutorial);
        help.setCloseListener(accepted -> {
            if (accepted) {
                String counters = (OnboardingTodoHandler.performTutorAction("answering_questions" , 5 , getContext()) + 1) + "/3";
                ProductTourConfettiCard confettiCard = new ProductTourConfettiCard(
                        getResources().getStringArray(R.array.tutor_todo_tasks)[0],
                        counters ,
                        getContext());

                // After the card closes, the code waits one second, then reveals and fetches the
                // question list. If five or more questions are already answered, it posts the
                // sticky answer_five_questions event.
                confettiCard.setOnDismissEvent(() -> {
                    new Handler().postDelayed(() -> {
                        refreshTodoListStatus(getContext());
                        recyclerAdapter.setShouldShowQuestions(true);
                        fetchQuestions(false);
                        fetchWaitingList();
                        if(sessionManager.getQuestionsAnswered() >= 5){
                            EventBus.getDefault().postSticky(new MessageEvent<DTOQuestionWithAnswer>(
                                    "answer_five_questions" ,
                                    null));
                        }
                    } , 1000);
                });
                confettiCard.setExtraText("Now that you know the process of answering questions on Don't Fail, go ahead and practice on five free ones!");
                confettiCard.showDialog();
            }else{
                Bundle abortBundle = new Bundle();
                AnalyticsHandler.sendAnalyticsData(getContext() , "answer_help_abort" , abortBundle);
            }
        });
        help.show(getActivity().getSupportFragmentManager() , "tutor_help");
    }

    /**
     * Passes the current waiting list, which may be null if a fetch is still pending, and slides
     * the screen in over R.id.container on the back stack. The fragment registers as the refresh
     * listener so execute() runs when the waiting list asks for it.
     */
    private void openWaitingList() {
        if (getActivity() != null) {
            FragWaitingList waitingList = FragWaitingList.newInstance(waitingListQuestions);
            waitingList.setEnterTransition(TransitionInflater
                    .from(getActivity())
                    .inflateTransition(android.R.transition.slide_right));
            waitingList.setShouldRefreshListener(this);
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, waitingList)
                    .addToBackStack(null)
                    .commit();
        }
    }

    private void refreshTodoListStatus(Context context) {
        recyclerAdapter.refreshTodoStatus(getContext());
        if (sessionManager.getIsTutorVerified() == 5) {
            //Newly verified.
            if (CoachManager.getCoachmarkStatus("newly_verified", getContext())) {
                //Show Welcome message.
                recyclerAdapter.setShowWelcomeMessage(true);
            }else{
                recyclerAdapter.setShowTodoList(false);
            }
        }else{
            if (OnboardingTodoHandler.getHasTutorApplied(getContext())) {
                //Show pending message.
                recyclerAdapter.setShowPendingMessage(true);
            }else{
                recyclerAdapter.refreshTodoStatus(context);
            }
        }
    }

    /**
     * Requests currentPage. On response code 1 it adopts the server's page counts, and on any
     * other code it only marks the last page. The loading animation stops when the final page
     * arrives with items, for example currentPage 3 of totalPage 3, or when a page comes back
     * empty. Failures show the retry dialog only while the fragment is still attached to a
     * context.
     */
    private void fetchQuestions(boolean hasSubAndGrade) {
        dataBinding.layoutNoContentHere.setVisibility(View.GONE);
        RestClient.newQuestionForTutor(currentPage, (response, error) -> {
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    currentPage = response.getCurrentPage();
                    totalPage = response.getTotalPages();
                } else {
                    isLastPage = true;
                }
                isLoading = false;
                // This is computed from totalPage even when the response code is not 1, so in that
                // case it reflects the page count from an earlier response.
                noContent = totalPage == 0;
                if (response.getData().size() > 0) {
                    dataBinding.layoutNoContentHere.setVisibility(View.GONE);
                    recyclerAdapter.appendItems(response.getData());
                    if(currentPage == totalPage && !noContent){
                        recyclerAdapter.stopLoadingAnimation();
                    }
                } else {
                    recyclerAdapter.stopLoadingAnimation();
                    if (noContent) {
                        // The no-content card appears only when the server reports zero pages. An
                        // empty later page just stops the loading animation.
                        recyclerAdapter.setShowingNoContent(true , R.drawable.nc_my_questions , R.string.nc_tutor_questions);
                    }
                }
            } else if (response == null && error != null && getContext() != null) {
                showDialogeRetry("");
            }
        });
    }

    /**
     * Empties all three filter lists. The filter predicate treats empty lists as "no filter".
     */
    private void resetList() {
        filterGrade.clear();
        filterSubject.clear();
        filter.clear();
    }

    /**
     * Builds the filter sheet from the subject and grade lists in the session's stored JSON,
     * parsed as DTOSigninResponse. The three listeners handle subject toggles, grade toggles and
     * the apply button. Apply installs a predicate that keeps an item only if it matches every
     * non-empty filter. For example, grades {"Grade 10"} with no subjects keeps every Grade 10
     * question of any subject.
     */
    private void showFilterDialog() {
        if (getActivity() != null) {
            String serializedData = new SessionManager(getActivity()).getSubjectListing();

            DTOSigninResponse responses = new Gson().fromJson(serializedData, DTOSigninResponse.class);

            FragQuestionsFilterSheet filterSheet = FragQuestionsFilterSheet.newInstance(
                    responses.getSubjectList(),
                    responses.getTutorGradList(),
                    filterSubject,
                    filterGrade);

            filterSheet.setListeners((item, status, position) -> {
                if (status) {
                    // add and remove work by name, so the list mirrors the checkbox states as the
                    // sheet reports them.
                    filterSubject.add(item.getName());
                } else {
                    filterSubject.remove(item.getName());
                }

            }, (item, status, position) -> {
                if (status) {
                    filterGrade.add(item.getName());
                } else {
                    filterGrade.remove(item.getName());
                }

            }, (view) -> {
                filterSheet.dismiss();
                recyclerAdapter.setFilterChecker(item -> {
                    boolean hasGradeFilter = filterGrade.size() > 0;
                    boolean hasSubjectFilter = filterSubject.size() > 0;
                    if (hasGradeFilter || hasSubjectFilter) {
                        boolean c1 = false, c2 = false;
                        if (hasGradeFilter) {
                            c1 = filterGrade.contains(item.getGradeTitle());
                        } else {
                            c1 = true;
                        }

                        if (hasSubjectFilter) {
                            c2 = filterSubject.contains(item.getSubjectTitle());
                        } else {
                            c2 = true;
                        }
                        return c2 && c1;
                    } else {
                        return true;
                    }
                });
                // Re-applies the predicate to the rows already loaded. Pages appended later are
                // left to the adapter.
                recyclerAdapter.filterCurrentItems();
            });
            filterSheet.show(getActivity().getSupportFragmentManager(), "FilterSheet");
        }
    }

    /**
     * Type 1 toggles a subject name and type 2 a grade name. Every toggle, including other types,
     * is also mirrored into the combined filter list.
     */
    @Override
    public void onImageClicked(Object object, boolean isSelected, int type) {
        DTOCheckBox obj = (DTOCheckBox) object;
        switch (type) {
            case 1:
                if (isSelected) {
                    filterSubject.add(obj.getName());
                } else {
                    filterSubject.remove(obj.getName());
                }
                break;
            case 2:
                if (isSelected) {
                    filterGrade.add(obj.getName());
                } else {
                    filterGrade.remove(obj.getName());
                }
                break;
            default:
                break;
        }
        if (isSelected) {
            filter.add(obj.getName());
        } else {
            filter.remove(obj.getName());
        }
    }

    @Override
    public void onAnswerClicked(Object object, BaseViewHolder holder) {
        TutorQuestionViewHolder viewHolder = (TutorQuestionViewHolder) holder;
        showDialog((DTOTutorQuestion) object, viewHolder);
    }

    /**
     * Status "0" declines the question. A blocking progress dialog covers the request. On success
     * the row is removed; otherwise the server message or the error is shown as a toast.
     */
    @Override
    public void onPassClicked(Object object, BaseViewHolder holder) {
        DTOTutorQuestion question = (DTOTutorQuestion) object;
        DTOAcceptDecline acceptDecline = new DTOAcceptDecline();
        acceptDecline.setStatus("0");
        acceptDecline.setQuestionId(String.valueOf(question.getQuestionId()));
        CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("Passing...");
        dialog.show();
        RestClient.questionAcceptDecline(acceptDecline, (response, error) -> {
            dialog.dismiss();
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    recyclerAdapter.removeItem(question);
                } else {
                    Toast.makeText(getContext(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else if (response == null && error !=null) {
                Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The dialog is shown first and its window is sized afterwards in intPopupViews.
     */
    private void showDialog(DTOTutorQuestion question, TutorQuestionViewHolder holder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_offer_to_answer, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();

        intPopupViews(view, dialog, question, holder);
    }

    private void intPopupViews(View view, AlertDialog dialog,
                               DTOTutorQuestion question,
                               TutorQuestionViewHolder holder) {

        CardView btnAddQuestion;
        TextView confirmationNumber;
        View btnCloseDialog;

        btnAddQuestion = view.findViewById(R.id.btn_popup_add);
        confirmationNumber = view.findViewById(R.id.tv_question_name);
        btnCloseDialog = view.findViewById(R.id.img_cancel);

        confirmationNumber.setText(getString(R.string.will_be_added_waiting_list));
        btnCloseDialog.setOnClickListener(closeDialog -> dialog.dismiss());

        // The window is set to 90% of the screen width; for example, 1080 px gives 972 px, with a
        // transparent background so the card's own shape shows.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9F);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Status "1" accepts the question into the waiting list. The holder shows its processing
        // state at once. On success a snackbar offers to open the waiting list, the row is removed
        // and the waiting list is refetched. snackMaker must already be set through setSnackMaker.
        // A non-1 response code leaves the holder in its processing state with no message.
        btnAddQuestion.setOnClickListener(v -> {
            holder.showProcessingAnswering();
            dialog.dismiss();
            DTOAcceptDecline acceptDecline = new DTOAcceptDecline();
            acceptDecline.setStatus("1");
            acceptDecline.setQuestionId(String.valueOf(question.getQuestionId()));
            RestClient.questionAcceptDecline(acceptDecline, (response, error) -> {
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {
                        snackMaker.makeSnack("Question added to waiting list", "View", v1 -> openWaitingList());
                        recyclerAdapter.removeItem(question);
                        fetchWaitingList();
                    }
                } else if (response == null && error != null) {
                    Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any sticky events posted while the fragment was stopped, so
        // the events handled in getEvent are not lost during a stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * TUTOR_FILTER_VALUE is consumed and dropped, and HIDE_SNAK_BAR is ignored and left sticky.
     * The other keys are handled in turn; the notification key is not removed, so it is delivered
     * again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) throws IOException {
        if (event.getKey().equals(ConstAndStuff.TUTOR_FILTER_VALUE)) {
            EventBus.getDefault().removeStickyEvent(event);
        } else if (!event.getKey().equals(ConstAndStuff.HIDE_SNAK_BAR)) {
            if (event.getKey().equalsIgnoreCase(ConstAndStuff.NOTIFICATION_DATA_TYPE_ONE)) {
                // Re-requests the current page and appends whatever it returns to the existing
                // rows.
                fetchQuestions(false);
            }else if(event.getKey().equalsIgnoreCase("refresh_tutor_todo_list")){
                refreshTodoListStatus(getContext());
                EventBus.getDefault().removeStickyEvent(event);
            }else if(event.getKey().equalsIgnoreCase(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST)){
                fetchWaitingList();
                EventBus.getDefault().removeStickyEvent(event);
            }else if(event.getKey().equalsIgnoreCase(ConstAndStuff.QUESTION_ANSWERED)){
                // The event is removed before counting so that a later re-registration cannot
                // count the same answer twice.
                EventBus.getDefault().removeStickyEvent(event);
                int questionsAnswered = sessionManager.getQuestionsAnswered() + 1;
                sessionManager.setQuestionsAnswered(questionsAnswered);
                OnboardingTodoHandler.setTutorAnswerCount(questionsAnswered , getContext());
                // The test is equality, so the five-answers event fires only when the count passes
                // from 4 to 5, not on later answers.
                if(questionsAnswered == 5){
                    EventBus.getDefault().postSticky(new MessageEvent<DTOQuestionWithAnswer>(
                            "answer_five_questions" ,
                            null));
                }
                refreshTodoListStatus(getContext());
                fetchWaitingList();
                recyclerAdapter.setWaitingListStatus(1);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * An empty message keeps the dialog's default description. Retry requests the same currentPage
     * again.
     */
    public void showDialogeRetry(String message) {
        CustomDialogRetry customStudentRegDialog = new CustomDialogRetry(getContext());
        if (message.length() > 0)
            customStudentRegDialog.setDiscriptionText(message);
        customStudentRegDialog.showDialog((View v) -> {
                    customStudentRegDialog.dismissDialog();
                },
                (View v) -> {
                    fetchQuestions(false);
                    customStudentRegDialog.dismissDialog();
                });
    }

    /**
     * The list is nulled before the request, so opening the waiting list meanwhile passes null. A
     * response with null data sets the card status to -1. A code-1 response with data reports the
     * count to the adapter and keeps a copy of the items.
     */
    public void fetchWaitingList(){
        if (waitingListQuestions != null){
            waitingListQuestions.clear();
        }
        waitingListQuestions = null;
        RestClient.fetchSingleTutorWaitingList((response, error) -> {
                    if (response != null && error == null) {
                        if(response.getData() == null){
                            recyclerAdapter.setWaitingListStatus(-1);
                        }
                        if (response.getResponseCode() == 1 && response.getData() != null) {
                            recyclerAdapter.waitingListLoaded(response.getData().size());
                            waitingListQuestions = new ArrayList<>(response.getData());

                        }
                    }

                }

        );
    }

    /**
     * Called by FragWaitingList through GenericEventListener. It reloads from page 1 and refetches
     * the waiting list but, unlike pull-to-refresh, keeps the current filter selections.
     */
    @Override
    public void execute() {
        recyclerAdapter.clearItems();
        currentPage = 1;
        fetchQuestions(false);
        fetchWaitingList();
        recyclerAdapter.setWaitingListStatus(1);
    }

    public void setSnackMaker(SnackMaker snackMaker) {
        this.snackMaker = snackMaker;
    }

    @Override
    public void onClick(int id) {
        if(id == 0){
            showTutorHelp();
        }else if(id == 1){
            rvQuestionsList.smoothScrollToPosition(1);
        }else if(id == 2){
            beginVerifiedFlow();
        }
    }
    /**
     * Blocks with a non-cancelable dialog while the profile loads, then opens FragGetVerified with
     * it on the back stack. On any failure the dialog simply closes.
     */
    private void beginVerifiedFlow() {
        CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("One moment...");
        dialog.setCancelable(false);
        dialog.show();
        RestClient.getUserProfile((response, error) -> {
            dialog.dismiss();
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container , FragGetVerified.newInstance(response.getData()))
                            .addToBackStack(null)
                            .commit();
                }
            }
        });
    }
}
