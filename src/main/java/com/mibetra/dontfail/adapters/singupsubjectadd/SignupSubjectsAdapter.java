/*
 * Lists the subjects chosen at signup, one item_signup_subject row each, with stable ids taken
 * from subject ids. Rows are bound with the current click listener, and removeItem drops a subject
 * and refreshes the whole list.
 */
package com.mibetra.dontfail.adapters.singupsubjectadd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.listiners.OnSignUpSubjectClickListener;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.viewholders.signup_subject_vh.SignupSubjectVH;

import java.util.ArrayList;

public class SignupSubjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<DTOCheckBox> subjects;
    /**
     * May be null until setClickListener is called; each bind passes whatever listener is current
     * at that moment.
     */
    private OnSignUpSubjectClickListener clickListener;
    /**
     * Read only when a holder is created, so changing it affects rows inflated afterwards, not
     * ones already created.
     */
    private boolean removeable = true;

    public SignupSubjectsAdapter(ArrayList<DTOCheckBox> subjects) {
        this.subjects = subjects;
        setHasStableIds(true);
    }

    public void setRemoveable(boolean b) {
        removeable = b;
    }

    @Override
    public long getItemId(int position) {
        return subjects.get(position).getId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_signup_subject, parent, false);
        return new SignupSubjectVH(v, removeable);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SignupSubjectVH) holder)
                .bind(subjects.get(position), clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return subjects == null ? 0 : subjects.size();
    }

    public void setSubjects(ArrayList<DTOCheckBox> subjects) {
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    public void setClickListener(OnSignUpSubjectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void removeItem(DTOCheckBox subject) {
        for (DTOCheckBox s : subjects) {
            if (s.getId() == subject.getId()) {
                // Only the first id match triggers removal, and returning right after it leaves
                // the for-each loop before its iterator runs again, which avoids a
                // ConcurrentModificationException from changing the list mid-iteration.
                subjects.remove(subject);
                notifyDataSetChanged();
                return;
            }
        }
    }
}
