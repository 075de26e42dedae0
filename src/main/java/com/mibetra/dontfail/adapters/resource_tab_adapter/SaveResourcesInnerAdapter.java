/*
 * Lists DTOPaper items as item_paper_inner data-binding rows held by SaveResourcesInnVH, with both
 * the item type and the click type set to DTOPaper. The generic base holds the data, and this
 * class only creates holders.
 */
package com.mibetra.dontfail.adapters.resource_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemPaperInnerBinding;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.SaveResourcesInnVH;

public class SaveResourcesInnerAdapter extends
        GenericRecyclerAdapter<DTOPaper, OnSingleItemClick<DTOPaper>, SaveResourcesInnVH> {
    /**
     * Kept because view holders receive this context, not the parent's.
     */
    private Context context;

    public SaveResourcesInnerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public SaveResourcesInnVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the row when it places it.
        ItemPaperInnerBinding itemPaperInnerBinding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_paper_inner, parent, false);
        return new SaveResourcesInnVH(itemPaperInnerBinding, context);
    }
}
