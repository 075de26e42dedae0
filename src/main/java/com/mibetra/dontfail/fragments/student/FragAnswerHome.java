/*
 * Builds the student home. Two tabs toggle visibility between the Explore list and a container
 * that holds FragStudentYourQuestion. The Explore list is filled page by page from
 * RestClient.fetchAllQuestionAnswer; setup, scrolling, pull-to-refresh and retry all set
 * currentPage and then call fetchExplore, whose callback writes back currentPage, totalPage and
 * isLoading. Ticked subjects are kept in filterSubject and applied to the adapter again after a
 * first page clears it. EventBus events, received between onStart and onStop, switch to My
 * Questions after a question is posted and refresh the to-do items.
 */
package com.mibetra.dontfail.fragments.student;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionInflater;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnExploreItemClickListener;
import com.mibetra.dontfail.adapters.student_tab_adapters.ExploreRecyclerAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.custom_ui.SmoothLayoutManager;
import com.mibetra.dontfail.databinding.FragmentAnswerChildBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.asknewquestions.FragNewQuestion;
import com.mibetra.dontfail.fragments.tutor.FragQuestionsFilterSheet;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragSearch;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTONewQType;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.DTOStudentFilter;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Student home. The "Explore" tab pages through everyone's answered questions, under a primer
 * card with the ask button and the student's onboarding to-dos; the "My Questions" tab holds
 * FragStudentYourQuestion.
 */
public class FragAnswerHome extends Fragment implements OnExploreItemClickListener {

    /**
     * Tab positions follow the order of the addTab calls in onCreateView.
     */
    private static final int EXPLORE = 0;
    private static final int MY_QUESTIONS = 1;
    /**
     * The next page is asked for once the last visible row is this close to the end of the list.
     */
    private static final int PRELOAD_POST_AMOUNT = 3;

    private FragmentAnswerChildBinding binding;
    private ExploreRecyclerAdapter exploreAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Used only to read the stored listing for the filter sheet's subjects.
     */
    private PaperViewModel mWordViewModel;

    /**
     * Pages are 1-based; every response overwrites both with the server's own numbers.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first reply arrives, so before then the scroll listener never asks for
     * more.
     */
    private int totalPage = 0;
    /**
     * Set while a page request is out, so scrolling cannot ask for the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Subject titles ticked in the filter sheet; kept so the sheet opens with them ticked.
     */
    private ArrayList<String> filterSubject = new ArrayList<>();

    public FragAnswerHome() {
    }

    /**
     * Both parameters are ignored; the arguments bundle stays empty.
     */
    public static FragAnswerHome newInstance(String param1, String param2) {
        FragAnswerHome fragment = new FragAnswerHome();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answer_child, container, false);

        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(PaperViewModel.class);
        mWordViewModel.create(getActivity());

