/*
 * Builds the concrete inbox binding around a root ConstraintLayout, a swipe-refresh container that
 * holds an included list layout, and an empty-state view. The constructor maps the tree into slots
 * and gives the typed views to FragmentInboxBinding. It keeps the root and the included binding
 * privately and then invalidates itself. With no variables, rebinding comes down to one dirty bit
 * here plus the included binding's own state, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each cover both.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding for the tutor inbox fragment layout; it has no variables, so its only rebinding work is
 * forwarding to the included recycler-view binding.
 */
public class FragmentInboxBindingImpl extends FragmentInboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 root, 1 swipe refresh, 2 empty-state view, 3 included recycler
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The recycler layout is included inside slot 1, and its binding object lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"base_recycler_view"},
            new int[] {3},
            new int[] {R.layout.base_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_no_content, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mibetra.dontfail.databinding.BaseRecyclerViewBinding mboundView1;

    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The library fills the four-slot array from the include and id tables above before the
        // private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds the included binding object, not a view.
        this.mboundView1 = (com.mibetra.dontfail.databinding.BaseRecyclerViewBinding) bindings[3];
        // The included binding then sends its rebind requests through this binding instead of
        // scheduling its own pass.
        setContainedBinding(this.mboundView1);
        this.swipeRefreshInbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts even when this binding's own flag is clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the included binding runs, so a change arriving during
            // the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
