/*
 * Provides the RecyclerView rows for question search results: each row inflates
 * item_answer_explore through data binding and is wrapped in a SearchQuestionVH together with the
 * context given to the constructor, while everything else is left to GenericRecyclerAdapter.
 */
package com.mibetra.dontfail.adapters.serch_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.viewholders.search_viewholder.SearchQuestionVH;

public class SearchQuestionAdapter extends GenericRecyclerAdapter<DTOQuestionWithAnswer, OnSingleItemClick<DTOQuestionWithAnswer>, SearchQuestionVH> {

    private Context context;

    public SearchQuestionAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public SearchQuestionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row to the parent itself.
        ItemAnswerExploreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_answer_explore, parent, false);
        return new SearchQuestionVH(binding, context);
    }
}
