/*
 * Provides a search screen that queries the server and shows questions, tutors and subjects under
 * three radio-button tabs. Pressing the keyboard's search action calls performSearch, which shows
 * a loading view and requests page 1. Its callback refills the three result lists and their
 * adapters, then shows the section of the checked tab, or a no-content view. Tab clicks reach
 * onRadioButtonClicked through the ButterKnife binding and switch sections using the cached lists.
 * Tapping a question opens FragPost, and tapping a tutor opens that tutor's profile. Cancel and
 * the back key both hide the keyboard and pop this screen.
 */
package com.mibetra.dontfail.fragments.viewpostsandsearchs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSubjecItemClick;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSubsriptionClick;
import com.mibetra.dontfail.adapters.resource_tab_adapter.AllSubjectAdapter;
import com.mibetra.dontfail.adapters.serch_adapters.SearchQuestionAdapter;
import com.mibetra.dontfail.adapters.subsription_tab_adapter.SubsriptionAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentSearchBinding;
import com.mibetra.dontfail.fragments.subscriptions.FragTutorProfileOthers;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.models.DTOAnswererDetail;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOSearch;
import com.mibetra.dontfail.models.DTOSearchQuery;
import com.mibetra.dontfail.models.DTOSubscription;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;
import com.mibetra.dontfail.vm_packeges.viewmodels.SearchViewModel;

import java.util.ArrayList;

