package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;

/**
 * A generic click listener interface for adapter
 *
 */
public interface OnCheckBoxClick<T> extends BaseRecyclerListener {

    /**
     * Triggered when a item in the list is clicked
     * @param isChecked true if the checkbox was set as checked, false if unchecked
     */
    void onImageClicked(T item, boolean isChecked, int flag);



}
