/*
 * Builds a tutor's own answer rows for a RecyclerView. GenericRecyclerAdapter keeps the
 * DTOQuestionWithAnswer items and the click listener, and this class inflates the explore answer
 * layout through data binding and wraps it in a TutorAnswerViewHolder.
 */
package com.mibetra.dontfail.adapters.tutor_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.TutorAnswerViewHolder;

public class TutorAnswerAdapter extends GenericRecyclerAdapter<DTOQuestionWithAnswer, OnRecyclerObjectClickListener<DTOQuestionWithAnswer>, TutorAnswerViewHolder> {


    private Context context;
    public TutorAnswerAdapter(Context context) {
        super(context);

        this.context = context;
    }

    @NonNull
    @Override
    public TutorAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemAnswerExploreBinding tutorAnswerExploreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_answer_explore, parent, false);
        // The holder receives the context saved by the constructor, while inflation uses the
        // parent's context.
        return new TutorAnswerViewHolder(tutorAnswerExploreBinding, context);
    }

}
