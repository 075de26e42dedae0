/*
 * Builds the individual transaction-history entry rows for a RecyclerView. GenericRecyclerAdapter
 * stores the DTOTransactionHistoryInner items and the click listener, and this class inflates the
 * paid/unpaid item layout through data binding for a TransactionInnerVH.
 */
package com.mibetra.dontfail.adapters.transaction_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemPaidUnpaidBinding;
import com.mibetra.dontfail.models.DTOTransactionHistoryInner;
import com.mibetra.dontfail.viewholders.transactionsvh.TransactionInnerVH;

public class TransInnerAdapter extends GenericRecyclerAdapter<DTOTransactionHistoryInner, OnRecyclerObjectClickListener<DTOTransactionHistoryInner>, TransactionInnerVH> {

    private Context context;

    public TransInnerAdapter(Context context) {
        super(context);
    this.context = context;
    }

    @Override
    public TransactionInnerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPaidUnpaidBinding itemPaidUnpaidBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_paid_unpaid, parent, false);
        // The holder gets the constructor's context, not the parent's context used for inflation.
        return new TransactionInnerVH(itemPaidUnpaidBinding, context);
    }
}
