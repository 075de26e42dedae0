/*
 * Shows question-and-answer items in a RecyclerView, newest first, relying on
 * GenericRecyclerAdapter for item storage and base binding. Each row is a WaitingListVH built from
 * a data-binding layout. After the base bind, the row also gets its item and the shared
 * interaction listener set through setWaitingListInteractionListener.
 */
package com.mibetra.dontfail.adapters.waitingListingAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerWaitingListBinding;
import com.mibetra.dontfail.listiners.WaitingListInteractionListener;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.viewholders.waitngListViewHolder.WaitingListVH;

import java.util.Collections;
import java.util.List;

public class WaitingListAdapter extends GenericRecyclerAdapter<DTOQuestionWithAnswer, OnRecyclerObjectClickListener<DTOQuestionWithAnswer>, WaitingListVH> {
    private WaitingListInteractionListener waitingListInteractionListener;

    public WaitingListAdapter(Context context) {
        super(context);
        // Ids come from getItemId, so two items sharing a question id would get the same id.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return getItems().get(position).getQuestionId();
    }

    @Override
    public WaitingListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAnswerWaitingListBinding waitingListBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_answer_waiting_list,
                parent,
                false
        );
        return new WaitingListVH(waitingListBinding,parent.getContext());
    }

    public void setWaitingListInteractionListener(WaitingListInteractionListener waitingListInteractionListener)
    {
        this.waitingListInteractionListener = waitingListInteractionListener;
    }

    @Override
    public void onBindViewHolder(WaitingListVH holder, int position) {
        // The base bind runs first, then the listener is handed over; setting the listener does
        // not rebind, so it reaches only rows bound afterwards.
        super.onBindViewHolder(holder, position);
        holder.setInteractionListener(getItems().get(position),waitingListInteractionListener);
    }

    @Override
    public void setItems(List<DTOQuestionWithAnswer> items) {
        // Collections.sort reorders the caller's list in place, newest createdAt first, before the
        // base class stores it; createdAt must be non-null on every item.
        Collections.sort(items, (o1, o2) -> o2.getCreatedAt().compareTo(o1.getCreatedAt()));
        super.setItems(items);
    }
}
