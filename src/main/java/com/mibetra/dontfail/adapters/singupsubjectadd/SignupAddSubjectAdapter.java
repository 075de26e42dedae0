/*
 * Creates rows for the subject-adding list at signup, each built from item_subject and held by a
 * SignupSubjectAddVH for DTOCheckBox items, with all other behaviour coming from
 * GenericRecyclerAdapter.
 */
package com.mibetra.dontfail.adapters.singupsubjectadd;

import android.content.Context;
import android.view.ViewGroup;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.viewholders.signup_subject_vh.SignupSubjectAddVH;

public class SignupAddSubjectAdapter extends GenericRecyclerAdapter<DTOCheckBox, OnSingleItemClick<DTOCheckBox>, SignupSubjectAddVH> {
    public SignupAddSubjectAdapter(Context context) {
        super(context);
    }

    @Override
    public SignupSubjectAddVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view comes from the base class helper, with parent given as the row's container.
        return new SignupSubjectAddVH(inflate(R.layout.item_subject, parent));
    }

}
