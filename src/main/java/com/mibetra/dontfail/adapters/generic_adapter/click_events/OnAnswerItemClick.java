package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;

/**
 * A generic click listener interface for adapter
 *
 */
public interface OnAnswerItemClick<T> extends BaseRecyclerListener {

    /**
     * Triggered when a item in the list is clicked
     * @param item item clicked on
     */
    void onAnswerClicked(T item , BaseViewHolder holder);

    /**
     * Called when the user passes on an item instead of answering it; gets the same item and
     * holder as an answer click.
     */
    void onPassClicked(T item , BaseViewHolder holder);

}
