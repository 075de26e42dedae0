/*
 * Shows DTOGetComment items through the generic adapter base, which holds the data and click
 * handling. Each row inflates item_post_comments with data binding and wraps it in a
 * PostViewHolder that gets the context passed in at construction.
 */
package com.mibetra.dontfail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemPostCommentsBinding;
import com.mibetra.dontfail.models.DTOGetComment;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.PostViewHolder;

public class PostAdapter extends GenericRecyclerAdapter<DTOGetComment, OnRecyclerObjectClickListener<DTOGetComment>, PostViewHolder> {
    Context context;
    public PostAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPostCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_post_comments, parent, false);
        // The stored context goes to each holder, rather than the parent view's context that was
        // used for inflating.
        return new PostViewHolder(binding, context);
    }
}
