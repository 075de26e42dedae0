package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;

/**
 * Used in the listener for the adapters
 * onSubjectItemClik ->  For when the entire item is clicked on
 *
 */
public interface OnSubjecItemClick<T> extends BaseRecyclerListener {

   /**
    * Called when the whole subject row is clicked; gets the item bound to that row.
    */
   void onSubjectItemClik(T item);

}
