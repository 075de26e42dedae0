package com.mibetra.dontfail.adapters.generic_adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holder tying one row type T to one listener type L, so each adapter pairs matching data and
 * click callbacks.
 */
public abstract class BaseViewHolder<T, L extends BaseRecyclerListener> extends RecyclerView.ViewHolder {

    private L listener;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public BaseViewHolder(@NonNull View itemView, L listener) {
        super(itemView);
        this.listener = listener;
    }

    /**
     * Bind data to the row in the recyclerview
     * @param item item to bind
     * */
    public abstract void onBind(T item, L listener);


}
