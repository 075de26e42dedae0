/*
 * Lets the user pick subjects from a searchable RecyclerView list. Until setSubjects is called, a
 * single loading row is shown. After that, rows come from the full list, or from filteredSubjects
 * while a search term is set, and every method that reads rows uses the same filtered check to
 * choose. Each SubjectChooserVH gets the edit listener and the multi flag.
 */
package com.mibetra.dontfail.adapters.resource_tab_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.listiners.SubjectEditListener;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.viewholders.LoadingItem;
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.SubjectChooserVH;

import java.util.ArrayList;
import java.util.Collections;

public class SubjectChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * subjects stays null until setSubjects is called. filteredSubjects is created once and reused
     * by clearing it.
     */
    private ArrayList<DTOAllSubject> subjects, filteredSubjects;
    private SubjectEditListener editListener;
    private static final int SUBJECT = 0;
    private static final int LOADING = 1;
    private boolean loading = true;
    private boolean filtered;
    private boolean multi;

    public SubjectChooserAdapter(SubjectEditListener editListener, boolean multi) {
        this.editListener = editListener;
        this.multi = multi;
        setHasStableIds(true);
        filteredSubjects = new ArrayList<>();
    }

    @Override
    public long getItemId(int position) {
        // -1 is the loading row's id. Otherwise ids are subject ids, read from the same list that
        // onBindViewHolder uses.
        if (loading) {
            return -1L;
        }
        ArrayList<DTOAllSubject> subjectList = filtered ? filteredSubjects : subjects;
        return subjectList.get(position).getSubjectId();
    }

    @Override
    public int getItemViewType(int position) {

        return loading ? LOADING : SUBJECT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // default shares the SUBJECT branch, so any unknown type also gets a subject row.
        switch (viewType) {
            default:
            case SUBJECT:
                View item = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_all_subject, parent, false);
                return new SubjectChooserVH(item, parent.getContext());
            case LOADING:
                View loadingView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_explore, parent, false);
                LoadingItem loadingItem = new LoadingItem(loadingView);
                loadingItem.reduceHeight();
                loadingItem.beginLoad();
                return loadingItem;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case SUBJECT:
                ArrayList<DTOAllSubject> subjectList = filtered ? filteredSubjects : subjects;
                ((SubjectChooserVH) holder).onBind(subjectList.get(position), editListener, multi);
                break;
            case LOADING:
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        if (loading)
            return 1;
        ArrayList<DTOAllSubject> subjectList = filtered ? filteredSubjects : subjects;
        return subjectList.size();
    }

    public void setSubjects(ArrayList<DTOAllSubject> subjects) {
        this.subjects = subjects;
        // Saved subjects (getIsSaved() == 1) come first, then names in String.compareTo order
        // within each group. For example, a saved Physics precedes an unsaved Algebra, which
        // precedes an unsaved Biology.
        Collections.sort(this.subjects,
                (dtoAllSubject, t1) -> dtoAllSubject.getIsSaved() == t1.getIsSaved()
                        ? dtoAllSubject.getSubjectName().compareTo(t1.getSubjectName())
                        : dtoAllSubject.getIsSaved() == 1 ? -1 : 1);
        loading = false;
        // The whole data set is announced, since the new list may differ in length from what is
        // shown.
        notifyDataSetChanged();
    }

    public void setSearchFilter(CharSequence s) {
        if (subjects == null) return;
        // Search is a case-insensitive substring match in the default locale, so typing "phy"
        // keeps "Physics". An empty term turns filtering off.
        filtered = s.length() > 0;
        // When filtering, filteredSubjects is rebuilt from scratch. Otherwise the full list is
        // re-sorted by getIsSaved descending, and because Collections.sort is stable, the existing
        // order holds within each group.
        if (filtered) {
            String filter = s.toString().toLowerCase();
            filteredSubjects.clear();
            for (DTOAllSubject ss : subjects) {
                String subjectName = ss.getSubjectName().toLowerCase();
                if (subjectName.contains(filter))
                    filteredSubjects.add(ss);
            }
        } else
            Collections.sort(this.subjects,
                    (t1, t2) -> t2.getIsSaved() - t1.getIsSaved());
        notifyDataSetChanged();
    }

    /**
     * Returns false both before setSubjects is called and after an empty list is given.
     */
    public boolean hasAllSubjects() {
        if (subjects == null) return false;
        return subjects.size() != 0;

    }
}
