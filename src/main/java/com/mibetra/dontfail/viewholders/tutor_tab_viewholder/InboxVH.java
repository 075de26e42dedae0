/*
 * Binds a tutor question into a data-binding card with Pass and Answer buttons and an optional
 * image thumbnail. onBind hands the item to the binding and wires both buttons to report the item
 * together with this holder. When the question has images, it stores the list and shows the first
 * one as a small Fresco thumbnail. Tapping the media card opens an image viewer fragment with the
 * stored list, so the viewer shows the images of the last bind that had any.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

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

public class InboxVH extends BaseViewHolder<DTOTutorQuestion, OnAnswerItemClick<DTOTutorQuestion>> {
    private ItemNewQuestionBinding binding;
    /**
     * Starts as an empty list and is replaced only when a bound item has images. An item without
     * images leaves the previous list in place but hides the card that opens it.
     */
    private ArrayList<DTOImage> questionImages;

    public InboxVH(ItemNewQuestionBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        ButterKnife.bind(this, binding.getRoot());
        this.questionImages = new ArrayList<>();
        // Set once per holder, and it reads questionImages at click time, so it follows the item
        // bound last rather than anything known at construction.
        this.binding.cvMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putSerializable(ConstAndStuff.LIST_OF_IMAGES, getQuestionImages());
                // The context must be an AppCompatActivity because it is cast for its fragment
                // manager. The viewer is added over R.id.container and put on the back stack, so
                // Back removes it.
                FragShowImage fragShowImage = FragShowImage.newInstance(args);
                ((AppCompatActivity)context).getSupportFragmentManager().beginTransaction()
                        .add(R.id.container, fragShowImage)
                        .addToBackStack(null).commit();
            }
        });
    }

    @Override
    public void onBind(DTOTutorQuestion item, OnAnswerItemClick<DTOTutorQuestion> listener) {
        binding.setNewQuestion(item);
        // Each bind replaces the earlier listeners, so clicks always report the current item.
        binding.btnPass.setOnClickListener(view -> listener.onPassClicked(item, this));
        binding.btnAnswer.setOnClickListener(view -> listener.onAnswerClicked(item, this));

        // A null list and an empty list are both treated as having no media.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0) {
            questionImages = item.getQuestionerImage();
            binding.cvMedia.setVisibility(View.VISIBLE);
            // Only the first image becomes the thumbnail; the whole list goes to the viewer.
            loadImages(Uri.parse(item.getQuestionerImage().get(0).getImgURL()));
        } else
            binding.cvMedia.setVisibility(View.GONE);
    }

    public void loadImages(Uri uri) {
        // ResizeOptions has Fresco decode at about 150x150 pixels, which is enough for a thumbnail
        // and keeps memory use low.
        ImageRequest request =
                ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(150, 150))
                        .build();
        // Passing in the view's old controller lets Fresco reuse it when the holder is recycled.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                .setOldController(binding.imgQuestion.getController());
        controller.setImageRequest(request);
        binding.imgQuestion.setController(controller.build());
    }
    private ArrayList<DTOImage> getQuestionImages() {
        return questionImages;
    }
}
