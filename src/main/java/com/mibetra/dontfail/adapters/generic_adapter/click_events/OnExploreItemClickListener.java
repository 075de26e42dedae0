package com.mibetra.dontfail.adapters.generic_adapter.click_events;

import android.view.View;

import com.mibetra.dontfail.adapters.generic_adapter.BaseRecyclerListener;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

/**
 * Triggers when item tile is clicked
 * */
public interface OnExploreItemClickListener extends BaseRecyclerListener {

    /**
     * Called when a explore section item has been clicked
     * @param item the item clicked on
     * @param view the view that was clicked on
     * */
    void onExploreItemClick(DTOQuestionWithAnswer item, View view);
}
