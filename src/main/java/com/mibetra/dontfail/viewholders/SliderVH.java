/*
 * Binds a slide by turning its file into a file Uri and handing that Uri to the image view.
 */
package com.mibetra.dontfail.viewholders;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.models.DTOSlide;

/**
 * One slide of the attachment slider: shows the picture file the slide holds.
 */
public class SliderVH extends BaseViewHolder<DTOSlide, OnRecyclerObjectClickListener<DTOSlide>> {
    private ImageView imageView;
    private Context context;

    public SliderVH(View itemView, Context context) {
        super(itemView);
        this.context = context;
        imageView = itemView.findViewById(R.id.img_slide);
    }

    @Override
    public void onBind(DTOSlide item, OnRecyclerObjectClickListener<DTOSlide> listener) {
        // The slide is a local file, so it is shown straight from its path; a slide without a file
        // keeps whatever the recycled view showed.
        if (item.getFile() != null) {
            // setImageURI reads and decodes the file on the calling thread, which here is the one
            // binding the row.
            imageView.setImageURI(Uri.fromFile(item.getFile()));
        }
    }
}
