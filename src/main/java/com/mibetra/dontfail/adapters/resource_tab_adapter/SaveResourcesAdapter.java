/*
 * Lists DTODbeIEBSave items as item_save_resource data-binding rows, each held by a
 * SaveResourcesVH. The base's listener parameter is OnSingleItemClick<DTOPaper>, which differs
 * from the listed item type DTODbeIEBSave. Storage and binding sit in the generic base.
 */
package com.mibetra.dontfail.adapters.resource_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemSaveResourceBinding;
import com.mibetra.dontfail.models.resources_model.DTODbeIEBSave;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.viewholders.resource_tab_viewholder.SaveResourcesVH;

public class SaveResourcesAdapter
        extends GenericRecyclerAdapter<DTODbeIEBSave, OnSingleItemClick<DTOPaper>, SaveResourcesVH> {
    /**
     * This constructor context is handed to every view holder this adapter creates.
     */
    private Context context;

    public SaveResourcesAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public SaveResourcesVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSaveResourceBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_save_resource, parent, false);
        return new SaveResourcesVH(binding, context);
    }
}
