/*
 * Builds the Downloaded tab from the papers stored in Hawk under ConstAndStuff.SAVE_PAPER. Papers
 * whose saved flag is 0 are dropped. The rest are grouped into one DTODbeIEBSave per subject,
 * grade type, board and year, sorted by subject short title and then year, and handed to
 * SaveResourcesAdapter. Either the RecyclerView or the empty view is shown. The list is rebuilt
 * from scratch when the view is created, on every resume, on swipe-to-refresh, after the adapter
 * reports a removal, and when the tab host calls loadFragment.
 */
package com.mibetra.dontfail.fragments.resources;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.resource_tab_adapter.SaveResourcesAdapter;
import com.mibetra.dontfail.models.resources_model.DTODbeIEBSave;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FragDownloadedResources extends Fragment implements OnSingleItemClick {
    /**
     * Groups handed to the adapter. The list is cleared and refilled on each rebuild, so the
     * adapter always receives this same list instance.
     */
    private ArrayList<DTODbeIEBSave> listSaveResource = new ArrayList<DTODbeIEBSave>();
    private View vNoContent;
    private RecyclerView rvSaveResource;
    private SaveResourcesAdapter adapter;
    private SwipeRefreshLayout srlSavedResources;

    public FragDownloadedResources() {

    }

    public static FragDownloadedResources newInstance(String param1, String param2) {
        FragDownloadedResources fragment = new FragDownloadedResources();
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
        View view = inflater.inflate(R.layout.fragment_resource_save, container, false);
        adapter = new SaveResourcesAdapter(getContext());
        // Hawk must be initialised before getSavedPaperList reads from it in onViewCreated, which
        // runs after this method.
        Hawk.init(getContext()).build();
        // Item taps and remove taps from the adapter come back to onItemClicked and
        // onClickToRemove below.
        adapter.setListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvSaveResource = view.findViewById(R.id.rv_base);
        vNoContent = view.findViewById(R.id.v_no_content);
        srlSavedResources = (SwipeRefreshLayout) view.findViewById(R.id.srl_saved_resources);
        getSavedPaperList();
        srlSavedResources.setColorSchemeResources(R.color.colorAccent);
        srlSavedResources.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSavedPaperList();
                // The spinner stops after a fixed 2000 ms, whenever the rebuild above finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        srlSavedResources.setRefreshing(false);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onItemClicked(Object item) { /* after open save item */ }

    @Override
    public void onClickToRemove(Object item) {
        /* after remove save item */
        DTOPaper model = (DTOPaper) item;
        // Rebuilds from storage, so the groups shown match what Hawk now holds rather than being
        // edited in place.
        getSavedPaperList();
    }

    @Override
    public void onResume() {
        super.onResume();
        getSavedPaperList();
    }

    /**
     * Called by FragResourcesHome when this tab is selected: papers saved while it stayed resumed
     * (the papers screen opens over it) are listed.
     */
    public void loadFragment() {
        getSavedPaperList();
    }

    /**
     * Ends on the empty view in three cases: the key is missing, the stored list is empty, or
     * every stored paper has saved 0.
     */
    private void getSavedPaperList() {
        // papers saved locally in Hawk, grouped by subject, board, grade and year
        if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
            ArrayList<DTOPaper> listSavedPaper = new ArrayList<>();
            vNoContent.setVisibility(View.GONE);
            rvSaveResource.setVisibility(View.VISIBLE);
            ArrayList<DTOPaper> listSavedPaperTemp = new ArrayList<>();
            // Groups from the previous rebuild are cleared first so they are never carried over.
            listSaveResource.clear();
            ArrayList<DTOPaper> dataTemList = Hawk.get(ConstAndStuff.SAVE_PAPER);
            String data = new Gson().toJson(dataTemList);
            listSavedPaperTemp.clear();
            // An empty stored list shows the empty view and hides the RecyclerView, which was
            // made visible just above.
            if (dataTemList.size() == 0) {
                rvSaveResource.setVisibility(View.GONE);
                vNoContent.setVisibility(View.VISIBLE);
                return;
            }
            // Example: papers A and B (Maths, board 1, grade 12, 2019) and C (Maths, board 1,
            // grade 12, 2020) give two groups, [A, B] and [C]. A paper with saved 0 joins no
            // group.
            for (DTOPaper dto : dataTemList) {
                if (dto.getSaved() == 0)
                    continue;
                int tempPaperYear = dto.getPaperYear();
                int tempSubjectId = dto.getSubjectId();
                int tempGradId = dto.getGradeTypeId();
                int tempBoadId = dto.getBoardId();
                boolean isFound = false;
                // Each group is matched through its first paper only, since every paper in a group
                // shares the four keys. The groups are scanned one by one for each paper.
                for (DTODbeIEBSave dtoIEBSave : listSaveResource) {
                    // A group without papers has no key to compare, so it is skipped.
                    if (dtoIEBSave.getPaper().size() == 0)
                        continue;
                    DTOPaper temp = dtoIEBSave.getPaper().get(0);
                    int year = temp.getPaperYear();
                    int subjectId = temp.getSubjectId();
                    int gradId = temp.getGradeTypeId();
                    int boadId = temp.getBoardId();
                    // isFound is reassigned for every group it checks, and the break is taken as
                    // soon as it is true.
                    if (tempPaperYear == year && tempSubjectId == subjectId && tempGradId == gradId && tempBoadId == boadId)
                        isFound = true;
                    else
                        isFound = false;

                    if (isFound == true) {
                        ArrayList<DTOPaper> list = dtoIEBSave.getPaper();
                        list.add(dto);
                        dtoIEBSave.setPaper(list);
                        break;
                    }
                }
                if (!isFound) {//add it in the list...
                    DTODbeIEBSave dtoIEBSave = new DTODbeIEBSave();
                    // Example: short title Maths, board title B, grade type G12 and year 2019 give
                    // the heading Maths | B | G12 | 2019.
                    String headingName = dto.getSubjectShortTitle() + " | " + dto.getBoardTitle() + " | " + dto.getGradeType() + " | " + tempPaperYear;
                    ArrayList<DTOPaper> listDTOPaper = new ArrayList<>();
                    listDTOPaper.add(dto);
                    dtoIEBSave.setHeadingName(headingName);
                    dtoIEBSave.setYear(tempPaperYear);
                    dtoIEBSave.setPaper(listDTOPaper);

                    listSaveResource.add(dtoIEBSave);
                }
            }

            if (listSaveResource.size() > 0) {
                // The adapter and a new LinearLayoutManager are attached on every rebuild that
                // finds at least one group.
                rvSaveResource.setAdapter(adapter);
                rvSaveResource.setNestedScrollingEnabled(false);
                rvSaveResource.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Sorts by subject short title using case-sensitive String.compareTo, then by year
                // ascending. For example, Maths 2020, Bio 2019 and Maths 2018 end up as Bio 2019,
                // Maths 2018, Maths 2020. If either group has no papers, both names fall back to
                // empty and both years to 0, so the pair compares equal.
                Collections.sort(listSaveResource, new Comparator<DTODbeIEBSave>() {
                    @Override
                    public int compare(DTODbeIEBSave m, DTODbeIEBSave t) {
                        String subjectName = m.getPaper() != null && m.getPaper().size() > 0 && t.getPaper() != null && t.getPaper().size() > 0 ? m.getPaper().get(0).getSubjectShortTitle() : "";
                        int y1 = m.getPaper() != null && m.getPaper().size() > 0 && t.getPaper() != null && t.getPaper().size() > 0 ? m.getPaper().get(0).getPaperYear() : 0;
                        String subjectName2 = m.getPaper() != null && m.getPaper().size() > 0 && t.getPaper() != null && t.getPaper().size() > 0 ? t.getPaper().get(0).getSubjectShortTitle() : "";
                        int y2 = m.getPaper() != null && m.getPaper().size() > 0 && t.getPaper() != null && t.getPaper().size() > 0 ? t.getPaper().get(0).getPaperYear() : 0;
                        if ((subjectName.compareTo(subjectName2)) != 0)
                            return subjectName.compareTo(subjectName2);
                        else
                            return y1 - y2;
                    }
                });

                // Handed over after sorting, so the adapter receives the groups already in order.
                adapter.setItems(listSaveResource);
            } else {
                rvSaveResource.setVisibility(View.GONE);
                vNoContent.setVisibility(View.VISIBLE);
            }

        } else {
            rvSaveResource.setVisibility(View.GONE);
            vNoContent.setVisibility(View.VISIBLE);
        }

    }

}
