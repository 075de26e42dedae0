/*
 * Binds a transaction history group to a row that holds a nested list. Each bind builds a new
 * inner adapter for the group's transaction list and attaches it to the row's RecyclerView. The
 * holder registers itself as that adapter's click listener.
 */
package com.mibetra.dontfail.viewholders.transactionsvh;

import android.content.Context;

import butterknife.ButterKnife;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.adapters.transaction_adapter.TransInnerAdapter;
import com.mibetra.dontfail.databinding.ItemPaidUnpaidHeadingBinding;
import com.mibetra.dontfail.models.DTOTransactionHistory;

/**
 * Implements the listener interface as a raw type, so its callbacks receive plain Object values
 * from the inner adapter.
 */
public class TransactionHeadingVH extends BaseViewHolder<DTOTransactionHistory,OnRecyclerObjectClickListener<DTOTransactionHistory>> implements OnRecyclerObjectClickListener {
    private Context context;
    private ItemPaidUnpaidHeadingBinding binding;
    public TransactionHeadingVH(ItemPaidUnpaidHeadingBinding binding, Context context) {
        super(binding.getRoot());
        ButterKnife.bind(this,binding.getRoot());
        this.binding=binding;
        this.context=context;
    }

    @Override
    public void onBind(DTOTransactionHistory item, OnRecyclerObjectClickListener<DTOTransactionHistory> listener) {
        // Creating a fresh adapter on each bind means a recycled row cannot show the previous
        // group's transactions.
        TransInnerAdapter adapter=new TransInnerAdapter(context);
        adapter.setItems(item.getTransactionList());
        adapter.setListener(this);
        binding.rvTransAction.setAdapter(adapter);
    }

    @Override
    public void onLikeClicked(Object object) {

    }

    @Override
    public void onSaveClicked(Object object) {

    }

    @Override
    public void onShareClicked(Object object) {

    }

    @Override
    public void onClickToViewProfile(Object object) {

    }

    @Override
    public void onViewAnswerClicked(Object object) {

    }
}
