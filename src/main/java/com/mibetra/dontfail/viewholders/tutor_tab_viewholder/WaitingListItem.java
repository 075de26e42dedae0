/*
 * A card that reports the tutor's waiting list. It starts out neither clickable nor focusable,
 * shows loading or error text through setStatus, and gets a caret and becomes clickable once
 * setInfo supplies a count.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;

public class WaitingListItem extends RecyclerView.ViewHolder {
    private CardView rootView;
    private ImageView caret;
    private TextView textView;
    public static final int NOMINAL = 0;
    public static final int LOADING = 1;
    public static final int LOAD_FAILED = -1;

    public WaitingListItem(View itemView) {
        super(itemView);
        rootView = (CardView) itemView;
        // Android's View.setOnClickListener turns clickable back on, so calling setOnClickListener
        // after this makes the card respond even before setInfo runs.
        rootView.setClickable(false);
        rootView.setFocusable(false);
        textView = itemView.findViewById(R.id.tv_waiting_list_count);
        caret = itemView.findViewById(R.id.img_waiting_list_caret);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        rootView.setOnClickListener(onClickListener);
    }

    public void setInfo(int waitingListCount) {
        // For example, a count of 12 shows "Waiting List: 12".
        textView.setText("Waiting List: " + waitingListCount);
        caret.setVisibility(View.VISIBLE);
        rootView.setFocusable(true);
        rootView.setClickable(true);
    }

    /**
     * Only LOADING and LOAD_FAILED change the text. NOMINAL or any other value leaves it as it is,
     * and no status changes the caret or clickability.
     */
    public void setStatus(int status) {
        if (status == LOAD_FAILED)
            textView.setText("Error fetching waiting list. Sorry!");
        else if (status == LOADING) textView.setText("Fetching waiting list...");
    }
}
