/*
 * Binds the waiting-list layout by locating eight views by resource id into a nine-slot array,
 * with slot 0 as the root. Slots 1 to 8 are handed to the parent's constructor in its parameter
 * order. There are no includes, variables or observable fields, so the dirty flag is the only
 * state: invalidateAll sets it and schedules a pass, and executeBindings just clears it.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentFragWaitingListBindingImpl extends FragmentFragWaitingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings records only the root and the id-matched views
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_loading, 1);
        sViewsWithIds.put(R.id.v_no_content, 2);
        sViewsWithIds.put(R.id.cv_header, 3);
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.img_cancel, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout_waitinglist, 7);
        // Example: rv_waiting_list lands in slot 8 and is passed as the fifth view argument,
        // becoming rvWaitingList.
        sViewsWithIds.put(R.id.rv_waiting_list, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFragWaitingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the largest slot; a smaller count would leave no room for
        // rv_waiting_list in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFragWaitingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, clHeader first, which is why the slots appear
        // as 4, 3, 5, 1, 8, 7, 6, 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone is enough; any nonzero value reads as pending.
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
        // No variable is stored, whatever the id; true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
