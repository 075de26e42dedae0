/*
 * Builds inbox rows of tutor questions for a RecyclerView. GenericRecyclerAdapter keeps the
 * DTOTutorQuestion items and the answer click listener, and this class inflates the new-question
 * layout through data binding and wraps it in an InboxVH.
 */
package com.mibetra.dontfail.adapters.tutor_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnAnswerItemClick;
import com.mibetra.dontfail.databinding.ItemNewQuestionBinding;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.InboxVH;

public class InboxAdapter extends GenericRecyclerAdapter<DTOTutorQuestion, OnAnswerItemClick<DTOTutorQuestion>, InboxVH> {


    Context context;
    public InboxAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public InboxVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNewQuestionBinding itemNewQuestionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_new_question, parent, false);
        // The holder receives the context saved at construction rather than the parent's context.
        return new InboxVH(itemNewQuestionBinding, context);
    }

}
