/*
 * Binds a new tutor question into a card with Answer and Pass buttons, an optional thumbnail and a
 * timestamp, and can switch the card to an "Accepting..." loading state. onBind stores the item
 * and listener, wires the buttons to report the item with this holder, and shows the first image
 * as a thumbnail when there is one. It also resets the card to show the buttons and hide the
 * loading panel. showProcessingAnswering swaps those two, so a caller can show progress after an
 * answer click, and the next bind switches back. Tapping the media card opens an image viewer with
 * the last stored image list.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnAnswerItemClick;
import com.mibetra.dontfail.databinding.ItemNewQuestionBinding;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

public class TutorQuestionViewHolder extends BaseViewHolder<DTOTutorQuestion, OnAnswerItemClick<DTOTutorQuestion>> {

    OnAnswerItemClick<DTOTutorQuestion> listener;
    /**
     * Starts as an empty model, so the field is not null before the first bind.
     */
    DTOTutorQuestion item= new DTOTutorQuestion();
    ItemNewQuestionBinding binding;
    /**
     * Replaced only when a bound item has images. An item without images keeps the old list but
     * hides the card that would open it.
     */
    private ArrayList<DTOImage> questionImages;

    public TutorQuestionViewHolder(ItemNewQuestionBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.questionImages = new ArrayList<>();
        // Reads questionImages when the click happens, so the viewer shows the images of the last
        // bind that had any. The context must be an AppCompatActivity for the cast below.
        this.binding.cvMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putSerializable(ConstAndStuff.LIST_OF_IMAGES, getQuestionImages());
                FragShowImage fragShowImage = FragShowImage.newInstance(args);
                ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragShowImage)
                        .addToBackStack(null).commit();
            }
        });


    }
    @Override
    public void onBind(DTOTutorQuestion item, OnAnswerItemClick<DTOTutorQuestion> listener) {
        this.listener=listener;
        this.item=item;
        binding.setNewQuestion(item);
        // Both listeners are replaced on every bind, so each click reports the current item and
        // this holder.
        binding.btnAnswer.setOnClickListener(view -> listener.onAnswerClicked(item, this));
        binding.btnPass.setOnClickListener(view -> listener.onPassClicked(item, this));
        // A null list and an empty list both hide the media card.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0) {
            questionImages = item.getQuestionerImage();
            binding.cvMedia.setVisibility(View.VISIBLE);
            loadImages(Uri.parse(item.getQuestionerImage().get(0).getImgURL()));
        } else
            binding.cvMedia.setVisibility(View.GONE);
        // This reset is needed because a recycled holder may still show the loading panel that
        // showProcessingAnswering left visible.
        binding.llNewQuestionButtons.setVisibility(View.VISIBLE);
        binding.cvPassingAcceptingLoading.setVisibility(View.GONE);
        binding.tvTimestamp.setText(item.getTimeAgo());
    }
    /**
     * Decodes at about 150x150 and reuses the view's current controller, so a recycled view does
     * not build a new one from scratch.
     */
    public void loadImages(Uri uri) {
        ImageRequest request =
                ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(150, 150))
                        .build();
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(binding.imgQuestion.getController());
        controller.setImageRequest(request);
        binding.imgQuestion.setController(controller.build());
    }
    private ArrayList<DTOImage> getQuestionImages() {
        return questionImages;
    }

    /**
     * Puts the card into its loading state, in which the buttons can no longer be tapped. The
     * state lasts until the next onBind, which restores the buttons and hides the panel.
     */
    public void showProcessingAnswering(){
        binding.llNewQuestionButtons.setVisibility(View.GONE);
        binding.cvPassingAcceptingLoading.setVisibility(View.VISIBLE);
        binding.imgWaitingForTutor.playAnimation();
        binding.tvPassingOrAccepting.setText("Accepting...");

    }
}
