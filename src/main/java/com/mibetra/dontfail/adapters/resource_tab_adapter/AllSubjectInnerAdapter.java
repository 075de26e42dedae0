/*
 * Supplies DTOAllSubjectInner rows to a RecyclerView, each inflated from the item_expanded
 * data-binding layout and held by an AllSubjectInnerVH. The generic base keeps the items and an
 * OnRecyclerClickListener, so this subclass only creates view holders.
 */
package com.mibetra.dontfail.adapters.resource_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerClickListener;
import com.mibetra.dontfail.databinding.ItemExpandedBinding;
import com.mibetra.dontfail.models.resources_model.DTOAllSubjectInner;
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.AllSubjectInnerVH;

public class AllSubjectInnerAdapter extends
        GenericRecyclerAdapter<DTOAllSubjectInner, OnRecyclerClickListener, AllSubjectInnerVH> {
    /**
     * Each view holder receives this constructor context rather than the parent view's.
     */
    private Context context;

    public AllSubjectInnerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public AllSubjectInnerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attach lets the parent supply layout params, while RecyclerView adds
        // the view itself.
        ItemExpandedBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_expanded, parent, false);
        return new AllSubjectInnerVH(binding, context);
    }
}
