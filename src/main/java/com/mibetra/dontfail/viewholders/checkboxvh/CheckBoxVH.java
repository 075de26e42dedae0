/*
 * Binds a checkbox row to a DTOCheckBox and reports user taps together with the row's flag. onBind
 * copies the item's name and selected state into the box, and the click handler copies the new
 * state back into the item before telling the listener.
 */
package com.mibetra.dontfail.viewholders.checkboxvh;

import android.view.View;
import android.widget.CheckBox;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

/**
 * Checkbox row. The flag it was made with (the adapter's LANGUAGE, GRADE or SUBJECT, or a
 * caller's own value) goes back with every tick, so one listener can serve several lists.
 */
public class CheckBoxVH extends BaseViewHolder<DTOCheckBox, OnCheckBoxClick<DTOCheckBox>> {
    private CheckBox checkBox;
    /**
     * Fixed for the holder's whole life, so every row made with the same value reports that same
     * flag.
     */
    private int flag;

    public CheckBoxVH(View itemView, int flag) {
        super(itemView);
        this.flag = flag;
        checkBox = itemView.findViewById(R.id.cb_generic);
    }

    @Override
    public void onBind(DTOCheckBox item, OnCheckBoxClick<DTOCheckBox> listener) {
        checkBox.setText(item.getName());
        // Set on every bind, so a recycled box shows this item's state and not the state of the
        // item it held before.
        checkBox.setChecked(item.isSelected());
        // A click listener rather than a checked-change listener: screens untick other rows
        // through setChecked, and those changes must not come back here as taps.
        checkBox.setOnClickListener(view -> {
            // The box has already toggled when the click arrives. The flag is kept on the shared
            // item, so a recycled row shows the right state on its next bind.
            item.setSelected(checkBox.isChecked());
            if (listener != null) {
                // The listener gets the state after the toggle: true when the tap ticked the box,
                // false when it cleared it.
                listener.onImageClicked(item, checkBox.isChecked(), flag);
            }
        });
    }
}
