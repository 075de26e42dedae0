/*
 * View holder for the filter row, whose state the owner drives directly; onBind does nothing, so a
 * bind neither shows nor resets the row. The constructor captures the label text and colours from
 * the inflated layout. prepareForLoad overwrites them and disables the filter target, and
 * resetSwipeIndicators restores exactly the captured values. The visible flag tells the owner
 * whether makeVisible has already run.
 */
package com.mibetra.dontfail.viewholders.student_tab_viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnExploreItemClickListener;

/**
 * The filter row above the explore answers. Like FilterQuestionsItem it starts invisible and is
 * shown once through makeVisible; while the feed reloads it reads "Loading..." and takes no taps.
 */
public class FilterExploreItem extends BaseViewHolder<Integer, OnExploreItemClickListener> {
    private final TextView tvSortBy;
    private final ImageView imgSort;
    private final View filterTarget;
    private final View rootView;
    /**
     * The layout's own label and colours, put back by resetSwipeIndicators.
     */
    private final CharSequence filterText;
    /**
     * Kept as a ColorStateList rather than a single colour, so the label's state colours survive
     * the round trip.
     */
    private final ColorStateList filterColors;
    /**
     * Only ever set to true; nothing here hides the row again.
     */
    private boolean visible;

    public FilterExploreItem(View itemView) {
        super(itemView);
        rootView = itemView;
        tvSortBy = itemView.findViewById(R.id.tv_sort_by);
        imgSort = itemView.findViewById(R.id.img_sort_by);
        filterTarget = itemView.findViewById(R.id.ll_filter_sort);
        filterText = tvSortBy.getText();
        filterColors = tvSortBy.getTextColors();
        // Hidden but still laid out, so the row keeps its height until makeVisible is called.
        itemView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBind(Integer item, OnExploreItemClickListener listener) {

    }

    public void makeVisible() {
        visible = true;
        rootView.setVisibility(View.VISIBLE);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Only the filter area gets the listener, not the whole row.
        filterTarget.setOnClickListener(clickListener);
    }

    /**
     * Called when the feed starts reloading: the label turns into a grey "Loading..." and the
     * filter cannot be opened until resetSwipeIndicators.
     */
    public void prepareForLoad(Context context) {
        tvSortBy.setText("Loading...");
        tvSortBy.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
        imgSort.setVisibility(View.INVISIBLE);
        // A disabled view does not deliver clicks, so the sort cannot be opened again while a
        // reload is running.
        filterTarget.setEnabled(false);
    }

    public void resetSwipeIndicators() {
        // Restores the values captured from the layout, so a change to the label in the layout
        // carries over with no change here.
        tvSortBy.setText(filterText);
        tvSortBy.setTextColor(filterColors);
        imgSort.setVisibility(View.VISIBLE);
        filterTarget.setEnabled(true);
    }
}
