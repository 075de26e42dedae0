/*
 * Shows DTOPdf items as rows by inflating item_expanded_deb_ieb through data binding and wrapping
 * each binding in a DebIebPdfVH together with the context given to the constructor.
 */
package com.mibetra.dontfail.adapters.papers_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemExpandedDebIebBinding;
import com.mibetra.dontfail.models.DTOPdf;
import com.mibetra.dontfail.viewholders.papers_viewholder.DebIebPdfVH;

/**
 * Used to show the downloadable file
 */
public class DebIebPdfAdapter extends GenericRecyclerAdapter<DTOPdf , OnSingleItemClick<DTOPdf>,DebIebPdfVH> {
    /**
     * Used both for inflating the rows and for each holder, so it must remain valid for as long as
     * the adapter is in use.
     */
    private Context context;

    public DebIebPdfAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public DebIebPdfVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters here, the inflater is taken from the stored context rather
        // than the parent's, so the constructor context's theme applies. attachToParent is false
        // so that RecyclerView attaches the row.
        ItemExpandedDebIebBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.item_expanded_deb_ieb,
                        parent, false);
        return new DebIebPdfVH(binding,context);
    }
}
