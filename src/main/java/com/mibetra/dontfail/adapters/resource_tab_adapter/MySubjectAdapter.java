/*
 * Shows a user's subjects in a RecyclerView with three row kinds: one loading row until data
 * arrives, an expandable row per subject, and, unless fixedList is set, a trailing edit button.
 * The loading and fixedList flags drive getItemCount, getItemViewType and getItemId alike, so
 * these three must stay in step. setLoading and setSubjectList switch state and redraw the whole
 * list.
 */
package com.mibetra.dontfail.adapters.resource_tab_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.databinding.ItemExpandableBinding;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.viewholders.LoadingItem;
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.EditSubjectsItem;
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.MySubjectVH;

import java.util.ArrayList;

public class MySubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int SUBJECT = 0;
    private static final int BUTTON = 1, LOADING = 2;
    private boolean loading = true;
    private LoadingItem loadingItem;

    private boolean fixedList;
    private EditSubjectsItem editSubjectsItem;
    private ArrayList<DTOAllSubject> subjects = new ArrayList<>();
    private View.OnClickListener editClickListener;

    /**
     * Stable ids are on, so getItemId must give each row a distinct id.
     */
    public MySubjectAdapter(boolean fixedList) {
        this.fixedList = fixedList;
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        if (loading)
            return LOADING;
        // With three subjects and fixedList false, positions 0 to 2 are subjects and position 3 is
        // the button.
        if (!fixedList && position == subjects.size()) {
            return BUTTON;
        }
        return SUBJECT;
    }

    @Override
    public long getItemId(int position) {
        // -1 and -2 are fixed ids for the loading row and the button row, kept apart from the
        // subject ids.
        if (loading) {
            return -1L;
        }
        if (position == subjects.size()) {
            return -2L;
        }

        return subjects.get(position).getSubjectId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than BUTTON and LOADING falls to default and gets a subject row.
        // Placing default before LOADING does not stop LOADING from matching its own case.
        switch (viewType) {
            case BUTTON: {
                View editSubjects = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_edit_subjects, parent, false);
                return new EditSubjectsItem(editSubjects);
            }
            default: {
                ItemExpandableBinding itemBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_expandable, parent, false);
                return new MySubjectVH(itemBinding, parent.getContext());
            }
            case LOADING: {
                View loadingItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_explore, parent, false);
                LoadingItem loadingViewHolder = new LoadingItem(loadingItem);
                // The loading holder is started and shrunk when it is created, because
                // onBindViewHolder does nothing for it.
                loadingViewHolder.beginLoad();
                loadingViewHolder.reduceHeight();
                return loadingViewHolder;
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case SUBJECT:
                ((MySubjectVH) holder).onBind(subjects.get(position));
                break;
            case BUTTON:
                ((EditSubjectsItem) holder).setOnClickListener(editClickListener);
                break;
            default:
                break;

        }
    }

    /**
     * Empties the stored list in either state. Because setSubjectList keeps the list object it is
     * given, that same object is the one emptied.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        subjects.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (loading) {
            return 1;
        }
        return subjects.size() + (fixedList ? 0 : 1);
    }

    /**
     * Keeps the given list itself and ends the loading state, so the count becomes the number of
     * subjects plus the optional button.
     */
    public void setSubjectList(ArrayList<DTOAllSubject> subjects) {
        loading = false;
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    public void setListener(View.OnClickListener listener) {
        this.editClickListener = listener;
    }
}
