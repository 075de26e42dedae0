/*
 * Binds a saved card to its row through data binding. A tap anywhere on the row goes to the
 * listener's onItemClicked, and a tap on the delete area goes to onClickToRemove.
 */
package com.mibetra.dontfail.viewholders.newCardViewHolder;

import android.content.Context;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemAddCardBinding;
import com.mibetra.dontfail.models.DTONewCard;

/**
 * Row for one of the student's saved cards; the layout shows the number masked to its last four
 * digits, and the delete area asks the listener to remove the card.
 */
public class NewCardVH extends BaseViewHolder<DTONewCard, OnSingleItemClick<DTONewCard>> {
    private ItemAddCardBinding binding;
    private Context context;

    public NewCardVH(ItemAddCardBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTONewCard item, OnSingleItemClick<DTONewCard> listener) {
        binding.setNewCard(item);
        // Applied at once so a recycled row never shows the previous card's number.
        binding.executePendingBindings();
        // Both handlers are replaced on every bind, so each lambda captures the card the row shows
        // now.
        binding.getRoot().setOnClickListener(view -> listener.onItemClicked(item));
        binding.clDeleteCard.setOnClickListener(view -> listener.onClickToRemove(item));
    }
}
