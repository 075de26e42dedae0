/*
 * Maps the inflated layout into a five-slot array and wires those slots into the parent's typed
 * fields. Slots 4 and 2 go up as the swipe-refresh layout and the no-content view, while slots 0,
 * 1 and 3 stay here. The only dynamic part is the included recycler-view binding in slot 3. So
 * invalidation, pending-state checks, lifecycle owner and execution each update the single dirty
 * bit or forward to that binding.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentFragTutorYourAnswerBindingImpl extends FragmentFragTutorYourAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is the tagged host of one base_recycler_view include, 2 is
        // v_no_content, 3 is the include's binding and 4 is swipe_refresh_tutor_answers.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_recycler_view"},
            new int[] {3},
            new int[] {R.layout.base_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_no_content, 2);
        // The swipe-refresh view is located by id, so it takes slot 4 rather than being the
        // include's host in slot 1.
        sViewsWithIds.put(R.id.swipe_refresh_tutor_answers, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.mibetra.dontfail.databinding.BaseRecyclerViewBinding mboundView11;

    public FragmentFragTutorYourAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array from this count, so the count must exceed the largest slot,
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFragTutorYourAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on slots 0 and 1, the views found by tag; slots 2 and 4 were found
        // by id and carry no binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mibetra.dontfail.databinding.BaseRecyclerViewBinding) bindings[3];
        // Makes the included binding a child of this one, so its rebinds and lifecycle owner
        // follow this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Keeps the child in step: after this call, both bindings report pending work until the
        // next executeBindings.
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
        // A pending bind in the included layout counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept for any id, but the method still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so observers in the included layout share it.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child runs means an invalidation during the pass sets the flag
            // again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
