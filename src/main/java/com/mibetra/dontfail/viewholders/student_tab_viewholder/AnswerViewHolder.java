/*
 * Binds an answered question to the explore card layout and wires its two taps. onBind stores the
 * item in a field, sets the answer status and pushes the item through data binding. When the
 * question has images, it then loads the first one through Fresco. A card tap logs an analytics
 * event for public lists and forwards to the listener. The media tap is set once in the
 * constructor and reads the stored field, so it only works after onBind has run.
 */
package com.mibetra.dontfail.viewholders.student_tab_viewholder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnExploreItemClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;

/**
 * An answered question card of the explore feed, a tutor's profile or a tutor's own answers.
 * Tapping the card hands the question and its text view (the shared element of the transition
 * into the post) to the listener; tapping the picture opens the question's images.
 */
public class AnswerViewHolder extends BaseViewHolder<DTOQuestionWithAnswer, OnExploreItemClickListener> {
    /**
     * Generated binding for the card layout; tvDescription, cvMedia, cvItem and imgQuestion are
     * all reached through it.
     */
    private ItemAnswerExploreBinding binding;
    /**
     * Cast to AppCompatActivity when the media is tapped, so the holder has to be built with an
     * activity context.
     */
    private Context context;
    /**
     * True for lists anyone can browse (explore, another tutor's answers); opening a card from
     * them is counted as an explore interaction.
     */
    private boolean publicList;
    /**
     * Set by onBind and null until the first bind; the media click listener reads it at tap time.
     */
    private DTOQuestionWithAnswer item;

    public AnswerViewHolder(ItemAnswerExploreBinding binding, Context context, boolean publicList) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.publicList = publicList;
        // The post screen names its question text the same way, so the text can move across.
        ViewCompat.setTransitionName(binding.tvDescription, "question_text");
        // Reads the item at tap time, so it always opens the images of the question bound last.
        binding.cvMedia.setOnClickListener(view -> {
            Bundle args = new Bundle();
            // The whole image list goes to FragShowImage, not only the first image shown on the
            // card.
            args.putSerializable(ConstAndStuff.LIST_OF_IMAGES, item.getQuestionerImage());
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, FragShowImage.newInstance(args))
                    .addToBackStack(null).commit();
        });
    }

    @Override
    public void onBind(DTOQuestionWithAnswer item, OnExploreItemClickListener listener) {
        this.item = item;
        // Every card in these lists carries an answer; status 1 makes the layout show the
        // answerer's row.
        item.setAnswerStatus(1);
        binding.setAnswer(item);
        // Applies the binding now rather than on the next frame, so the card's views, including
        // the media card's visibility, are current before the image request below.
        binding.executePendingBindings();

        // With no images the media card is hidden by the binding and no request is made.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0) {
            loadQuestionImage();
        }

        // Set again on every bind, so the lambda captures this item and listener and a recycled
        // card never reports its previous question.
        binding.cvItem.setOnClickListener(view -> {
            if (publicList) {
                Bundle bundle = new Bundle();
                bundle.putString(ConstAndStuff.ORIGIN, ConstAndStuff.EXPLORE);
                AnalyticsHandler.sendAnalyticsData(context, ConstAndStuff.INTERACTION_OPENED, bundle);
            }
            if (listener != null) {
                listener.onExploreItemClick(item, binding.tvDescription);
            }
        });
    }

    /**
     * Only the first image is shown, decoded at about 150x150; the old controller is reused on
     * recycled rows.
     */
    private void loadQuestionImage() {
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(item.getQuestionerImage().get(0).getImgURL()))
                .setResizeOptions(new ResizeOptions(150, 150))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(binding.imgQuestion.getController())
                .setImageRequest(request)
                .build();
        binding.imgQuestion.setController(controller);
    }
}
