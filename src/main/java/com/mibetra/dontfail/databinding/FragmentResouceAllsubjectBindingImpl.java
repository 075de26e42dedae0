/*
 * Concrete binding for the resources list layout. Its root view is itself the SwipeRefreshLayout.
 * It locates five views, holds no variables, and its bind pass only clears the dirty flag.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentResouceAllsubjectBindingImpl extends FragmentResouceAllsubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4, while slot 0 (the root) and slot 1 (an inner layout) are found by
        // tag, giving the array size of 5.
        sViewsWithIds.put(R.id.v_no_content, 2);
        sViewsWithIds.put(R.id.img_loading, 3);
        sViewsWithIds.put(R.id.rv_all_resources, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentResouceAllsubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResouceAllsubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as srfLMySubject, so that field and the root view are the same object.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // mboundView1 is private and kept only so its lookup tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.srfLMySubject.setTag(null);
        setRootTag(root);
        // Sets the single bit 0x1, which makes hasPendingBindings true until the first pass clears
        // it.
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

    /**
     * Returns true for every id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Performs no view updates; it only resets the bits under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