public class FragSearch extends Fragment implements View.OnClickListener, OnRecyclerObjectClickListener, OnSingleItemClick
, OnSubsriptionClick, OnSubjecItemClick {

    /**
     * Set in onCreateView and used by every later callback, so the view-related methods only work
     * after the view has been created.
     */
    private FragmentSearchBinding binding;
    private SearchViewModel searchViewModel;
    private SearchQuestionAdapter questionAdapter;
    private SubsriptionAdapter tutorAdapter;
    private AllSubjectAdapter subjectAdapter;

    private ArrayList<DTOSearch> searchList = new ArrayList<>();
    /**
     * Hold the latest search results per tab, so switching tabs needs no new request. A response
     * whose list is null leaves the matching list as it was.
     */
    private ArrayList<DTOQuestionWithAnswer> questionList = new ArrayList<>();
    private ArrayList<DTOSubscription> tutorLis = new ArrayList<>();
    private ArrayList<DTOAllSubject> subjectList = new ArrayList<>();
    /**
     * Stays true until the first search with response code 1. While it is true, tapping a tab with
     * no results changes nothing, instead of showing the no-content view before anything has been
     * searched.
     */
    private boolean isShowcontent = true;

    private EditText etSearch;
    private RecyclerView rvSearch;

    public FragSearch() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param bundle for the fragment.
     * @return A new instance of fragment FragSearch.
     */
    public static FragSearch newInstance(Bundle bundle) {
        FragSearch fragment = new FragSearch();
        fragment.setArguments(bundle);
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
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // Attaches the @OnClick radio-button handling to views in the data-bound layout, so both
        // binding systems act on the same view tree.
        ButterKnife.bind(this, binding.getRoot());
        searchViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(SearchViewModel.class);

        // Each list gets its own adapter with a vertical layout. The fragment registers itself as
        // the click listener, which is why it implements every adapter's click interface.
        questionAdapter = new SearchQuestionAdapter(getContext());
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvQuestions.setAdapter(questionAdapter);
        questionAdapter.setListener(this);

        tutorAdapter = new SubsriptionAdapter(getContext());
        binding.rvTutor.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTutor.setAdapter(tutorAdapter);
        tutorAdapter.setListener(this);

        subjectAdapter = new AllSubjectAdapter(getContext());
        binding.rvSubjects.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSubjects.setAdapter(subjectAdapter);
        subjectAdapter.setListener(this);

        etSearch = binding.searchBar;
        // Opens the keyboard as soon as the screen is built, so the user can type the query
        // without tapping the search bar first.
        showKeyboard();

        binding.searchBar.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s){
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after){
            }

            public void onTextChanged(CharSequence s, int start, int before, int count){
                // The close icon is shown only while there is text. INVISIBLE keeps its layout
                // space, so the search bar does not shift as the icon appears and disappears.
                if (s.toString().length() > 0) {
                    binding.imgClose.setVisibility(View.VISIBLE);
                } else {
                    binding.imgClose.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, with surrounding spaces
                // trimmed. Returning false for other actions leaves them to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    performSearch(binding.searchBar.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        /**
         * click on cancel button.
         */
        binding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the pop. Because showKeyboard forces it open, it
                // would otherwise stay up over the previous screen.
                closeKeyboard();
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
        });

        /**
         * setting on backpress.
         */
        binding.getRoot().setFocusableInTouchMode(true);
        // A key listener only receives hardware keys while its view can hold focus, so the root is
        // made focusable in touch mode and focused here.
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one back press pops the screen once rather than
                // on both the down and up events.
                if(keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN){
                    closeKeyboard();
                    // handle back button
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                    return true;
                } else {
                    return false;
                }
            }
        });

        /**
         * click on remove button.
         */
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the query and puts the keyboard and focus back on the search bar, so a
                // new search can be typed at once. Earlier results stay in the lists until the
                // next successful search.
                binding.searchBar.setText("");
                binding.imgClose.setVisibility(View.INVISIBLE);
                showKeyboard();
                binding.searchBar.requestFocus();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus moves to the search bar after the view exists, so typed keys go into the query.
        binding.searchBar.requestFocus();
    }

    /**
     * ButterKnife casts the clicked view to RadioButton before this runs. Each case shows only its
     * own section when its list is non-empty. For example, after a search returns 3 questions and
     * 0 tutors, tapping the tutor tab shows the no-content view and tapping the interaction tab
     * shows the questions again.
     */
    @OnClick({R.id.rb_interaction, R.id.rb_resources, R.id.rb_tutor})
    public void onRadioButtonClicked(RadioButton radioButton) {
        radioButton.isChecked();

        // Check which radio button was clicked
        switch(radioButton.getId()) {
            case R.id.rb_interaction:
                if (questionList.size() > 0) {
                    binding.rvQuestions.setVisibility(View.VISIBLE);
                    binding.clSubject.setVisibility(View.GONE);
                    binding.nslContent.setVisibility(View.VISIBLE);
                    binding.clTutor.setVisibility(View.GONE);
                    binding.vNoContentFound.setVisibility(View.GONE);
                } else {
                    // With no results yet (isShowcontent still true), the current views are left
                    // as they are.
                    if (!isShowcontent) {
                        binding.vNoContentFound.setVisibility(View.VISIBLE);
                        binding.nslContent.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.rb_resources:
                if (subjectList.size() > 0) {
                    binding.rvQuestions.setVisibility(View.GONE);
                    binding.nslContent.setVisibility(View.VISIBLE);
                    binding.clSubject.setVisibility(View.VISIBLE);
                    binding.clTutor.setVisibility(View.GONE);
                    binding.vNoContentFound.setVisibility(View.GONE);
                } else {
                    if (!isShowcontent) {
                        binding.vNoContentFound.setVisibility(View.VISIBLE);
                        binding.nslContent.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.rb_tutor:
                if (tutorLis.size() > 0) {
                    binding.rvQuestions.setVisibility(View.GONE);
                    binding.clSubject.setVisibility(View.GONE);
                    binding.nslContent.setVisibility(View.VISIBLE);
                    binding.clTutor.setVisibility(View.VISIBLE);
                    binding.vNoContentFound.setVisibility(View.GONE);
                } else {
                    if (!isShowcontent) {
                        binding.vNoContentFound.setVisibility(View.VISIBLE);
                        binding.nslContent.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Always requests page 1. Before the request, it hides the keyboard and shows only the loading
     * animation, so stale content, the no-content view and the placeholder are not shown while
     * waiting.
     */
    private void performSearch(String searchText) {
        DTOSearchQuery searchQuery = new DTOSearchQuery();
        searchQuery.setSearch(searchText);
        searchQuery.setPage(1);
        closeKeyboard();
        binding.vLoading.setVisibility(View.VISIBLE);
        LottieAnimationView animationView = binding.vLoading.findViewById(R.id.lottie_loading);
        animationView.playAnimation();
        binding.nslContent.setVisibility(View.GONE);
        binding.vNoContentFound.setVisibility(View.GONE);
        binding.llSearchPlaceholder.setVisibility(View.GONE);
        // The callback receives either a response or a throwable. It runs the view updates below
        // only while the fragment still has its view and context.
        RestClient.getSeachsData(searchQuery, (searchResponse, throwable) -> {
            // The screen may have been left before the response arrived; its views are gone then.
            if (getView() == null || getContext() == null) {
                return;
            }
            // Success needs a non-null response, no throwable and a response code of 1. Any other
            // code counts as no results.
            if (searchResponse != null && throwable == null) {
                if (searchResponse.getResponseCode() == 1) {
                    // From here on, tapping a tab with an empty list shows the no-content view.
                    isShowcontent = false;
                    // Each list is cleared before it is refilled, so results from different
                    // searches never merge. A list that is present but empty clears the tab, while
                    // a null list keeps the previous results for that tab.
                    if (searchResponse.getData().getDtoQuestionAnswersList() != null) {
                        if (searchResponse.getData().getDtoQuestionAnswersList().size() > 0) {
                            questionList.clear();
                            questionAdapter.clear();
                            questionList.addAll(searchResponse.getData().getDtoQuestionAnswersList());
                            questionAdapter.setItems(questionList);
                        } else {
                            questionList.clear();
                            questionAdapter.clear();
                        }
                    }
                    if (searchResponse.getData().getDtoSubscriptionsList() != null) {
                        if (searchResponse.getData().getDtoSubscriptionsList().size() > 0) {
                            tutorLis.clear();
                            tutorAdapter.clear();
                            tutorLis.addAll(searchResponse.getData().getDtoSubscriptionsList());
                            tutorAdapter.setItems(tutorLis);
                        } else {
                            tutorLis.clear();
                            tutorAdapter.clear();
                        }
                    }
                    if (searchResponse.getData().getDtoAllSubjectsList() != null) {
                        if (searchResponse.getData().getDtoAllSubjectsList().size() > 0) {
                            subjectList.clear();
                            subjectAdapter.clear();
                            subjectList.addAll(searchResponse.getData().getDtoAllSubjectsList());
                            subjectAdapter.setItems(subjectList);
                            binding.rvSubjects.setAdapter(subjectAdapter);
                        } else {
                            subjectList.clear();
                            subjectAdapter.clear();
                        }
                    }
                    // The section shown follows the tab that is checked when the response arrives,
                    // not the one checked when the search started. Each branch also hides the
                    // loading view.
                    switch (binding.dailyWeeklyButtonView.getCheckedRadioButtonId()) {
                        case R.id.rb_interaction:
                            // A non-empty list shows the scroll container with only this tab's
                            // section. An empty list hides the container and shows the no-content
                            // view instead.
                            if (questionList.size() > 0) {
                                binding.nslContent.setVisibility(View.VISIBLE);
                                binding.vNoContentFound.setVisibility(View.GONE);
                                binding.clSubject.setVisibility(View.GONE);
                                binding.vLoading.setVisibility(View.GONE);
                                binding.clTutor.setVisibility(View.GONE);
                                binding.rvQuestions.setVisibility(View.VISIBLE);
                            } else {
                                binding.nslContent.setVisibility(View.GONE);
                                binding.vNoContentFound.setVisibility(View.VISIBLE);
                                binding.clSubject.setVisibility(View.GONE);
                                binding.vLoading.setVisibility(View.GONE);
                                binding.clTutor.setVisibility(View.GONE);
                                binding.rvQuestions.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.rb_resources:
                            if (subjectList.size() > 0) {
                                binding.nslContent.setVisibility(View.VISIBLE);
                                binding.vNoContentFound.setVisibility(View.GONE);
                                binding.clSubject.setVisibility(View.VISIBLE);
                                binding.vLoading.setVisibility(View.GONE);
                                binding.clTutor.setVisibility(View.GONE);
                                binding.rvQuestions.setVisibility(View.GONE);
                            } else {
                                binding.nslContent.setVisibility(View.GONE);
                                binding.vNoContentFound.setVisibility(View.VISIBLE);
                                binding.clSubject.setVisibility(View.GONE);
                                binding.vLoading.setVisibility(View.GONE);
                                binding.clTutor.setVisibility(View.GONE);
                                binding.rvQuestions.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.rb_tutor:
                            if (tutorLis.size() > 0) {
                                binding.nslContent.setVisibility(View.VISIBLE);
                                binding.vNoContentFound.setVisibility(View.GONE);
                                binding.clSubject.setVisibility(View.GONE);
                                binding.vLoading.setVisibility(View.GONE);
                                binding.clTutor.setVisibility(View.VISIBLE);
                                binding.rvQuestions.setVisibility(View.GONE);
                            } else {
                                binding.nslContent.setVisibility(View.GONE);
                                binding.vNoContentFound.setVisibility(View.VISIBLE);
                                binding.clSubject.setVisibility(View.GONE);
                                binding.vLoading.setVisibility(View.GONE);
                                binding.clTutor.setVisibility(View.GONE);
                                binding.rvQuestions.setVisibility(View.GONE);
                            }
                            break;
                    }
                } else {
                    // A response code other than 1 hides loading and shows the no-content view. It
                    // leaves the cached lists and isShowcontent as they were.
                    binding.nslContent.setVisibility(View.GONE);
                    binding.vLoading.setVisibility(View.GONE);
                    binding.vNoContentFound.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), "No data found!", Toast.LENGTH_SHORT).show();
                }
            } else if (searchResponse == null && throwable != null) {
                binding.nslContent.setVisibility(View.GONE);
                binding.vLoading.setVisibility(View.GONE);
                binding.vNoContentFound.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * This method and the other empty callbacks below exist only to meet the listener interfaces;
     * the clicks they receive are ignored.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClicked(Object obj) {
        // Only called from the question list, so the object is taken to be a
        // DTOQuestionWithAnswer. The whole question and its id are both passed to FragPost.
        DTOQuestionWithAnswer questionWithAnswer = (DTOQuestionWithAnswer) obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", questionWithAnswer);
        bundle.putInt(ConstAndStuff.QUSTION_ID, questionWithAnswer.getQuestionId());

        // The post replaces this screen but is added to the back stack, so back returns to the
        // search. It is skipped if the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FragPost.newInstance(bundle), "FragPost")
                    .addToBackStack(null).commit();
        }
    }

    @Override
    public void onAskedQuestionClicked(Object obj) {

    }

    @Override
    public void onClickToViewProfile(Object obj) {

    }

    @Override
    public void onClickToRemove(Object obj) {

    }

    @Override
    public void onViewProfileClicked(Object obj) {
        // Only the tutor's id is copied into the detail object that the profile screen receives.
        DTOSubscription tutor = (DTOSubscription) obj;
        DTOAnswererDetail answererDetail = new DTOAnswererDetail();
        answererDetail.setId(tutor.getId());

        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.QUESTIONER_DETAIL, answererDetail);
        // Users whose session type is 2 get no profile screen. For everyone else, the profile is
        // added on top of the search with add, not replace, so the search views stay underneath
        // and back returns to them.
        if (SessionManager.getUserType(getContext()) != 2) {
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.container,
                    FragTutorProfileOthers.newInstance(bundle)).addToBackStack(null).commit();
        }
    }

    /**
     * Requires the fragment to be attached to an activity. toggleSoftInput flips the keyboard
     * state rather than only opening it, and SHOW_FORCED keeps the keyboard up until it is hidden
     * explicitly.
     */
    public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Uses the root view's window token, so it needs the view to exist and the fragment to be
     * attached to its activity.
     */
    public void closeKeyboard(){
        InputMethodManager imm = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the keyboard whether it is open or already closed, including one forced open
        // by showKeyboard.
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    @Override
    public void onViewAnswerClicked(Object obj) {

    }

    @Override
    public void onLikeClicked(Object obj) {

    }

    @Override
    public void onSaveClicked(Object obj) {

    }

    @Override
    public void onShareClicked(Object obj) {

    }

    @Override
    public void onSubjectItemClik(Object obj) {

    }

}
