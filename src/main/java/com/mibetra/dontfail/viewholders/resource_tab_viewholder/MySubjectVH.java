/*
 * Binds a subject row with no save action. The icon is hidden once in the constructor, and onBind
 * sets the subject, collapses the row, wires the header toggle and fills a nested grade list.
 * Unlike the BaseViewHolder rows, it takes no listener and is bound with the subject alone.
 */
package com.mibetra.dontfail.viewholders.resource_tab_viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.adapters.resource_tab_adapter.MySubjectInnerAdapter;
import com.mibetra.dontfail.databinding.ItemExpandableBinding;
import com.mibetra.dontfail.models.DTOAllSubject;

/**
 * One of the user's subjects (or, in the fixed list, any subject). It expands to the subject's
 * grades; subjects are added and removed through the editor row, so the save icon is hidden.
 */
public class MySubjectVH extends RecyclerView.ViewHolder {
    private ItemExpandableBinding binding;
    private Context context;

    public MySubjectVH(ItemExpandableBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // Hidden once here rather than on each bind, since nothing in this holder shows it again;
        // GONE also frees its space.
        binding.imgSaveDelete.setVisibility(View.GONE);
    }

    public void onBind(DTOAllSubject subject) {
        binding.setDtoSubject(subject);
        binding.executePendingBindings();

        // Collapsed on each bind so a recycled row never opens on another subject; the arrow is
        // reset with it.
        binding.ellMain.setExpanded(false);
        binding.imgArrow.setRotation(0f);
        binding.clMainItem.setOnClickListener(view -> {
            binding.ellMain.toggle();
            // Read after the toggle, so the arrow is at 180 degrees when open and 0 when closed.
            binding.imgArrow.setRotation(binding.ellMain.isExpanded() ? 180f : 0f);
        });

        // The grade rows open the papers themselves, so the nested adapter gets no listener.
        MySubjectInnerAdapter innerAdapter = new MySubjectInnerAdapter(context);
        binding.rvExpander.setLayoutManager(new LinearLayoutManager(context));
        binding.rvExpander.setAdapter(innerAdapter);
        // Without a grade list the nested adapter stays empty, and expanding shows nothing.
        if (subject.getInnerList() != null) {
            innerAdapter.setItems(subject.getInnerList());
        }
    }
}
