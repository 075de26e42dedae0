/*
 * Shows a searchable list of subject checkboxes for signup, with a single loading row until
 * setSubjects supplies data. setSubjects sorts selected subjects first and by name within each
 * group, then leaves loading mode; setSearchFilter switches ids, binding and row count between the
 * full list and a filtered copy. Each row is bound with its subject, the edit listener and the
 * multi flag from construction.
 */
package com.mibetra.dontfail.adapters.singupsubjectadd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.viewholders.LoadingItem;
import com.mibetra.dontfail.viewholders.signup_subject_vh.SignupSubjectChooserVH;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SignupSubjectChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int SUBJECT = 0;
    private static final int LOADING = 1;

    /**
     * Starts true so only the loading row shows before data arrives; only setSubjects clears it,
     * and nothing sets it back.
     */
    private boolean loading = true;
    private SignupSubjectEditListener editListener;
    private ArrayList<DTOCheckBox> subjects;
    private boolean multi;
    /**
     * When true, filteredSubjects instead of subjects backs every position lookup.
     */
    private boolean filtered;
    private ArrayList<DTOCheckBox> filteredSubjects;

    public SignupSubjectChooserAdapter(SignupSubjectEditListener editListener, boolean multi) {
        this.editListener = editListener;
        this.multi = multi;
        // Stable ids let RecyclerView match rows to subjects by id across the full refreshes this
        // adapter issues.
        setHasStableIds(true);
        filteredSubjects = new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        if (loading) {
            // The lone loading row has no subject, so it gets -1.
            return -1;
        }
        return (filtered ? filteredSubjects : subjects).get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        if (loading) {
            return LOADING;
        }
        return SUBJECT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case LOADING:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_explore, parent, false);
                LoadingItem loadingHolder = new LoadingItem(v);
                // The placeholder is shortened and put into its loading state as soon as it is
                // created.
                loadingHolder.reduceHeight();
                loadingHolder.beginLoad();
                return loadingHolder;
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_all_subject, parent, false);
                return new SignupSubjectChooserVH(v, parent.getContext());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row needs no binding; every other holder is a SignupSubjectChooserVH because
        // getItemViewType returns SUBJECT whenever loading is false.
        if (!loading)
            ((SignupSubjectChooserVH) holder).onBind((filtered ? filteredSubjects : subjects)
                    .get(position), editListener, multi);
    }

    @Override
    public int getItemCount() {
        return loading ? 1 : (filtered ? filteredSubjects : subjects).size();
    }

    public void setSubjects(ArrayList<DTOCheckBox> subjects) {
        // The caller's list is kept by reference and sorted in place, so the caller sees the new
        // order too.
        this.subjects = subjects;

        // Sort so selected (chosen) subjects are at top of list
        Collections.sort(subjects, new Comparator<DTOCheckBox>() {
            @Override
            public int compare(DTOCheckBox o1, DTOCheckBox o2) {
                // Want chosen items at top
                if (o1.isSelected() == o2.isSelected()) {
                    // Equal selection state falls back to name order: unselected Biology and Art
                    // sort as Art, Biology, while a selected Zoology still comes before both.
                    return o1.getName().compareTo(o2.getName());
                } else if (o1.isSelected()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });

        this.loading = false;
        // The whole list is refreshed, since the row count changes from the single loading row
        // to the number of subjects.
        notifyDataSetChanged();
    }

    public void setSearchFilter(CharSequence s) {
        // Ignored until setSubjects has supplied a list.
        if (subjects == null) return;
        // An empty query turns filtering off and shows the full list again.
        filtered = s.length() > 0;
        if (filtered) {
            // Query and names are lower-cased, making this a case-insensitive substring test:
            // "mat" matches "Mathematics".
            String query = s.toString().toLowerCase();
            // The filtered list is reused, so it is emptied before each pass; matches keep the
            // order of subjects.
            filteredSubjects.clear();
            for (DTOCheckBox subject : subjects) {
                String name = subject.getName().toLowerCase();
                if (name.contains(query)) {
                    filteredSubjects.add(subject);
                }
            }
        } else {
            // Clearing the filter regroups selected subjects at the top; equal-state pairs compare
            // as 0 and Collections.sort is stable, so the existing order within each group, such
            // as the name order from setSubjects, is kept.
            Collections.sort(subjects, (o1, o2) -> {
                // Want chosen items at top
                if (o1.isSelected() == o2.isSelected()) {
                    return 0;
                } else if (o1.isSelected()) {
                    return -1;
                } else {
                    return 1;
                }
            });
        }

        notifyDataSetChanged();
    }

    /**
     * False both before setSubjects and when it was given an empty list.
     */
    public boolean hasAllSubjects() {
        return subjects != null && subjects.size() != 0;
    }

    public ArrayList<DTOCheckBox> getSubjects() {
        return subjects;
    }
}
