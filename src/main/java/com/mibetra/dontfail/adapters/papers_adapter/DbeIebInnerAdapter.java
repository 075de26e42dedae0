/*
 * Lists DTOPaper items, inflating item_paper_inner through data binding for each row and wrapping
 * it in a DbeIebInnerVH. Every holder gets the adapter's stored context and the valueToExpand set
 * at construction.
 */
package com.mibetra.dontfail.adapters.papers_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemPaperInnerBinding;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.viewholders.papers_viewholder.DbeIebInnerVH;

/**
 * An adapter that is used to show a question paper and it's answer paper
 */
public class DbeIebInnerAdapter extends GenericRecyclerAdapter<DTOPaper , OnSingleItemClick,DbeIebInnerVH> {
    /**
     * Set only in the constructor and never changed afterwards, so every row is built with the
     * same value.
     */
    private int valueToExpand;
    private Context context;

    public DbeIebInnerAdapter(Context context , int valueToExpand) {
        super(context);
        this.valueToExpand = valueToExpand;
        this.context = context;
    }

    @Override
    public DbeIebInnerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, and attachToParent is false so that
        // RecyclerView can attach the row itself.
        ItemPaperInnerBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_paper_inner,
                        parent, false);

        // All holders share one context and one valueToExpand, so showing a different value needs
        // a new adapter instance.
        return new DbeIebInnerVH(binding,context,valueToExpand);

    }

}
