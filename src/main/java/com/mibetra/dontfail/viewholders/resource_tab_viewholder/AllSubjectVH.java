/*
 * Binds a subject row that collapses on every bind, opens and closes on a header tap, and holds a
 * nested list of the subject's grades. The save icon shows the item's isSaved flag. A tap on it
 * calls the listener, then flips the flag on the item and redraws the icon. The flag lives on the
 * item, so a row bound again to the same object shows the icon the last tap left.
 */
package com.mibetra.dontfail.viewholders.resource_tab_viewholder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.resource_tab_adapter.AllSubjectInnerAdapter;
import com.mibetra.dontfail.databinding.ItemExpandableBinding;
import com.mibetra.dontfail.models.DTOAllSubject;

/**
 * A subject of the full list. The row expands to the subject's grades, each of which opens that
 * grade's papers; the icon on the right adds the subject to, or removes it from, the user's own
 * subjects through the listener's onClickToRemove.
 */
public class AllSubjectVH extends BaseViewHolder<DTOAllSubject, OnSingleItemClick<DTOAllSubject>> {
    private ItemExpandableBinding binding;
    private Context context;

    public AllSubjectVH(ItemExpandableBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTOAllSubject item, OnSingleItemClick<DTOAllSubject> listener) {
        binding.setDtoSubject(item);
        binding.executePendingBindings();

        // Reset on each bind so a recycled row does not open on another subject; the arrow is
        // reset with it.
        binding.ellMain.setExpanded(false);
        binding.imgArrow.setRotation(0f);
        binding.clMainItem.setOnClickListener(view -> {
            binding.ellMain.toggle();
            // The arrow is read after the toggle: 180 degrees when open, 0 when closed.
            binding.imgArrow.setRotation(binding.ellMain.isExpanded() ? 180f : 0f);
        });

        showSavedIcon(item);
        binding.imgSaveDelete.setOnClickListener(view -> {
            // The listener reads isSaved to know whether this tap removes or adds the subject, so
            // the flag is flipped only after it has run.
            listener.onClickToRemove(item);
            // Any value other than 1 becomes 1: 1 gives 0, 0 gives 1, and 2 also gives 1.
            item.setIsSaved(item.getIsSaved() == 1 ? 0 : 1);
            showSavedIcon(item);
        });

        // The grade rows open the papers themselves, so the nested adapter gets no listener.
        AllSubjectInnerAdapter innerAdapter = new AllSubjectInnerAdapter(context);
        binding.rvExpander.setLayoutManager(new LinearLayoutManager(context));
        binding.rvExpander.setAdapter(innerAdapter);
        // A subject without grades gives an empty nested list, so expanding it shows nothing.
        if (item.getInnerList() != null) {
            innerAdapter.setItems(item.getInnerList());
        }
    }

    /**
     * Only a flag of 1 shows the selected-subject drawable; any other value shows the add
     * drawable.
     */
    private void showSavedIcon(DTOAllSubject item) {
        binding.imgSaveDelete.setImageResource(item.getIsSaved() == 1 ? R.drawable.ic_selected_subject : R.drawable.ic_add_subject);
    }
}
