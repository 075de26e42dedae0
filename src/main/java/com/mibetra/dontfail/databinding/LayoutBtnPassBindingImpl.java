/*
 * Binds a layout whose root is a ConstraintLayout holding a TextView and an ImageView. The static
 * id table assigns those two children to slots 1 and 2 of the array that mapBindings fills while
 * walking the inflated tree, and the root takes slot 0. The constructor passes the slots to the
 * superclass, clears the root's tag and marks the binding dirty. No variables or observable fields
 * are bound here, so executeBindings only resets the dirty flag.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;

public class LayoutBtnPassBindingImpl extends LayoutBtnPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the count of 3 passed to mapBindings in the constructor, or
        // the bindings array has no room for them.
        sViewsWithIds.put(R.id.tv_custom_button_pass, 1);
        sViewsWithIds.put(R.id.img_custom_buttom, 2);
    }

    public LayoutBtnPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root in slot 0 plus the two id-mapped children in slots 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBtnPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is found during mapping and then has its tag cleared, so the view no longer
        // carries mapping data once the binding owns it.
        this.btnConstraint.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class uses, so any non-zero value means a rebind
                // is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
