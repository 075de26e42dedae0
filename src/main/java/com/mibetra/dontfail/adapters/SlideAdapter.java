/*
 * Shows DTOSlide items through the generic adapter base. Each row is item_image, inflated with the
 * base class helper and wrapped in a SliderVH along with the stored context.
 */
package com.mibetra.dontfail.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.models.DTOSlide;
import com.mibetra.dontfail.viewholders.SliderVH;

public class SlideAdapter extends GenericRecyclerAdapter<DTOSlide, OnRecyclerObjectClickListener<DTOSlide>, SliderVH> {
    private Context context;
    public SlideAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public SliderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SliderVH(inflate(R.layout.item_image, parent), context);
    }
}
