/*
 * Holds the editor row's view and lets the adapter put its click handler on the whole row.
 */
package com.mibetra.dontfail.viewholders.resource_tab_viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The button row at the end of the user's subjects that opens the subject editor.
 */
public class EditSubjectsItem extends RecyclerView.ViewHolder {

    public EditSubjectsItem(View itemView) {
        super(itemView);
    }

    /**
     * The whole row is the button.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Each call replaces the previous handler, since a View keeps only one click listener.
        itemView.setOnClickListener(onClickListener);
    }
}
