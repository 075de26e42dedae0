/*
 * Builds check-box rows for DTOCheckBox items, picking the row layout from the flag given at
 * construction and passing that same flag to every CheckBoxVH. It can also mark one item as
 * selected by matching its id.
 */
package com.mibetra.dontfail.adapters.checkboxs;

import android.content.Context;
import android.view.ViewGroup;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.viewholders.checkboxvh.CheckBoxVH;

public class CheckBoxAdapter extends GenericRecyclerAdapter<DTOCheckBox, OnCheckBoxClick<DTOCheckBox>,CheckBoxVH> {
    public static final int LANGUAGE = 1;
    public static final int GRADE = 2;
    public static final int SUBJECT = 4;
    /**
     * Public and not final, so code outside the adapter can change it; only holders created after
     * a change get the new value.
     */
    public int flag;
    private int flagTwo;

    public CheckBoxAdapter(Context context, int flag) {
        super(context);
        this.flag = flag;

    }

    @Override
    public CheckBoxVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only a flag equal to SUBJECT (4) uses item_filter_check_box. LANGUAGE (1), GRADE (2) or
        // any other value fall through to item_check_box.
        if (flag == SUBJECT) {
            return new CheckBoxVH(inflate(R.layout.item_filter_check_box, parent), flag);
        }
        return new CheckBoxVH(inflate(R.layout.item_check_box, parent), flag);
    }

    /**
     * Marks only the first item whose id equals the argument, then stops, so a later duplicate id
     * stays as it was. With no match, or an empty list, nothing changes. No change notification is
     * sent here.
     */
    public void clickByID(int grades) {
        for (DTOCheckBox item : getItems()) {
            if (item.getId()==grades){
                item.setSelected(true);
                break;
            }
        }

    }
}
