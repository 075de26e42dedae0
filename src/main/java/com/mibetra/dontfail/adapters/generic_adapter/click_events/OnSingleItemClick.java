package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;

/**
 * A generic click listener interface for adapter
 *
 */
public interface OnSingleItemClick<T> extends BaseRecyclerListener {

    /**
     * Triggered when a item in the list is clicked
     * @param item item for the action
     */
    void onItemClicked(T item);

    /**
     * Triggered when item to delete
     * @param item item for the action
     */
    void onClickToRemove(T item);
}
