/*
 * Binds a question-with-answer item into a list row through data binding, and shows the first
 * questioner image as a small thumbnail when the item has images. onBind stores the item and
 * listener first, and loadQuestionImage then reads that stored item, so it depends on onBind
 * having run. Tapping the media card opens an image fragment in the host activity's container with
 * the whole image list. setInteractionListener separately wires the remove button to a given
 * listener and answer.
 */
package com.mibetra.dontfail.viewholders.waitngListViewHolder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerWaitingListBinding;
import com.mibetra.dontfail.fragments.FragShowImage;
import com.mibetra.dontfail.listiners.WaitingListInteractionListener;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.utils.ConstAndStuff;

public class WaitingListVH extends
        BaseViewHolder<DTOQuestionWithAnswer, OnRecyclerObjectClickListener<DTOQuestionWithAnswer>>
{
    private ItemAnswerWaitingListBinding itemBinding;
    private Context context;

    OnRecyclerObjectClickListener<DTOQuestionWithAnswer> listener;

    DTOQuestionWithAnswer item;

    public WaitingListVH(ItemAnswerWaitingListBinding itemBinding, Context context)
    {
        super(itemBinding.getRoot());

        ButterKnife.bind(this, itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.context = context;

        // Gives item a non-null starting value before the first onBind replaces it.
        item = new DTOQuestionWithAnswer();

        // The card itself takes neither clicks nor focus; only the media card and remove button
        // get click listeners here.
        itemBinding.cvItem.setClickable(false);
        itemBinding.cvItem.setFocusable(false);
    }

    @Override
    public void onBind(final DTOQuestionWithAnswer item,
                       final OnRecyclerObjectClickListener<DTOQuestionWithAnswer> listener)
    {
        this.listener = listener;
        this.item = item;

        itemBinding.setAnswer(item);
        // Applies the bound values at once rather than on the next frame, so a recycled row shows
        // the new item before it is drawn.
        itemBinding.executePendingBindings();

        // The null check runs before size(), so a null list and an empty list both take the GONE
        // branch.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0)
        {
            itemBinding.cvMedia.setVisibility(View.VISIBLE);

            loadQuestionImage();

            itemBinding.cvMedia.setOnClickListener(v ->
            {
                Bundle bundle = new Bundle();
                // The whole image list is passed, not just the first image shown; the cast below
                // needs context to be an AppCompatActivity, and addToBackStack lets Back close the
                // viewer.
                bundle.putSerializable(ConstAndStuff.LIST_OF_IMAGES, item.getQuestionerImage());

                ((AppCompatActivity) context).getSupportFragmentManager()
                        .beginTransaction().add(R.id.container, FragShowImage.newInstance(bundle))
                        .addToBackStack(null).commit();
            });
        }
        else
        {
            // GONE also clears a card left visible by the row's previous item when the view is
            // recycled.
            itemBinding.cvMedia.setVisibility(View.GONE);
        }
    }

    // images loading for question
    public void loadQuestionImage()
    {
        // get(0) relies on onBind having checked that the list is non-empty; the 150x150 resize
        // lets Fresco decode near that size instead of full resolution.
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(item.getQuestionerImage().get(0).getImgURL()))
                .setResizeOptions(new ResizeOptions(150, 150))
                .build();

        // Passing the old controller lets Fresco reuse it for the recycled view.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(itemBinding.imgQuestion.getController())
                .setImageRequest(imageRequest).build();
        itemBinding.imgQuestion.setController(controller);
    }

    public void setInteractionListener(final DTOQuestionWithAnswer answer,
                                       final WaitingListInteractionListener listener)
    {
        // Each call replaces the previous listener, so onCancelClicked receives the answer from
        // the latest call.
        itemBinding.btnRemoveFromList.setOnClickListener(view ->
        {
            listener.onCancelClicked(answer);
        });
    }
}
