/*
 * Concrete frag_sign_up_user_type binding that wires the eleven id-bearing views and the root into
 * the abstract class and tracks pending rebinds. sViewsWithIds gives each view id a slot in the
 * bindings array that mapBindings fills, and the constructor hands those slots to the superclass
 * in its field order. No variables or observed fields exist, so mDirtyFlags, guarded by the
 * instance lock, is the only binding state.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;

public class FragSignUpUserTypeBindingImpl extends FragSignUpUserTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array; slot 0 is kept for the root, which is why
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_signup_path_header, 1);
        sViewsWithIds.put(R.id.tv_signup_path_sub, 2);
        sViewsWithIds.put(R.id.ll_path_student, 3);
        sViewsWithIds.put(R.id.tv_path_student, 4);
        sViewsWithIds.put(R.id.img_path_student, 5);
        sViewsWithIds.put(R.id.ll_path_tutor, 6);
        sViewsWithIds.put(R.id.tv_path_tutor, 7);
        sViewsWithIds.put(R.id.img_path_tutor, 8);
        sViewsWithIds.put(R.id.ll_path_both, 9);
        sViewsWithIds.put(R.id.tv_path_both, 10);
        sViewsWithIds.put(R.id.img_path_both, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragSignUpUserTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragSignUpUserTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows sViewsWithIds. imgPathBoth is the first parameter and takes
        // bindings[11] because R.id.img_path_both was given slot 11, while tvSignupPathHeader
        // takes bindings[1].
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root LinearLayout is kept privately because the abstract class has no field for it.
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
