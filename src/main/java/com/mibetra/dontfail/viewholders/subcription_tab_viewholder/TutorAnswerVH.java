/*
 * Binds a question-with-answer item to a list row and sets its answer status to 1 before binding.
 * Card taps go to the listener's view-answer callback, and the first image of the item's
 * questioner image list is shown through a Fresco controller.
 */
package com.mibetra.dontfail.viewholders.subcription_tab_viewholder;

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

public class TutorAnswerVH extends BaseViewHolder<DTOQuestionWithAnswer,OnRecyclerObjectClickListener<DTOQuestionWithAnswer>> {
    ItemAnswerExploreBinding dataBinding;
    Context context;
    DTOQuestionWithAnswer item;
    public TutorAnswerVH(ItemAnswerExploreBinding dataBinding,Context context) {

        super(dataBinding.getRoot());
        this.context=context;
        this.dataBinding=dataBinding;
    }

    @Override
    public void onBind(DTOQuestionWithAnswer item, OnRecyclerObjectClickListener<DTOQuestionWithAnswer> listener) {
        item.setAnswerStatus(1);
        dataBinding.setAnswer(item);
        // Kept in a field because loadQuestionImage reads the item from here, so this assignment
        // must come before that call.
        this.item=item;
        dataBinding.cvItem.setOnClickListener(view -> listener.onViewAnswerClicked(item));
        // The image is loaded only when the list is non-null and non-empty. When it is empty, the
        // controller is cleared so a recycled view shows no earlier image.
        if(item.getQuestionerImage()!=null && item.getQuestionerImage().size()>0){
            loadQuestionImage();
        }else{
            dataBinding.imgQuestion.setController(null);
        }
    }

    /**
     * Only the first image of the list is used, so callers must check that the list is non-empty
     * first. Fresco decodes it resized toward 150 by 150 pixels.
     */
    public void loadQuestionImage(){
        ImageRequest request=ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(item.getQuestionerImage().get(0).getImgURL()))
                .setResizeOptions(new ResizeOptions(150,150))
                .build();
        // Passing the current controller as the old one lets Fresco reuse it when this holder is
        // recycled.
        DraweeController
                controller= Fresco.newDraweeControllerBuilder()
                .setOldController(dataBinding.imgQuestion.getController())
                .setImageRequest(request)
                .build();
        dataBinding.imgQuestion.setController(controller);

    }
}
