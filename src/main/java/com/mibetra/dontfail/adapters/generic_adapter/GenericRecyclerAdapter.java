/*
 * Owns one private item list. setItems, remove and clear change it and send the matching
 * RecyclerView notification, and onBindViewHolder passes the item at a position plus the current
 * listener to the holder's onBind. Subclasses create the holders and can use inflate for row
 * views.
 */
package com.mibetra.dontfail.adapters.generic_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter holding a list of items of type T, binding each one to a BaseViewHolder together with
 * the listener L set on the adapter.
 */
public abstract class GenericRecyclerAdapter<T, L extends BaseRecyclerListener, VH extends BaseViewHolder<T, L>>
        extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();
    private L listener;
    private final LayoutInflater layoutInflater;

    public GenericRecyclerAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // listener is null until setListener runs, and setListener sends no notification, so rows
        // already bound keep their old listener until they are bound again.
        holder.onBind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        // Returns the live list, and edits made through it send no notification.
        return items;
    }

    /**
     * Replaces the adapter's items with a copy of the given list and redraws.
     */
    public void setItems(List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void remove(T item) {
        // indexOf matches by equals and takes the first hit: for [a, b, a], remove(a) drops index
        // 0, notifies position 0 and leaves [b, a]; an absent item gives -1 and nothing happens.
        int position = items.indexOf(item);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    protected View inflate(@LayoutRes int layout, ViewGroup parent) {
        return layoutInflater.inflate(layout, parent, false);
    }
}
