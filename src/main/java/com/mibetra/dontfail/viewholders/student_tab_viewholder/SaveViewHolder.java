/*
 * Reuses the explore answer card layout for saved questions. onBind sets the answered status,
 * binds the item, loads the first question image through Fresco and sends a card tap to the
 * listener's view-answer callback. Unlike AnswerViewHolder it has no media tap and sends no
 * analytics.
 */
package com.mibetra.dontfail.viewholders.student_tab_viewholder;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

/**
 * A saved question card; tapping it asks the listener to show the answer.
 */
public class SaveViewHolder extends BaseViewHolder<DTOQuestionWithAnswer, OnRecyclerObjectClickListener<DTOQuestionWithAnswer>> {
    private ItemAnswerExploreBinding binding;
    private Context context;

    public SaveViewHolder(ItemAnswerExploreBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTOQuestionWithAnswer item, OnRecyclerObjectClickListener<DTOQuestionWithAnswer> listener) {
        // Saved questions are answered ones, so the answerer's row is shown.
        item.setAnswerStatus(1);
        binding.setAnswer(item);
        binding.executePendingBindings();
        // Only the first image is requested, decoded at about 150x150 as on the explore card.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(item.getQuestionerImage().get(0).getImgURL()))
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(binding.imgQuestion.getController())
                    .setImageRequest(request)
                    .build();
            binding.imgQuestion.setController(controller);
        } else {
            // Clearing the controller keeps a recycled row from showing the image of the question
            // it held before.
            binding.imgQuestion.setController(null);
        }
        // The lambda captures this bind's item, so a tap always reports the question now shown.
        binding.cvItem.setOnClickListener(view -> listener.onViewAnswerClicked(item));
    }
}