        // Search replaces this screen in the activity's container and goes on the back stack, so
        // Back returns here.
        binding.imgSearch.setOnClickListener(view -> getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, FragSearch.newInstance(new Bundle()))
                .addToBackStack(null)
                .commit());

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Explore"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("My Questions"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only visibility changes, so both views keep their state while hidden;
                // reselecting a tab does nothing.
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Also starts the first fetch, for page 1.
        setUpExplore();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The student's questions live in a child fragment that is made once; a recreated view
        // finds it again in the child fragment manager.
        if (getChildFragmentManager().findFragmentById(R.id.fl_my_questions) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_my_questions, FragStudentYourQuestion.newInstance("", ""))
                    .commit();
        }
        // Sent each time the view is created, which includes every return from the back stack.
        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.EXPLORE_SECTION_OPENED, new Bundle());
    }

    private void showTab(int position) {
        binding.swipeRefreshExplore.setVisibility(position == EXPLORE ? View.VISIBLE : View.GONE);
        binding.flMyQuestions.setVisibility(position == MY_QUESTIONS ? View.VISIBLE : View.GONE);
    }

    private void setUpExplore() {
        exploreAdapter = new ExploreRecyclerAdapter(true, getContext());
        // Answer cards, the primer's ask button, the filter row and the primer's caret.
        exploreAdapter.setClickListeners(this,
                view -> openNewQuestion("explore"),
                view -> showFilterDialog(),
                view -> scrollToAnswers());
        // The community card uses the same scroll as the primer's caret.
        exploreAdapter.setCommunityClickListener(view -> scrollToAnswers());
        // One action per student to-do, in the order of OnboardingTodoHandler.STUDENT_TASKS.
        exploreAdapter.initTodoItems(getContext(), new View.OnClickListener[]{
                view -> openNewQuestion("todo_list"),
                view -> EventBus.getDefault().post(new MessageEvent<>(ConstAndStuff.NAVIGATE_TO_RESOURCES, null)),
                view -> scrollToAnswers()
        });

        layoutManager = new SmoothLayoutManager(getContext());
        binding.rvExplore.setLayoutManager(layoutManager);
        binding.rvExplore.setAdapter(exploreAdapter);
        // The primer fills the visible list, so the answers start just below it.
        binding.rvExplore.post(() -> exploreAdapter.setPrimerHeight(binding.rvExplore.getHeight()));
        binding.rvExplore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 20 rows and PRELOAD_POST_AMOUNT 3, the next page is asked for once
                // the last visible position reaches 17. With currentPage 2 of totalPage 2, nothing
                // happens. isLoading is set here so a second onScrolled in the same frame cannot
                // ask again.
                if (!isLoading && currentPage < totalPage
                        && layoutManager.findLastVisibleItemPosition() >= exploreAdapter.getItemCount() - PRELOAD_POST_AMOUNT) {
                    isLoading = true;
                    // The page number moves up before the request; the callback either overwrites
                    // it with the server's page or rolls it back.
                    currentPage++;
                    fetchExplore();
                }
            }
        });

        binding.swipeRefreshExplore.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshExplore.setOnRefreshListener(() -> {
            // Starts again from page 1; the old posts are dropped only when the new page arrives.
            currentPage = 1;
            exploreAdapter.prepareForLoad(getContext());
            fetchExplore();
        });

        fetchExplore();
    }

    private void fetchExplore() {
        // Set here as well because refresh and retry call this without checking isLoading.
        isLoading = true;
        exploreAdapter.beginLoadAnimation();
        RestClient.fetchAllQuestionAnswer(currentPage, (response, error) -> {
            // Cleared before the binding check, so a reply that lands after the view is gone does
            // not block loading for the next view.
            isLoading = false;
            if (binding == null) {
                return;
            }
            binding.swipeRefreshExplore.setRefreshing(false);
            exploreAdapter.resetSwipeIndicators();
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    // A first page replaces whatever the feed held, so a refresh shows no post
                    // twice. Clearing also drops the filter, which is put back after the append.
                    boolean firstPage = response.getCurrentPage() <= 1;
                    if (firstPage) {
                        exploreAdapter.clear();
                    }
                    // Example: a request for page 3 that comes back as page 2 leaves currentPage
                    // at 2, so the next scroll asks for 3 again.
                    currentPage = response.getCurrentPage();
                    totalPage = response.getTotalPages();
                    if (response.getData() != null) {
                        exploreAdapter.appendData(response.getData(), getContext());
                    }
                    if (firstPage && filterSubject.size() > 0) {
                        applySubjectFilter();
                    }
                    exploreAdapter.showFilter();
                    // Once the last page is in, the loading animation stops; while pages remain,
                    // the one started in fetchExplore keeps running.
                    if (currentPage >= totalPage) {
                        exploreAdapter.stopLoadingAnimation();
                    }
                } else {
                    // A reply with another code undoes the scroll's increment so the same page can
                    // be asked for again; page 1 never drops below 1.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    exploreAdapter.stopLoadingAnimation();
                }
            } else if (getContext() != null) {
                exploreAdapter.stopLoadingAnimation();
                showDialogeRetry();
            }
        });
    }

    private void scrollToAnswers() {
        // Row 1 is the filter row, right above the first answer.
        binding.rvExplore.smoothScrollToPosition(1);
    }

    private void openNewQuestion(String from) {
        Bundle bundle = new Bundle();
        // Type 1 opens an empty new-question form. The origin goes to analytics.
        DTONewQType dtoNewQType = new DTONewQType("New Question", 1, 0);
        bundle.putSerializable(ConstAndStuff.QUESTION_TYPE_OBJECT, dtoNewQType);
        Bundle analyticsData = new Bundle();
        analyticsData.putString(ConstAndStuff.ORIGIN, from);
        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.ASK_QUESTION_PRESSED, analyticsData);

        if (getActivity() != null) {
            Fragment fragment = FragNewQuestion.newInstance(bundle);
            // The form slides up from the bottom as it enters.
            fragment.setEnterTransition(TransitionInflater.from(getActivity()).inflateTransition(android.R.transition.slide_bottom));
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment).addToBackStack(null).commit();
        } else {
            Log.e("DF-FragAnswerHome", "No activity to ask from.");
        }
    }

    /**
     * The explore feed is filtered by subject only, so the sheet gets the listing's subjects and
     * an empty list of levels.
     */
    private void showFilterDialog() {
        if (getActivity() == null) {
            return;
        }
        // The first row is the listing saved by the splash screen; until a row exists, the sheet
        // does not open.
        List<DTOSaveListing> listing = mWordViewModel.getAllListing();
        if (listing == null || listing.size() == 0) {
            return;
        }
        DTOCoreListing coreListing = new Gson().fromJson(listing.get(0).getCoreData(), DTOCoreListing.class);

        FragQuestionsFilterSheet filterSheet = FragQuestionsFilterSheet.newInstance(
                coreListing.getSubjects(),
                new ArrayList<DTOCheckBox>(),
                filterSubject,
                null);
        // Subjects are kept by name; untick removes the first match. The second listener is for
        // levels, which this sheet is given none of.
        filterSheet.setListeners((item, status, flag) -> {
            if (status) {
                filterSubject.add(item.getName());
            } else {
                filterSubject.remove(item.getName());
            }
        }, (item, status, flag) -> {
        }, view -> {
            // Apply and close both land here; either way the ticked subjects are applied, and none
            // ticked shows every post again.
            applySubjectFilter();
        });
        filterSheet.show(getActivity().getSupportFragmentManager(), "ExploreFilterSheet");
    }

    private void applySubjectFilter() {
        DTOStudentFilter filter = new DTOStudentFilter();
        // A new list, so the filter handed to the adapter does not share the list the sheet keeps
        // changing.
        filter.setFilters(new ArrayList<>(filterSubject));
        exploreAdapter.applyFilter(filter);
    }

    @Override
    public void onExploreItemClick(DTOQuestionWithAnswer question, View sharedView) {
        // Opening someone's answer from the feed is the "explore the community" to-do.
        OnboardingTodoHandler.performStudentAction(OnboardingTodoHandler.EXPLORE_COMMUNITY, getContext(),
                () -> EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.REFRESH_STUDENT_TODO_LIST, null)));

        Bundle bundle = new Bundle();
        bundle.putInt(ConstAndStuff.QUSTION_ID, question.getQuestionId());
        // sharedView is paired with the transition name "question_text" for the shared-element
        // animation into FragPost.
        bundle.putSerializable("question", question);
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FragPost.newInstance(bundle), "FragPost")
                    .addSharedElement(sharedView, "question_text")
                    .addToBackStack(null)
                    .commit();
    }

    private void showDialogeRetry() {
        CustomDialogRetry dialog = new CustomDialogRetry(getContext());
        dialog.showDialog(v -> {
            dialog.dismissDialog();
            // Dismissing undoes the increment from scrolling, so a later scroll asks for the same
            // page again.
            if (currentPage > 1) {
                currentPage--;
            }
        }, v -> {
            dialog.dismissDialog();
            fetchExplore();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky events posted while the fragment is stopped are delivered when it registers here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter is released before the binding is cleared; the fetch callback checks binding
        // and returns once it is null.
        exploreAdapter.destroy();
        binding = null;
    }

    /**
     * binding is non-null here because this subscriber is registered only between onStart and
     * onStop, within the view's life.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        if (event.getKey().equals(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST)) {
            // A question was just posted: show it in the student's own list.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(MY_QUESTIONS);
            if (tab != null) {
                tab.select();
            }
        } else if (event.getKey().equals(ConstAndStuff.REFRESH_STUDENT_TODO_LIST)) {
            exploreAdapter.refreshTodoItems(getContext());
            // Removing the sticky event keeps it from being delivered again at the next onStart.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
