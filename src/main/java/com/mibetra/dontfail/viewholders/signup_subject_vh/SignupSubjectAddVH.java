/*
 * Binds one chosen subject in the sign-up list, showing its name and reporting the item through
 * onClickToRemove when its close icon is tapped.
 */
package com.mibetra.dontfail.viewholders.signup_subject_vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;

public class SignupSubjectAddVH extends BaseViewHolder<DTOCheckBox, OnSingleItemClick<DTOCheckBox>> {
    private TextView tvSubject;
    private ImageView btnCancel;

    public SignupSubjectAddVH(View view) {
        super(view);
        tvSubject = view.findViewById(R.id.btn_expand);
        btnCancel = view.findViewById(R.id.img_close_btn);
    }

    @Override
    public void onBind(DTOCheckBox item, OnSingleItemClick<DTOCheckBox> listener) {
        tvSubject.setText(item.getName());
        // The click handler is set again on each bind so it captures the current item, not one
        // from an earlier use of this recycled holder.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickToRemove(item);
            }
        });
    }
}
