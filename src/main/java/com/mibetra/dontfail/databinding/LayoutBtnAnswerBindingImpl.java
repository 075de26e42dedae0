/*
 * Locates the three views of layout_btn_answer and keeps a dirty flag, but has no data to bind.
 * The public constructor has mapBindings walk the root and fill a three-slot array, with the root
 * first and then the views listed in sViewsWithIds. The private constructor passes those slots to
 * the base class. invalidateAll sets the flag, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding for a layout that declares no variables; it only exposes the root ConstraintLayout,
 * the ImageView and the TextView found by id.
 */
public class LayoutBtnAnswerBindingImpl extends LayoutBtnAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table; slot 0 is always the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_custom_buttom, 1);
        sViewsWithIds.put(R.id.tv_custom_button, 2);
    }

    public LayoutBtnAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the highest slot plus one; a smaller array would make the cast of
        // bindings[2] fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBtnAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the root got at inflation; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it later.
        this.btnConstraint.setTag(null);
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
        // The layout declares no variables, so the value is dropped and true comes back for every
        // id.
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
