/*
 * Binds the verification form layout, which has no data variables, to an object that holds typed
 * references to its views. The static block assigns each view id a slot in an array that
 * mapBindings fills from the inflated tree, and the private constructor casts those slots into the
 * superclass's view fields. A single dirty bit is the only binding state. invalidateAll sets it
 * and requests a rebind, and executeBindings just clears it because there is nothing to write into
 * the views.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;

public class FragmentGetVerifiedBindingImpl extends FragmentGetVerifiedBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. The slots run from 1 to 38,
     * and slot 0 belongs to the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_header, 1);
        sViewsWithIds.put(R.id.ll_new_question_header_2, 2);
        sViewsWithIds.put(R.id.img_cancel, 3);
        sViewsWithIds.put(R.id.ll_become_tutor_frontmatter, 4);
        sViewsWithIds.put(R.id.tv_heading, 5);
        sViewsWithIds.put(R.id.tv_help_understand, 6);
        sViewsWithIds.put(R.id.tv_todo_subtitle, 7);
        sViewsWithIds.put(R.id.img_item_1, 8);
        sViewsWithIds.put(R.id.textView32, 9);
        sViewsWithIds.put(R.id.til_name, 10);
        sViewsWithIds.put(R.id.et_full_name, 11);
        sViewsWithIds.put(R.id.img_item_2, 12);
        sViewsWithIds.put(R.id.tv_become_tutor_heading_2, 13);
        sViewsWithIds.put(R.id.til_contact, 14);
        sViewsWithIds.put(R.id.et_contact, 15);
        sViewsWithIds.put(R.id.img_item_3, 16);
        sViewsWithIds.put(R.id.tv_become_tutor_heading_3, 17);
        sViewsWithIds.put(R.id.tv_experience_explanation, 18);
        sViewsWithIds.put(R.id.til_experience, 19);
        sViewsWithIds.put(R.id.et_experience, 20);
        sViewsWithIds.put(R.id.img_item_4, 21);
        sViewsWithIds.put(R.id.tv_become_tutor_heading_4, 22);
        sViewsWithIds.put(R.id.tv_achievement_explanation, 23);
        sViewsWithIds.put(R.id.til_achievements, 24);
        sViewsWithIds.put(R.id.et_achievements, 25);
        sViewsWithIds.put(R.id.img_item_5, 26);
        sViewsWithIds.put(R.id.tv_become_tutor_heading_5, 27);
        sViewsWithIds.put(R.id.tv_payment_explanation, 28);
        sViewsWithIds.put(R.id.til_account_holder, 29);
        sViewsWithIds.put(R.id.et_account_holder, 30);
        sViewsWithIds.put(R.id.til_account_number, 31);
        sViewsWithIds.put(R.id.et_account_number, 32);
        sViewsWithIds.put(R.id.til_bank_code, 33);
        sViewsWithIds.put(R.id.et_bank_code, 34);
        sViewsWithIds.put(R.id.til_bank_name, 35);
        sViewsWithIds.put(R.id.et_bank_name, 36);
        sViewsWithIds.put(R.id.btn_finish, 37);
        sViewsWithIds.put(R.id.tv_finish, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only bit 0 is used, as the flag mapping at the end shows. The constructor sets it through
     * invalidateAll, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentGetVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 39 must be one more than the highest slot in sViewsWithIds (38). If it
        // were smaller, mapBindings would have no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentGetVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Each cast slot must match the
        // order of the superclass constructor's parameters. For example, slot 37 (btn_finish)
        // comes first as a CardView, and slot 1 (cv_header) comes second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag now that its slot is filled. setRootTag then records this
        // binding on root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view receives a value, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
