/*
 * A list row that holds the sort and filter control for a list of answered questions. It starts
 * hidden and is revealed only by an explicit makeVisible call, after which isVisible reports true.
 * Clicks go through setClickListener to the inner filter area rather than to the whole row.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

public class FilterQuestionsItem extends BaseViewHolder<Integer, OnRecyclerObjectClickListener<DTOQuestionWithAnswer>>{
    private final TextView tvSortBy;
    private final ImageView imgSort;
    private final View filterTarget;
    /**
     * Set only by makeVisible and never cleared here, so it tells whether the row has been
     * revealed at least once.
     */
    private boolean visible;
    private final View rootView;

    public FilterQuestionsItem(View itemView) {
        super(itemView);
        rootView = itemView;
        tvSortBy = itemView.findViewById(R.id.tv_sort_by);
        imgSort = itemView.findViewById(R.id.img_sort_by);
        filterTarget = itemView.findViewById(R.id.ll_filter_sort);
        // INVISIBLE rather than GONE keeps the row's space in the layout while it is hidden.
        itemView.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onBind(Integer item, OnRecyclerObjectClickListener<DTOQuestionWithAnswer> listener) {

    }
    public void makeVisible(){
        visible = true;
        rootView.setVisibility(View.VISIBLE);
    }
    public boolean isVisible(){
        return visible;
    }
    public void setClickListener(View.OnClickListener clickListener){
        // Only the inner filter area gets the listener, so taps elsewhere on the row do nothing.
        filterTarget.setOnClickListener(clickListener);
    }
}
