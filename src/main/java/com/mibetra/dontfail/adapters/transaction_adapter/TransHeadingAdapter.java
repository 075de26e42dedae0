/*
 * Builds transaction-history heading rows for a RecyclerView. GenericRecyclerAdapter handles item
 * storage and clicks, while this class inflates the paid/unpaid heading layout through data
 * binding and wraps it in a TransactionHeadingVH.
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
import com.mibetra.dontfail.databinding.ItemPaidUnpaidHeadingBinding;
import com.mibetra.dontfail.models.DTOTransactionHistory;
import com.mibetra.dontfail.viewholders.transactionsvh.TransactionHeadingVH;

public class TransHeadingAdapter extends GenericRecyclerAdapter<DTOTransactionHistory, OnRecyclerObjectClickListener<DTOTransactionHistory>, TransactionHeadingVH> {

    private Context context;

    public TransHeadingAdapter(Context context) {
        super(context);
    this.context = context;
    }

    @Override
    public TransactionHeadingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPaidUnpaidHeadingBinding itemPaidUnpaidHeadingBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_paid_unpaid_heading, parent, false);
        // The holder gets the context saved by the constructor, while inflation above uses the
        // parent's context.
        return new TransactionHeadingVH(itemPaidUnpaidHeadingBinding,context);
    }
}
