/*
 * Creates SaveViewHolder rows from the item_answer_explore layout; the class holds no list and
 * does no binding of its own.
 */
package com.mibetra.dontfail.adapters.student_tab_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.SaveViewHolder;

public class SaveAdapter {

    private Context context;

    public SaveAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    public SaveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnswerExploreBinding answerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_answer_explore, parent, false);

        // The holder receives the Context given to the constructor, not the parent view's context
        // as the other adapters here use.
        return new SaveViewHolder(answerBinding, context);
    }
}
