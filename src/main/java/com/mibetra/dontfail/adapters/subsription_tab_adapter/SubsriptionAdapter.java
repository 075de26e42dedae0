/*
 * Supplies subscription rows to a RecyclerView on top of GenericRecyclerAdapter, which holds the
 * DTOSubscription items and the subscription click listener. This class only decides how a row
 * view is built: it inflates the trending subscription layout through data binding and wraps it in
 * a SubscriptionViewHolder.
 */
package com.mibetra.dontfail.adapters.subsription_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSubsriptionClick;
import com.mibetra.dontfail.databinding.ItemTrendingSubsriptionBinding;
import com.mibetra.dontfail.models.DTOSubscription;
import com.mibetra.dontfail.viewholders.subcription_tab_viewholder.SubscriptionViewHolder;

public class SubsriptionAdapter extends GenericRecyclerAdapter<DTOSubscription, OnSubsriptionClick<DTOSubscription>, SubscriptionViewHolder> {

    Context context;

    public SubsriptionAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendingSubsriptionBinding itemTrendingSubsriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trending_subsription, parent, false);
        // The holder receives the context saved by the constructor, not the parent's context used
        // above for inflation.
        return new SubscriptionViewHolder(itemTrendingSubsriptionBinding, context);
    }
}
