/*
 * Binds one document to its row and passes taps on the row's inner area to the listener.
 */
package com.mibetra.dontfail.viewholders.papers_viewholder;

import android.content.Context;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemExpandedDebIebBinding;
import com.mibetra.dontfail.models.DTOPdf;

/**
 * One document of a paper (question paper, memo, ...); tapping it asks the listener to open it.
 */
public class DebIebPdfVH extends BaseViewHolder<DTOPdf, OnSingleItemClick<DTOPdf>> {
    private ItemExpandedDebIebBinding binding;
    private Context context;

    public DebIebPdfVH(ItemExpandedDebIebBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTOPdf item, OnSingleItemClick<DTOPdf> listener) {
        binding.setPdf(item);
        binding.executePendingBindings();
        // Only clInnerItem takes the tap, and the lambda captures this bind's document.
        binding.clInnerItem.setOnClickListener(view -> {
            // With no listener set, taps do nothing.
            if (listener != null) {
                listener.onItemClicked(item);
            }
        });
    }
}
