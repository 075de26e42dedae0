/*
 * Supplies DTOAllSubject rows to a RecyclerView. Each row is built from the item_expandable
 * data-binding layout and held by an AllSubjectVH. Item storage, binding and click delivery are
 * left to the generic base adapter, which is typed with a single-item click listener for
 * DTOAllSubject.
 */
package com.mibetra.dontfail.adapters.resource_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemExpandableBinding;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.AllSubjectVH;

public class AllSubjectAdapter extends
        GenericRecyclerAdapter<DTOAllSubject, OnSingleItemClick<DTOAllSubject>,
                BaseViewHolder<DTOAllSubject, OnSingleItemClick<DTOAllSubject>>> {

    public AllSubjectAdapter(Context context) {
        super(context);
    }

    /**
     * The return type is narrowed to AllSubjectVH, which fits the base's BaseViewHolder type.
     * Every view type gets the same layout, and each holder receives the parent's context.
     */
    @Override
    public AllSubjectVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExpandableBinding itemExpandableBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_expandable, parent, false);

        return new AllSubjectVH(itemExpandableBinding, parent.getContext());
    }
}
