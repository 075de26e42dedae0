/*
 * Creates card rows for DTONewCard items by inflating item_add_card through data binding and
 * wrapping the binding in a NewCardVH along with the context given to the constructor.
 */
package com.mibetra.dontfail.adapters.newcardAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.databinding.ItemAddCardBinding;
import com.mibetra.dontfail.models.DTONewCard;
import com.mibetra.dontfail.viewholders.newCardViewHolder.NewCardVH;

public class NewCardAdapter extends GenericRecyclerAdapter<DTONewCard , OnSingleItemClick<DTONewCard>,NewCardVH> {
    /**
     * Kept because each holder is built with it; the same context also goes to the base adapter's
     * constructor.
     */
    private Context context;

    public NewCardAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public NewCardVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, and attachToParent is false because
        // RecyclerView attaches the row itself; passing true would add it twice.
        ItemAddCardBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_add_card,
                        parent, false);
        return new NewCardVH(binding,context);
    }
}
