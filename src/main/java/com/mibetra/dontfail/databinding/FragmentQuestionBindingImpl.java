/*
 * Concrete binding for the question-list layout. It locates five views, passes four of them to the
 * superclass, and holds no variables or expressions. The dirty flag exists only so invalidateAll
 * and executeBindings have something to set and clear; no view is updated in a bind pass.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentQuestionBindingImpl extends FragmentQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4, while slots 0 and 1 come from tags on the root and the list
        // container, which gives the array size of 5.
        sViewsWithIds.put(R.id.layout_no_content_here, 2);
        sViewsWithIds.put(R.id.swipe_refresh_tutor_questions, 3);
        sViewsWithIds.put(R.id.rv_tutor_questions, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the lookup tags on the two tagged views once mapBindings has found them.
        this.llTutorQuestionList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    /**
     * Returns true for every id without storing anything.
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
     * Only clears the bits. hasPendingBindings then reports false until invalidateAll sets 0x1
     * again.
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
