/*
 * Shows a bottom sheet with two checkbox lists, subjects sorted by name and levels sorted by id,
 * built from lists passed in through the newInstance arguments. Names given as current filters
 * tick the matching items before each list reaches its CheckBoxAdapter. Tick changes go to the two
 * checkbox listeners, and the apply and cancel views go to one click listener, all set through
 * setListeners. setListeners has to be called before the view is created, because the adapters
 * receive the checkbox listeners only once, in onCreateView.
 */
package com.mibetra.dontfail.fragments.tutor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.checkboxs.CheckBoxAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;
import java.util.Collections;

public class FragQuestionsFilterSheet extends BottomSheetDialogFragment {

    private RecyclerView subjectListRecycler;
    private RecyclerView levelListRecycler;
    private CheckBoxAdapter subjectFilterAdapter;
    private CheckBoxAdapter levelFilterAdapter;
    private OnCheckBoxClick<DTOCheckBox> subjectCheckboxListener;
    private OnCheckBoxClick<DTOCheckBox> yearCheckboxListener;
    private View.OnClickListener onApplyClickListener;
    private ArrayList<DTOCheckBox> subjects; //list of subjects
    private ArrayList<DTOCheckBox> levels; //list of levels

    private View btnApply; //btn_explore_filter_apply
    private View btnDismiss; //img_cancel


    /**
     * Packs both lists and both current-filter name lists into arguments. The string keys used
     * here must match the ones read back in onCreateView. Either current-filter list may be null,
     * which leaves that list with nothing ticked.
     */
    public static FragQuestionsFilterSheet newInstance(
            ArrayList<DTOCheckBox> subjectList,
            ArrayList<DTOCheckBox> yearList,
            ArrayList<String> currentSubjectCheckedItems,
            ArrayList<String> currentYearCheckedItems) {

        Bundle args = new Bundle();
        args.putSerializable(ConstAndStuff.LIST_OF_SUBJECT, subjectList);
        args.putSerializable("current_subject_filters", currentSubjectCheckedItems);
        args.putSerializable(ConstAndStuff.LIST_OF_GRADES, yearList);
        args.putSerializable("current_level_filters", currentYearCheckedItems);

        FragQuestionsFilterSheet fragment = new FragQuestionsFilterSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_filter_questions, container, false);

        //Create subject filter list
        subjectListRecycler = v.findViewById(R.id.rv_subject_filter);
        subjects = new ArrayList<>();
        // Copies the subject argument into a new list and drops any item that contains already
        // reports as present, so duplicates are judged by DTOCheckBox equality. The argument list
        // itself must not be null, or the loop throws.
        for (DTOCheckBox DTOCheckBox : ((ArrayList<DTOCheckBox>) getArguments().getSerializable(ConstAndStuff.LIST_OF_SUBJECT))) {
            if (!subjects.contains(DTOCheckBox)) {
                subjects.add(DTOCheckBox);
            }
        }
        //sort by name
        Collections.sort(subjects, (o1, o2) -> {
            String subName = o1.getName();
            String subName2 = o2.getName();
            return subName.compareTo(subName2);
        });

        subjectFilterAdapter = new CheckBoxAdapter(getContext(), 4);
        // The listener field is read here only once, so a later setListeners call does not reach
        // this adapter.
        subjectFilterAdapter.setListener(subjectCheckboxListener);
        subjectListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        subjectListRecycler.setAdapter(subjectFilterAdapter);
        final ArrayList<DTOCheckBox> subjectItems = new ArrayList<>(subjects);

        //apply current filters
        if (getArguments().getSerializable("current_subject_filters") != null) {
            ArrayList<String> currentFilters = (ArrayList<String>) getArguments().getSerializable("current_subject_filters");
            for (String filter : currentFilters) {
                for (DTOCheckBox item : subjectItems) {
                    if (filter.equals(item.getName())) {
                        item.setSelected(true);
                    }
                }
            }
        }

        subjectFilterAdapter.setItems(subjectItems);

        //Create year filter list
        levelListRecycler = v.findViewById(R.id.rv_level_filter);
        levels = new ArrayList<>();

        for (DTOCheckBox DTOCheckBox : ((ArrayList<DTOCheckBox>) getArguments().getSerializable(ConstAndStuff.LIST_OF_GRADES))) {
            if (!levels.contains(DTOCheckBox)) {
                levels.add(DTOCheckBox);
            }
        }
        //sort by year ID
        Collections.sort(levels, (o1, o2) -> o1.getId() - o2.getId());

        levelFilterAdapter = new CheckBoxAdapter(getContext(), 4);
        levelFilterAdapter.setListener(yearCheckboxListener);
        levelListRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        levelListRecycler.setAdapter(levelFilterAdapter);

        final ArrayList<DTOCheckBox> yearItems = new ArrayList<>(levels);
        // Ticks levels the same way as subjects, matching by level name, not by id.
        if (getArguments().getSerializable("current_level_filters") != null) {
            ArrayList<String> currentFilters = (ArrayList<String>) getArguments().getSerializable("current_level_filters");
            for (String filter : currentFilters) {
                for (DTOCheckBox item : yearItems) {
                    if (filter.equals(item.getName())) {
                        item.setSelected(true);
                    }
                }
            }
        }
        levelFilterAdapter.setItems(yearItems);

        btnApply = v.findViewById(R.id.btn_explore_filter_apply);
        // Apply closes the sheet first and then notifies the shared listener with the clicked
        // view.
        btnApply.setOnClickListener(v1 -> {
            dismiss();
            onApplyClickListener.onClick(v1);

        });

        btnDismiss = v.findViewById(R.id.img_cancel);
        // The cancel image calls the same listener before dismissing, so the listener gets clicks
        // from both views and can tell them apart only by the view passed in. The listener must be
        // set before either view is tapped.
        btnDismiss.setOnClickListener(v1 -> {
            onApplyClickListener.onClick(v1);
            dismiss();
        });
        return v;
    }

    public void setListeners(OnCheckBoxClick<DTOCheckBox> subjectCheckboxListener,
                             OnCheckBoxClick<DTOCheckBox> yearCheckboxListener,
                             View.OnClickListener onApplyClickListener) {
        this.subjectCheckboxListener = subjectCheckboxListener;
        this.yearCheckboxListener = yearCheckboxListener;
        this.onApplyClickListener = onApplyClickListener;
    }
}
