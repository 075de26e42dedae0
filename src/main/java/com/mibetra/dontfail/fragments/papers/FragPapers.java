/*
 * Shows the exam papers for one search request as up to two tabs, one for each board list in the
 * server response. onCreate reads the request from the arguments. onCreateView sets up the toolbar
 * and loader, then asks RestClient for all papers and builds the tabs inside the callback. Before
 * grouping, flags stored locally under SAVE_PAPER are copied onto the response papers that have
 * the same exam paper id. Each non-empty list is grouped with groupByYear and handed to a
 * FragBoardExamBrowser page, and the pager then moves to the board named in the request.
 */
package com.mibetra.dontfail.fragments.papers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentPapersBinding;
import com.mibetra.dontfail.helpers.TabsAdapter;
import com.mibetra.dontfail.models.DTOResourcesRequest;
import com.mibetra.dontfail.models.resources_model.DTODbeIEB;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;
import java.util.Collections;

public class FragPapers extends Fragment {

    /**
     * Request read from the arguments in onCreate; it stays null when the fragment has no
     * arguments. The paper callback reads its expand value and its board value.
     */
    DTOResourcesRequest dtoResourcesRequest;

    FragmentPapersBinding binding;

    /**
     * Attaches the bundle as arguments; onCreate reads the request from it under
     * KEY_FOR_PAPER_SEARCH.
     */
    public static FragPapers newInstance(Bundle bundle) {
        FragPapers answerFragment = new FragPapers();
        answerFragment.setArguments(bundle);
        return answerFragment;
    }

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.vp_answer)
    ViewPager viewPagerAnswer;

    @BindView(R.id.img_filter)
    ImageView imgFilter;

    @BindView(R.id.img_search)
    ImageView imgSearch;

    private PaperViewModel mWordViewModel;

    public FragPapers() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dtoResourcesRequest = (DTOResourcesRequest) getArguments().getSerializable(ConstAndStuff.KEY_FOR_PAPER_SEARCH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_papers, container, false);
        View view = binding.getRoot();
        // Must run before imgFilter, imgSearch, tabLayout and viewPagerAnswer are used below.
        ButterKnife.bind(this, view);

        // Sets up Hawk storage, which the response callback reads SAVE_PAPER from.
        Hawk.init(getContext()).build();

        // AndroidViewModelFactory.create builds a new instance on every call, using the
        // application from App, so this view model is not shared through the fragment's
        // ViewModelStore.
        mWordViewModel =
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                        .create(PaperViewModel.class);
        mWordViewModel.create(getActivity());

        imgFilter.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);
        binding.tbPapersPdf.setTitle(getString(R.string.title_paper_activity));
        binding.tbPapersPdf.setTitleTextColor(getResources().getColor(R.color.white));
        binding.tbPapersPdf.setNavigationIcon(R.drawable.ic_back_arrow_white);
        binding.bLFT.setVisibility(View.VISIBLE);
        binding.imgLoading.setVisibility(View.VISIBLE);
        binding.imgLoading.findViewById(R.id.lottie_loading).setVisibility(View.VISIBLE);
        LottieAnimationView lottieAnimationView
                = binding.imgLoading.findViewById(R.id.lottie_loading);
        lottieAnimationView.playAnimation();

        // The back arrow pops the activity's fragment back stack.
        binding.tbPapersPdf.setNavigationOnClickListener(view1 -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });

        // Pages are added to this adapter only inside the callback, once the response is known.
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager());
        RestClient.getAllPapers(dtoResourcesRequest, (response, error) -> {
            // Only a non-null response with no error and response code 1 is handled; anything else
            // leaves the loader playing and adds no tabs.
            if (response != null && error == null && response.getResponseCode() == 1) {
                binding.imgLoading.setVisibility(View.GONE);
                lottieAnimationView.pauseAnimation();
                ArrayList<DTOPaper> papersWithBookmark = new ArrayList<>();
                // Saved flags are merged only when SAVE_PAPER exists in Hawk; otherwise the
                // response flags are kept as sent.
                if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
                    ArrayList<DTOPaper> dtoPapers = Hawk.get(ConstAndStuff.SAVE_PAPER);
                    if (response.getData().getiEB() != null) {
                        // Every IEB paper is compared with every stored paper, so a response paper
                        // that matches several stored entries keeps the flags of the last match.
                        for (int i = 0; i < response.getData().getiEB().size(); i++) {
                            for (int j = 0; j < dtoPapers.size(); j++) {

                                if (response.getData().getiEB().get(i).getExamPaperId() == dtoPapers.get(j).getExamPaperId()) {

                                    // Flags become 0 or 1: a stored markAsDone of 1 gives 1, and
                                    // any other value, for example 2, gives 0. The saved flag is
                                    // handled the same way.
                                    if (dtoPapers.get(j).getMarkAsDone() == 1) {
                                        response.getData().getiEB().get(i).setMarkAsDone(1);
                                    } else {
                                        response.getData().getiEB().get(i).setMarkAsDone(0);
                                    }

                                    if (dtoPapers.get(j).getSaved() == 1) {
                                        response.getData().getiEB().get(i).setSaved(1);
                                    } else {
                                        response.getData().getiEB().get(i).setSaved(0);
                                    }

                                }

                            }
                        }
                    }

                    // The same merge by exam paper id, applied to the DBE list.
                    if (response.getData().getdBE() != null) {
                        for (int i = 0; i < response.getData().getdBE().size(); i++) {
                            for (int j = 0; j < dtoPapers.size(); j++) {

                                if (response.getData().getdBE().get(i).getExamPaperId() == dtoPapers.get(j).getExamPaperId()) {

                                    response.getData().getdBE().get(i).setSaved(1);

                                    if (dtoPapers.get(j).getMarkAsDone() == 1) {
                                        response.getData().getdBE().get(i).setMarkAsDone(1);
                                    } else {
                                        response.getData().getdBE().get(i).setMarkAsDone(0);
                                    }

                                    if (dtoPapers.get(j).getSaved() == 1) {
                                        response.getData().getdBE().get(i).setSaved(1);
                                    } else {
                                        response.getData().getdBE().get(i).setSaved(0);
                                    }

                                }

                            }
                        }
                    }

                }

                ArrayList<DTODbeIEB> dbeYearWise = new ArrayList<>();
                ArrayList<DTODbeIEB> iebYearWise = new ArrayList<>();

                // When both lists are present and both are empty, the callback returns before any
                // adapter is attached, so the pager shows no tabs. The loader is already hidden at
                // this point.
                if (response.getData().getdBE() != null && response.getData().getiEB() != null) {
                    if (response.getData().getdBE().size() == 0 &&
                            response.getData().getiEB().size() == 0) {
                        return;
                    }
                }


                if (response.getData().getdBE() != null) {
                    dbeYearWise.addAll(groupByYear(response.getData().getdBE()));
                }

                if (response.getData().getiEB() != null) {
                    iebYearWise.addAll(groupByYear(response.getData().getiEB()));
                }

                // True when the DBE tab will exist, so the ADVERT flag goes to the first tab
                // added: DBE when it has groups, otherwise IEB.
                boolean doesDEBContainsData = false;

                if (dbeYearWise.size() > 0) {
                    doesDEBContainsData = true;
                } else {
                    doesDEBContainsData = false;
                }

                if (dbeYearWise.size() > 0) {
                    Bundle dbeBundle = new Bundle();
                    dbeBundle.putSerializable(ConstAndStuff.DEB_KEY, dbeYearWise);
                    // The page receives the request's getValueOfExpand result under "key"; both
                    // branches store that same number.
                    if (dtoResourcesRequest.getValueOfExpand() != -1) {
                        dbeBundle.putInt("key", dtoResourcesRequest.getValueOfExpand());
                    } else {
                        dbeBundle.putInt("key", -1);
                    }
                    dbeBundle.putBoolean(ConstAndStuff.ADVERT, doesDEBContainsData);
                    // DBE is added first, so when both lists have groups DBE is page 0 and IEB is
                    // page 1.
                    adapter.addFrag(FragBoardExamBrowser.newInstance(dbeBundle), "DBE");
                }

                if (iebYearWise.size() > 0) {
                    Bundle iebBundle = new Bundle();
                    iebBundle.putSerializable(ConstAndStuff.DEB_KEY, iebYearWise);
                    if (dtoResourcesRequest.getValueOfExpand() != -1) {
                        iebBundle.putInt("key", dtoResourcesRequest.getValueOfExpand());
                    } else {
                        iebBundle.putInt("key", -1);
                    }
                    iebBundle.putBoolean(ConstAndStuff.ADVERT, !doesDEBContainsData);
                    adapter.addFrag(FragBoardExamBrowser.newInstance(iebBundle), "IEB");
                }

                viewPagerAnswer.setAdapter(adapter);

                // Creates one tab for each adapter page, titled with the names passed to addFrag.
                tabLayout.setupWithViewPager(viewPagerAnswer);


                // After trimming, a board value of "IEB" selects page 1 and "DEB" selects page 0;
                // any other value, or null, keeps the first page.
                if (dtoResourcesRequest != null) {
                    if (dtoResourcesRequest.getBoardValue() != null) {
                        if (dtoResourcesRequest.getBoardValue().trim().equals("IEB")) {
                            viewPagerAnswer.setCurrentItem(1);
                        } else if (dtoResourcesRequest.getBoardValue().trim().equals("DEB")) {
                            viewPagerAnswer.setCurrentItem(0);
                        }
                    }
                }

            }
        });

        // Registered straight away, before the response arrives; tapping a tab moves the pager to
        // that tab's position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPagerAnswer.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        return view;


    }


    /**
     * Builds one group entry for each distinct item, as decided by DTODbeIEB.equals through
     * contains and indexOf. The first item of a group creates an entry with that item's paper year
     * and a one-element paper list, and later equal items are appended to that list. Example: for
     * input A, B, C, where B equals A's entry and C matches nothing, the result is two entries,
     * [A, B] and [C]. The result is sorted by DTODbeIEB's natural order, and an empty input gives
     * an empty list.
     */
    public ArrayList<DTODbeIEB> groupByYear(ArrayList<DTODbeIEB> testList) {

        ArrayList<DTODbeIEB> ebYearWises = new ArrayList<>();

        for (DTODbeIEB ebYearWise : testList) {
            if (ebYearWises.contains(ebYearWise)) {
                int pos = ebYearWises.indexOf(ebYearWise);
                if (pos >= 0) {
                    DTODbeIEB deb = ebYearWises.get(pos);
                    // Entries created in the else branch always have a list; an entry whose list
                    // is null would drop the item.
                    if (deb.getPaper() != null) {
                        deb.getPaper().add(ebYearWise);
                    }
                }
            } else {
                DTODbeIEB deb = new DTODbeIEB();
                deb.setYear(ebYearWise.getPaperYear());
                ArrayList<DTOPaper> dtoPapers = new ArrayList<>();
                dtoPapers.add(ebYearWise);
                deb.setPaper(dtoPapers);
                ebYearWises.add(deb);
            }
        }

        Collections.sort(ebYearWises);

        return ebYearWises;
    }
}
