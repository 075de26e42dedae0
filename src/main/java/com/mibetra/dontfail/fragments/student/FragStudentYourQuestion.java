/*
 * Shows the student's own questions as a paged list fetched from RestClient into a
 * YourQuestionAdapter, with a loading animation, an empty-state view and pull-to-refresh. The
 * paging fields currentPage, totalPage and isLoading are shared by the scroll listener, the
 * refresh listener, the EventBus handler and the response handler in questionList. questionList is
 * the only place the list is requested. Taps in the adapter come back through the
 * OnStudentQuestionClickListener callbacks, which open other screens in R.id.container, show a
 * help dialog or delete a question. EventBus registration follows onStart/onStop, so reload events
 * arrive only while the fragment is started.
 */
package com.mibetra.dontfail.fragments.student;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnStudentQuestionClickListener;
import com.mibetra.dontfail.adapters.student_tab_adapters.YourQuestionAdapter;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentStudentYourQuestionBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.asknewquestions.FragAcceptTutor;
import com.mibetra.dontfail.fragments.asknewquestions.FragNewQuestion;
import com.mibetra.dontfail.fragments.help.FragmentHelp;
import com.mibetra.dontfail.fragments.subscriptions.FragTutorProfileOthers;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.models.DTOAcceptDeclineAnswer;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTONewQType;
import com.mibetra.dontfail.models.DTOQuestionObject;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragStudentYourQuestion extends Fragment implements OnStudentQuestionClickListener {
    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until the view has been inflated.
     */
    @BindView(R.id.rv_base)
    RecyclerView rvYourQuestion;
    FragmentStudentYourQuestionBinding dataBinding;
    private String mParam1;
    private String mParam2;
    private YourQuestionAdapter adapter;
    /**
     * One-based page to request next. questionList overwrites it with the page number the server
     * reports back.
     */
    private int currentPage = 1;
    private boolean isLastPage = false;
    /**
     * Page count reported by the last successful response. It stays 0 until then, so the scroll
     * listener cannot request page 2 before page 1 has loaded.
     */
    private int totalPage = 0;
    /**
     * Acts as a "ready for the next page" flag rather than "request in flight". Responses set it
     * true, and the scroll listener clears it before asking for another page, so only one page
     * request is outstanding at a time.
     */
    private boolean isLoading = false;

    public FragStudentYourQuestion() {
    }

    public static FragStudentYourQuestion newInstance(String param1, String param2) {
        FragStudentYourQuestion fragment = new FragStudentYourQuestion();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_your_question, container, false);
        View fragView = dataBinding.getRoot();
        ButterKnife.bind(this, fragView);
        dataBinding.swipeRefreshYourQuestions.setColorSchemeResources(R.color.colorAccent);
        dataBinding.swipeRefreshYourQuestions.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, which makes questionList clear the
                // adapter instead of appending duplicates.
                currentPage = 1;
                questionList();
                // The spinner is hidden after a fixed two seconds, whether or not the response has
                // arrived by then.
                new Handler().postDelayed(() -> {
                    dataBinding.swipeRefreshYourQuestions.setRefreshing(false);
                }, 2000);
            }
        });

        adapter = new YourQuestionAdapter(getContext());
        adapter.setListener(this);
        rvYourQuestion.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvYourQuestion.setLayoutManager(linearLayoutManager);
        rvYourQuestion.setNestedScrollingEnabled(false);
        // Loads the next page once the scroll view reaches its bottom while scrolling down
        dataBinding.nsvMyQuestionStudent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child of the scroll view is its content. Its height minus the viewport
                // height is the largest possible scrollY.
                View view = (View) v.getChildAt(v.getChildCount() - 1);
                if (view != null) {
                    int diff = (view.getMeasuredHeight() - v.getMeasuredHeight());
                    // Example: content 3000 px high in a 1200 px viewport gives diff 1800, so only
                    // scrollY of 1800 or more counts as the bottom.
                    if (scrollY >= diff) {
                        // Requiring downward movement stops a layout pass or an upward bounce at
                        // the bottom from firing another request.
                        if (scrollY > oldScrollY) {
                            int visibleItemCount = linearLayoutManager.getChildCount();
                            int totalItemCount = linearLayoutManager.getItemCount();
                            int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                            // Skips the request until the previous page's response has set
                            // isLoading back to true.
                            if (isLoading) {
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    // With currentPage 2 and totalPage 3, page 3 is requested.
                                    // Once currentPage equals totalPage, nothing more is fetched.
                                    if (currentPage < totalPage) {
                                        isLoading = false;
                                        currentPage++;
                                        questionList();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });


        // The "ask question" button inside the empty-state view opens the new-question form with
        // origin "my_questions" for analytics.
        View hideView = (View) dataBinding.vNoContent.findViewById(R.id.btn_ask_question);
        hideView.setOnClickListener(view -> {
            openNewQuestion("my_questions");
        });

        // Starts the Lottie loading animation once. questionList only toggles its container's
        // visibility.
        View animationView = (View) dataBinding.imgLoading.findViewById(R.id.lottie_loading);
        LottieAnimationView animationView1 = (LottieAnimationView) animationView;
        animationView1.playAnimation();

        // Loads the first page on every view creation, including when returning from the back
        // stack.
        currentPage = 1;
        questionList();
        return dataBinding.getRoot();
    }

    /**
     * Records an analytics event with the given origin, then replaces the container with
     * FragNewQuestion sliding in from the bottom, on the back stack. If the fragment is no longer
     * attached, it only logs an error.
     */
    private void openNewQuestion(String from) {
        Bundle bundle = new Bundle();
        DTONewQType dtoNewQType = new DTONewQType("New Question", 1, 0);
        bundle.putSerializable(ConstAndStuff.QUESTION_TYPE_OBJECT, dtoNewQType);
        Bundle analyaticsData = new Bundle();
        analyaticsData.putString(ConstAndStuff.ORIGIN, from);

        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.ASK_QUESTION_PRESSED, analyaticsData);


        Fragment fragment = FragNewQuestion.newInstance(bundle);
        fragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.slide_bottom));
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment).addToBackStack(null).commit();
        } else {
            Log.e("DF-MyQuestions", "Enormous error!");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The network check runs only after onCreateView has set dataBinding.
        Config config = new Config(getContext());
        if (dataBinding != null) {
            config.isNetworkAvailable();
        }
    }

    /**
     * Requests page currentPage and then applies the response. Page 1 clears the adapter, and
     * later pages are appended. A failed request rolls currentPage back so the next scroll retries
     * the same page.
     */
    private void questionList() {
        // Only a first-page load hides the list behind the loading animation. Later pages load
        // while the current items stay visible.
        if (currentPage == 1) {
            rvYourQuestion.setVisibility(View.GONE);
            dataBinding.imgLoading.setVisibility(View.VISIBLE);
        }
        RestClient.sudentOwnQuestionsList(currentPage, new APIResultListener<APIResponse<ArrayList<DTOAnswer>>>() {
            @Override
            public void onAPIResult(APIResponse<ArrayList<DTOAnswer>> response, String reason) {
                dataBinding.imgLoading.setVisibility(View.GONE);
                rvYourQuestion.setVisibility(View.VISIBLE);
                if (response != null && reason == null) {
                    // The server's page numbers replace the local ones, so the scroll listener
                    // compares against what was actually returned.
                    currentPage = response.getCurrentPage();
                    totalPage = response.getTotalPages();
                    if (currentPage >= totalPage) {
                        isLastPage = true;
                    }
                    // Set on success and on failure, so the scroll listener can issue the next
                    // request either way.
                    isLoading = true;
                    if (response.getResponseCode() == 1) {
                        if (response.getData().size() > 0) {
                            dataBinding.vNoContent.setVisibility(View.GONE);
                            // Page 1 arriving after a refresh or an event replaces the old items
                            // rather than appending to them.
                            if (currentPage == 1) {
                                if (adapter.getItems().size() > 0) {
                                    adapter.clear();
                                }
                            }
                            adapter.appendData(response.getData());
                        } else {
                            // An empty data list shows the no-content view for whichever page was
                            // requested.
                            dataBinding.vNoContent.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (getContext() != null) {
                            // A response code other than 1 shows a dialog with the server message.
                            // Its retry button calls questionList again with the current page.
                            showDialoge(response.getMessage());
                        }
                    }
                } else {
                    // Example: a failed request for page 3 sets currentPage back to 2, so the next
                    // scroll to the bottom increments it to 3 and retries. Page 1 is never
                    // decremented.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    isLoading = true;
                    if (getView() != null) {
                        Snackbar.make(getView(), "Could not load questions. Please try again.", Snackbar.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onViewAnswerClicked(Object object) {
        // The adapter passes a DTOQuestionWithAnswer as Object, and this cast depends on that.
        DTOQuestionWithAnswer dto = (DTOQuestionWithAnswer) object;
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", dto);
        bundle.putInt(ConstAndStuff.QUSTION_ID, dto.getQuestionId());
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.grow_in, R.anim.shrink_out, R.anim.grow_in, R.anim.shrink_out);
            // Opens the question's post view with both the full object and its ID, tagged
            // "FragPost" and added to the back stack.
            transaction.replace(R.id.container, FragPost.newInstance(bundle), "FragPost").addToBackStack(null).commit();
        }
    }

    @Override
    public void onLikeClicked(Object object) {
        DTOQuestionWithAnswer dtoQuestion = (DTOQuestionWithAnswer) object;
        Bundle bundle = new Bundle();
        // Opens the new-question form pre-filled from the tapped question rather than a blank one.
        DTONewQType dtoNewQType = new DTONewQType("New Question", 4, 0, dtoQuestion);
        bundle.putSerializable(ConstAndStuff.QUESTION_TYPE_OBJECT, dtoNewQType);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, FragNewQuestion.newInstance(bundle));
        transaction.setCustomAnimations(R.anim.slide_up, 0, 0, R.anim.slide_down).addToBackStack(null).commit();
    }

    @Override
    public void onShareClicked(Object object) {
        // In this list the share callback removes the question on the server.
        deleteQuestion((DTOQuestionWithAnswer) object);
    }


    @Override
    public void onSaveClicked(Object object) {
        // Opens the ask-question help screen as a dialog tagged "ask_help".
        FragmentHelp helpFrag = FragmentHelp.newAskInstance(0, false);
        helpFrag.show(getActivity().getSupportFragmentManager(), "ask_help");
    }

    @Override
    public void onClickToViewProfile(Object object) {
        DTOQuestionWithAnswer answer = (DTOQuestionWithAnswer) object;
        // A non-null deletion timestamp means the tutor account is gone, so a message is shown
        // instead of the profile.
        if (answer.getDtoAnswererDetail().getDeletedAtTutor() == null) {
            Bundle args = new Bundle();
            args.putSerializable(ConstAndStuff.QUESTIONER_DETAIL, answer.getDtoAnswererDetail());
            // Uses add rather than replace, so this list stays underneath the profile.
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container, FragTutorProfileOthers.newInstance(args)).addToBackStack(null).commit();
        } else {
            Snackbar.make(getView(), "This tutor is not associated with Dont't Fail anymore.", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickToViewTutorProfile(Object object) {
        AnalyticsHandler.sendAnalyticsData(getContext(), "review_profile_tapped", new Bundle());
        DTOQuestionWithAnswer dto = (DTOQuestionWithAnswer) object;
        Bundle args = new Bundle();
        // The acceptance screen gets a DTOAcceptDeclineAnswer built from the answer, plus popup
        // false.
        args.putSerializable(ConstAndStuff.ACCEPT_DECLINE_BY_STUDENT, setAcceptanceData(dto));
        args.putBoolean("popup", false);
        Fragment fragment = FragAcceptTutor.newInstance(args);
        fragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.slide_bottom));
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
        if (getContext() != null) {
            // Removes the system notification keyed by this question's ID once the student has
            // opened the tutor review.
            MainActivity.cancelNotification(getContext(), dto.getQuestionId());
        }
    }

    /**
     * Copies the answerer's profile fields and the question and student IDs into the object that
     * FragAcceptTutor expects.
     */
    private DTOAcceptDeclineAnswer setAcceptanceData(DTOQuestionWithAnswer dto) {
        DTOAcceptDeclineAnswer acceptDecline = new DTOAcceptDeclineAnswer();
        acceptDecline.setQuestionId(dto.getQuestionId());
        acceptDecline.setShortBio(dto.getDtoAnswererDetail().getShortBio());
        acceptDecline.setLongBio(dto.getDtoAnswererDetail().getLongBio());
        acceptDecline.setProfileImage(dto.getDtoAnswererDetail().getProfileImage());
        // Example: "R150" becomes 150. A price without "R" leaves the price unset. Any characters
        // left after removing "R" must be plain digits, or parseInt throws NumberFormatException.
        if (dto.getPrice().contains("R")) {
            acceptDecline.setPrice(Integer.parseInt(dto.getPrice().replace("R", "")));
        }
        acceptDecline.setId(dto.getDtoAnswererDetail().getId());
        acceptDecline.setStdId(dto.getStdId());
        acceptDecline.setAnswers(dto.getDtoAnswererDetail().getAnswers());
        acceptDecline.setFollowers(dto.getDtoAnswererDetail().getFollower());
        acceptDecline.setIsVerified(String.valueOf(dto.getDtoAnswererDetail().getIsVerified()));
        acceptDecline.setSubjects(dto.getDtoAnswererDetail().getSubject());
        acceptDecline.setUserName(dto.getDtoAnswererDetail().getUser_name());
        acceptDecline.setRating(dto.getDtoAnswererDetail().getRating());
        return acceptDecline;
    }

    /**
     * Uses the fragment's class name as both transaction tag and back-stack name.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack, boolean ignoreIfExists) {
        String tag = fragment.getClass().getName();
        FragmentManager fragMgr = getActivity().getSupportFragmentManager();
        // With flag 0, popBackStackImmediate pops back to the entry named tag and keeps that
        // entry. It returns true only if such an entry existed.
        boolean popped = fragMgr.popBackStackImmediate(tag, 0);
        // && binds before ||, so ignoreIfExists forces the replace. Otherwise the replace happens
        // only if nothing was popped and no fragment with this tag is present.
        if (ignoreIfExists || (!popped) && (fragMgr.findFragmentByTag(tag) == null)) {
            FragmentTransaction ft = fragMgr.beginTransaction();
            ft.replace(R.id.container, fragment, tag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (addToBackStack) ft.addToBackStack(tag);
            ft.commit();
            // Runs the commit immediately, so the new fragment is in place when this method
            // returns.
            fragMgr.executePendingTransactions();
        }
    }

    /**
     * Shows a blocking wait dialog while the delete request runs and dismisses it on any result.
     * Only response code 1 removes the row and sends the abort analytics event. Other outcomes
     * leave the list unchanged without a message.
     */
    private void deleteQuestion(DTOQuestionWithAnswer question) {
        final CustomIndeterminateDialog pd = new CustomIndeterminateDialog(getContext());
        pd.setMessage("Please wait...");
        pd.show();
        DTOQuestionObject dtoQuestionObject = new DTOQuestionObject();
        dtoQuestionObject.setQuestionId(question.getQuestionId());
        RestClient.deleteQuestion(dtoQuestionObject, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String reason) {
                pd.dismiss();
                if (response != null && reason == null) {
                    if (response.getResponseCode() == 1) {
                        adapter.remove(question);
                        Bundle bundle = new Bundle();
                        bundle.putString(ConstAndStuff.SUBJECT, String.valueOf(question.getSubjectId()));
                        bundle.putString(ConstAndStuff.PRICE, String.valueOf(question.getPrice()));
                        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.QUESTION_ABORT_MARKET, bundle);
                    }
                }
            }
        });
    }

    /**
     * Sticky, so an event posted before registration in onStart is still delivered on registering.
     * MAIN delivers it on the UI thread, which questionList needs in order to touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        // All three keys trigger the same full reload from page 1.
        if (event.getKey().equals(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST)) {
            currentPage = 1;
            questionList();
        } else if (event.getKey().equals(ConstAndStuff.POST_EVENT_TO_RESUME_THE_FRAGMENT)) {
            currentPage = 1;
            questionList();
        } else if (event.getKey().equals(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST)) {
            currentPage = 1;
            questionList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must be paired with the unregister in onStop. Registering twice without unregistering
        // makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first button only closes the dialog. The second retries questionList with the current
     * page and then closes it.
     */
    public void showDialoge(String message) {
        CustomDialogRetry dialogForCardDetails = new CustomDialogRetry(getContext());
        dialogForCardDetails.setDiscriptionText(message);
        dialogForCardDetails.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogForCardDetails.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionList();
                dialogForCardDetails.dismissDialog();
            }
        });
    }
}
