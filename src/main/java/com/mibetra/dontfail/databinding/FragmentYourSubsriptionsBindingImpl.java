/*
 * Binds a fragment layout with a swipe-refresh root, a constraint container, two id-mapped views
 * and one included recycler layout, and has no variables of its own. The constructor maps the
 * inflated tree once into a five-slot array, hands the typed views to the parent and registers the
 * included binding. After that, invalidation, pending checks, the lifecycle owner and execution
 * are each forwarded to that child. One dirty bit records that a rebind is due.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentYourSubsriptionsBindingImpl extends FragmentYourSubsriptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all. Slot 1, the constraint container, holds one include whose binding
        // goes into slot 4 and is inflated from base_recycler_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_recycler_view"},
            new int[] {4},
            new int[] {R.layout.base_recycler_view});
        // Views found by id go to slots 2 and 3, which the parent constructor receives along with
        // slot 0, the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_loading, 2);
        sViewsWithIds.put(R.id.v_no_content, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.mibetra.dontfail.databinding.BaseRecyclerViewBinding mboundView11;

    public FragmentYourSubsriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every field below is
        // read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYourSubsriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mibetra.dontfail.databinding.BaseRecyclerViewBinding) bindings[4];
        // Links the include to this binding so that the include's rebind requests are routed
        // through this one.
        setContainedBinding(this.mboundView11);
        this.srfLMySubject.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full rebind also refreshes it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flag is
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, so any id is accepted without anything being
            // stored.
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
        // Only the include has anything to bind, and this runs its pending bindings now.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
