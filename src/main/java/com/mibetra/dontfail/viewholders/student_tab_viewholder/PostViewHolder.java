/*
 * Binds one comment to its data-binding layout and passes taps on the commenter's picture to the
 * listener as a request to view that profile.
 */
package com.mibetra.dontfail.viewholders.student_tab_viewholder;

import android.content.Context;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemPostCommentsBinding;
import com.mibetra.dontfail.models.DTOGetComment;

/**
 * One comment under a post: the commenter's picture, name, short bio, time and text all come
 * from the layout's binding.
 */
public class PostViewHolder extends BaseViewHolder<DTOGetComment, OnRecyclerObjectClickListener<DTOGetComment>> {
    /**
     * Generated binding; setComments fills every field of the row from the comment object.
     */
    private ItemPostCommentsBinding binding;
    private Context context;

    public PostViewHolder(ItemPostCommentsBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTOGetComment item, OnRecyclerObjectClickListener<DTOGetComment> listener) {
        binding.setComments(item);
        // Applied at once, so a new comment shows its text in the same frame it is added.
        binding.executePendingBindings();
        // Set again on every bind so the lambda holds the current comment; with a null listener
        // the tap does nothing.
        binding.imgCommentProfile.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickToViewProfile(item);
            }
        });
    }
}
