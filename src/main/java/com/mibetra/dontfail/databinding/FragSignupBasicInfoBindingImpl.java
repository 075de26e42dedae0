/*
 * Concrete frag_signup_basic_info binding that maps eighteen id-bearing views and the root into
 * the abstract class and records whether a rebind is pending. sViewsWithIds assigns each view id a
 * slot in the array that mapBindings fills, and the private constructor passes those slots to the
 * superclass in field order. With no variables and no observed fields, mDirtyFlags under the
 * instance lock is the whole binding state, and executeBindings changes no view.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;

public class FragSignupBasicInfoBindingImpl extends FragSignupBasicInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because bindings[0] holds the root LinearLayout; changing a slot here
        // requires changing the matching index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_signup_details_header, 1);
        sViewsWithIds.put(R.id.tv_signup_details_sub, 2);
        sViewsWithIds.put(R.id.til_display_name, 3);
        sViewsWithIds.put(R.id.et_display_name, 4);
        sViewsWithIds.put(R.id.til_email, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.til_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.til_confrim_password, 9);
        sViewsWithIds.put(R.id.et_confrim_pass, 10);
        sViewsWithIds.put(R.id.tv_display_photo, 11);
        sViewsWithIds.put(R.id.ll_display_picture, 12);
        sViewsWithIds.put(R.id.v_image_preview, 13);
        sViewsWithIds.put(R.id.img_show, 14);
        sViewsWithIds.put(R.id.img_delete, 15);
        sViewsWithIds.put(R.id.btns_media, 16);
        sViewsWithIds.put(R.id.btn_gallery, 17);
        sViewsWithIds.put(R.id.btn_camera, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragSignupBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the array for the root plus the eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragSignupBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not argument order. btnCamera comes first and reads
        // bindings[18] because R.id.btn_camera is slot 18, and etConfrimPass reads bindings[10]
        // from R.id.et_confrim_pass.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (TextView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // The root has no public field, so it is held here and cleared of its mapping tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
