/*
 * Concrete binding for the subject picker layout. The constructor lets mapBindings fill six slots
 * from the ID table and passes slots 1 to 5 to the superclass, in its alphabetical order. It keeps
 * the LinearLayout root from slot 0, then tags the root and marks the binding dirty. The
 * dirty-flag methods share mDirtyFlags under the instance lock, and a binding pass only clears it.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding with no variables; it only resolves the views that have ids.
 */
public class FragmentSignUpstepFiveBindingImpl extends FragmentSignUpstepFiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the others follow the layout order of the views with ids.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow layout order, but the constructor reorders them. For example,
        // img_edit_subjects_back takes slot 1, and bindings[1] becomes the second superclass
        // argument, imgEditSubjectsBack.
        sViewsWithIds.put(R.id.img_edit_subjects_back, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.ll_editor, 3);
        sViewsWithIds.put(R.id.et_subject_edit_search, 4);
        sViewsWithIds.put(R.id.rv_all_subjects, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignUpstepFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus IDs 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpstepFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root has no superclass field, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so that the rebind it requests finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit that hasPendingBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check happens under the same lock as the writes to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all ones; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
