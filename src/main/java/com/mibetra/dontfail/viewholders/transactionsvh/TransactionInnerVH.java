/*
 * Holds the data binding and context for one inner transaction history row. ButterKnife also binds
 * the row's root view after both fields are stored.
 */
package com.mibetra.dontfail.viewholders.transactionsvh;

import android.content.Context;

import butterknife.ButterKnife;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemPaidUnpaidBinding;
import com.mibetra.dontfail.models.DTOTransactionHistoryInner;

public class TransactionInnerVH  extends BaseViewHolder<DTOTransactionHistoryInner,OnRecyclerObjectClickListener<DTOTransactionHistoryInner>> {
    private Context context;
    private ItemPaidUnpaidBinding binding;
    /**
     * The binding's root becomes the holder's item view, and ButterKnife binds against that same
     * root.
     */
    public TransactionInnerVH(ItemPaidUnpaidBinding binding, Context context) {
        super(binding.getRoot());
        this.binding=binding;
        this.context=context;
        ButterKnife.bind(this,binding.getRoot());
    }

    @Override
    public void onBind(DTOTransactionHistoryInner item, OnRecyclerObjectClickListener<DTOTransactionHistoryInner> listener) {

    }

}
