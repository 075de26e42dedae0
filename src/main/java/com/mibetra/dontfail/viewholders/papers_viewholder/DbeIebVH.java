/*
 * Binds an exam year's heading through data binding and fills a nested list with that year's
 * papers. The nested DbeIebInnerAdapter is created on each bind and receives this holder's
 * listener and valueToExpand, which reach every paper row.
 */
package com.mibetra.dontfail.viewholders.papers_viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.papers_adapter.DbeIebInnerAdapter;
import com.mibetra.dontfail.databinding.ItemPaperTopBinding;
import com.mibetra.dontfail.models.resources_model.DTODbeIEB;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

/**
 * One exam year: the year heading and, below it, that year's papers in a nested list. Save and
 * done taps on the papers go straight to the listener the adapter was given.
 */
public class DbeIebVH extends BaseViewHolder<DTODbeIEB, OnSingleItemClick<DTOPaper>> {
    private ItemPaperTopBinding binding;
    private Context context;
    /**
     * Exam paper id whose row opens expanded, -1 for none; handed to every nested adapter.
     */
    private int valueToExpand;

    public DbeIebVH(ItemPaperTopBinding binding, Context context, int valueToExpand) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.valueToExpand = valueToExpand;
    }

    @Override
    public void onBind(DTODbeIEB item, OnSingleItemClick<DTOPaper> listener) {
        binding.setMainObject(item);
        binding.executePendingBindings();
        // A fresh nested adapter per bind, so a recycled year never keeps the papers of the year
        // it showed before.
        DbeIebInnerAdapter adapter = new DbeIebInnerAdapter(context, valueToExpand);
        adapter.setListener(listener);
        // LinearLayoutManager(context) lays the papers out vertically, one per row, and is set
        // again with each new adapter.
        binding.rvTop.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTop.setAdapter(adapter);
        // A year with no paper list leaves the nested list empty, so only the heading shows.
        if (item.getPaper() != null) {
            adapter.setItems(item.getPaper());
        }
    }
}
