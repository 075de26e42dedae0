/*
 * Binds a grade row under a subject and opens that grade's papers when tapped. The tap builds a
 * DTOResourcesRequest from the item's grade type, grade and subject ids and puts it in a Bundle
 * under KEY_FOR_PAPER_SEARCH. It then replaces the activity's container with a FragPapers made
 * from that Bundle.
 */
package com.mibetra.dontfail.viewholders.resource_tab_viewholder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerClickListener;
import com.mibetra.dontfail.databinding.ItemExpandedBinding;
import com.mibetra.dontfail.fragments.papers.FragPapers;
import com.mibetra.dontfail.models.DTOResourcesRequest;
import com.mibetra.dontfail.models.resources_model.DTOAllSubjectInner;
import com.mibetra.dontfail.utils.ConstAndStuff;

/**
 * A grade under an expanded subject of the full list; tapping it opens the exam papers of that
 * subject and grade.
 */
public class AllSubjectInnerVH extends BaseViewHolder<DTOAllSubjectInner, OnRecyclerClickListener> {
    private ItemExpandedBinding binding;
    private Context context;

    public AllSubjectInnerVH(ItemExpandedBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTOAllSubjectInner item, OnRecyclerClickListener listener) {
        binding.setDtoInnder(item);
        binding.executePendingBindings();
        // The lambda captures this bind's item, so a recycled row opens the subject and grade it
        // shows now.
        binding.clInnerItem.setOnClickListener(view -> {
            // FragPapers asks the server for the papers of exactly these three ids.
            DTOResourcesRequest request = new DTOResourcesRequest();
            request.setGradeTypeId(item.getGradeTypeId());
            request.setGradId(item.getGradeId());
            request.setSubjectId(item.getSubjectId());
            // The request travels as a Serializable inside the Bundle handed to
            // FragPapers.newInstance.
            Bundle bundle = new Bundle();
            // The context must be an AppCompatActivity for the cast below. FragPapers replaces
            // R.id.container and is added to the back stack, so Back returns to the subject list,
            // with the same grow and shrink animations both ways.
            bundle.putSerializable(ConstAndStuff.KEY_FOR_PAPER_SEARCH, request);
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out,
                            R.anim.grow_in, R.anim.shrink_out)
                    .replace(R.id.container, FragPapers.newInstance(bundle))
                    .addToBackStack(null)
                    .commit();
        });
    }
}
