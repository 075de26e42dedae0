/*
 * Binds one search result that shows a question with its answer, with an optional thumbnail of the
 * first question image loaded through Fresco. A click on the card logs an opened interaction with
 * origin SEARCH, then passes the item to the listener if one is given.
 */
package com.mibetra.dontfail.viewholders.search_viewholder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;

public class SearchQuestionVH extends BaseViewHolder<DTOQuestionWithAnswer, OnSingleItemClick<DTOQuestionWithAnswer>> {

    private SimpleDraweeView questionImageView;
    private Context context;
    private ItemAnswerExploreBinding binding;

    private DTOQuestionWithAnswer answer;

    public SearchQuestionVH(ItemAnswerExploreBinding binding, Context context) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    @Override
    public void onBind(DTOQuestionWithAnswer item, OnSingleItemClick<DTOQuestionWithAnswer> listener) {
        // The bound item itself is changed: its answer status is set to 1 before the data binding
        // reads it.
        item.setAnswerStatus(1);
        binding.setAnswer(item);
        // The image view and the item are kept in fields because loadQuestionImage takes no
        // arguments and reads them from there.
        questionImageView = binding.imgQuestion;
        answer = item;


        // A null or empty image list hides the media card. The card is made visible again
        // when images are present, so a recycled holder shows it.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0) {
            binding.cvMedia.setVisibility(View.VISIBLE);
            loadQuestionImage();
        } else {
            binding.cvMedia.setVisibility(View.GONE);
        }

        binding.cvItem.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(ConstAndStuff.ORIGIN, ConstAndStuff.SEARCH);
            AnalyticsHandler.sendAnalyticsData(context, ConstAndStuff.INTERACTION_OPENED, bundle);

            if (listener != null) {
                listener.onItemClicked(item);
            }
        });
    }

    /**
     * Must run after onBind has stored an item whose image list is non-empty, because only element
     * 0 is read. The request asks Fresco to decode the image resized to about 150 by 150. Passing
     * the old controller lets a recycled view reuse it instead of building a new one.
     */
    public void loadQuestionImage() {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(((DTOImage) answer.getQuestionerImage().get(0)).getImgURL())).setResizeOptions(new ResizeOptions(150, 150)).build();
        questionImageView.setController(((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder().setOldController(questionImageView.getController())).setImageRequest(request).build());
    }
}
