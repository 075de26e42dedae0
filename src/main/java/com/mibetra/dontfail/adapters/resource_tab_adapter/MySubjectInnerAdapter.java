/*
 * Feeds DTOAllSubjectInner items to a RecyclerView as item_expanded data-binding rows held by
 * MySubjectInnerVH. The generic base keeps the items and an OnRecyclerClickListener, and this
 * class only builds view holders.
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
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.MySubjectInnerVH;

public class MySubjectInnerAdapter extends GenericRecyclerAdapter<DTOAllSubjectInner, OnRecyclerClickListener, MySubjectInnerVH> {
    /**
     * Saved so that view holders get the constructor's context rather than the parent view's.
     */
    private Context context;

    public MySubjectInnerAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public MySubjectInnerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so layout params apply and RecyclerView
        // adds the view itself.
        ItemExpandedBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_expanded, parent, false);
        return new MySubjectInnerVH(binding, context);
    }
}
