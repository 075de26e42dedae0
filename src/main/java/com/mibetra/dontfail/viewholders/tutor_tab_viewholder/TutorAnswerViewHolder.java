/*
 * Shows one answered question in a card, using a data-binding layout plus ButterKnife for the card
 * and the profile click targets. onBind stores the item and listener in fields, marks the item as
 * answered, loads the first questioner image as a thumbnail when there is one, and wires the card
 * to open the answer. The image click set in the constructor and the profile clicks both read the
 * stored fields. They therefore act on the most recently bound item and need onBind to have run
 * first.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;
import java.util.List;

public class TutorAnswerViewHolder extends BaseViewHolder<DTOQuestionWithAnswer, OnRecyclerObjectClickListener<DTOQuestionWithAnswer>> {
    /**
     * Package-visible and replaced on each bind; the click handlers read it only when a click
     * happens.
     */
    DTOQuestionWithAnswer item;
    OnRecyclerObjectClickListener<DTOQuestionWithAnswer> listener;
    private SimpleDraweeView imageView;
    private ItemAnswerExploreBinding itemAnswerBinding;
    private Context context;
    /**
     * Filled in by TutorAnswerViewHolder_ViewBinding, which looks it up by R.id.cv_item and sets
     * it back to null on unbind.
     */
    @BindView(R.id.cv_item) CardView cvItem;

    public TutorAnswerViewHolder(ItemAnswerExploreBinding itemView, Context context) {
        super(itemView.getRoot());

        this.context = context;
        // Must run for cvItem and the two profile click handlers to be wired to this holder.
        ButterKnife.bind(this, itemView.getRoot());

        this.itemAnswerBinding = itemView;
        imageView = itemAnswerBinding.imgQuestion;

        // Opens the image viewer with the current item's image list. The context must be an
        // AppCompatActivity, since it is cast to reach its fragment manager.
        this.imageView.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putSerializable(ConstAndStuff.LIST_OF_IMAGES, item.getQuestionerImage());
            FragShowImage fragShowImage = FragShowImage.newInstance(args);
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragShowImage).addToBackStack(null).commit();
        });
    }

    @Override
    public void onBind(DTOQuestionWithAnswer item, OnRecyclerObjectClickListener<DTOQuestionWithAnswer> listener) {
        this.listener = listener;
        this.item = item;
        itemAnswerBinding.setAnswer(item);

        List<String> topicIDs = new ArrayList<>();

        // The bound model is changed in place: every bind sets its answer status and its answered
        // flag to 1.
        item.setAnswerStatus(1);
        item.setIsAnswered(1);

        // With no images, the view is cleared so a recycled view does not keep the previous
        // thumbnail.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0)
            loadImages();
        else
            imageView.setImageURI((Uri) null);

        // The lambda captures the parameter item, which is the same object just stored in the
        // field.
        itemAnswerBinding.cvItem.setOnClickListener(v ->{
            listener.onViewAnswerClicked(item);
        } );
    }
    /**
     * Expects the item field to be set and to hold at least one image; onBind calls it only after
     * checking both. The request asks for about 150x150 and reuses the view's existing controller.
     */
    public void loadImages() {
        ImageRequest request =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.getQuestionerImage().get(0).getImgURL()))
                        .setResizeOptions(new ResizeOptions(150, 150))
                        .build();
        PipelineDraweeControllerBuilder controller =
                Fresco.newDraweeControllerBuilder()
                        .setOldController(imageView.getController());
        controller.setImageRequest(request);
        imageView.setController(controller.build());
    }
    /**
     * Reached from either the profile picture or the name view through the binding class. It uses
     * the listener and item from the last bind.
     */
    @OnClick({R.id.img_repler_profile, R.id.img_repler_name})
    public void clickToSeeProfile(){
        listener.onClickToViewProfile(item);
    }

    /**
     * Gives the decimal text of n; for example, 42 gives "42".
     */
    private String intToString(int n) {
        return String.valueOf(n);
    }
}
