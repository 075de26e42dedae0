/*
 * Binds one subscription item to a data-bound list row. The item goes to the layout's binding
 * variable, its comma-separated subject string becomes tags, and a tap on the card sends the item
 * to the listener's view-profile callback.
 */
package com.mibetra.dontfail.viewholders.subcription_tab_viewholder;

import android.content.Context;

import butterknife.ButterKnife;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSubsriptionClick;
import com.mibetra.dontfail.databinding.ItemTrendingSubsriptionBinding;
import com.mibetra.dontfail.models.DTOSubscription;

public class SubscriptionViewHolder extends BaseViewHolder<DTOSubscription,OnSubsriptionClick<DTOSubscription>> {
    private ItemTrendingSubsriptionBinding binding;
    private Context context;

    public SubscriptionViewHolder(ItemTrendingSubsriptionBinding binding, Context context) {
        super(binding.getRoot());
        ButterKnife.bind(this,binding.getRoot());
        this.context=context;
        this.binding=binding;
    }

    @Override
    public void onBind(DTOSubscription item, OnSubsriptionClick<DTOSubscription> listener) {
        binding.setSubscription(item);
        // A subject string such as "Maths,Physics" yields two tags, and the parts are not trimmed.
        // A string with no comma becomes a single tag, and a null string throws
        // NullPointerException here.
        if(item.getTutorSubjects().contains(",")){
            String []subjects=item.getTutorSubjects().split(",");
            binding.tvSubscritpionSubject.setTags(subjects);
        }else{
            binding.tvSubscritpionSubject.setTags(item.getTutorSubjects());
        }
        binding.cvSubItem.setOnClickListener(view -> listener.onViewProfileClicked(item));
    }
}
