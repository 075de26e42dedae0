/*
 * Binds the search screen layout, which has no data expressions. The constructor resolves 23 view
 * slots through mapBindings, using the ID table built in the static block, and hands them to the
 * superclass fields. It then tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidateAll
 * sets it and asks for a rebind, and executeBindings only clears it.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This layout has no expressions, so binding does nothing beyond clearing the dirty flags.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    /**
     * Null means the layout has no include tags, so mapBindings fills no slots from included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to the slot it takes in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1..22 are views with IDs and slot 0 is the root (containerSearch). That makes 23
        // slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the bindings[n] indexes read in the private
        // constructor. For example, search_bar goes to slot 4 and arrives as bindings[4], which is
        // cast to EditText. Renumbering one side only would hand the wrong view to a field.
        sViewsWithIds.put(com.mibetra.dontfail.R.id.cl_toolbar_search, 1);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.img_cancel, 2);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.cv_top, 3);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.search_bar, 4);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.img_close, 5);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.daily_weekly_button_view, 6);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.rb_interaction, 7);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.rb_resources, 8);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.rb_tutor, 9);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.nestedScrollView, 10);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.ll_search_placeholder, 11);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.img_no_content, 12);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.textView3, 13);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.v_loading, 14);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.v_no_content_found, 15);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.nsl_content, 16);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.rv_questions, 17);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.cl_subject, 18);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.tv_subject_heading, 19);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.rv_subjects, 20);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.cl_tutor, 21);
        sViewsWithIds.put(com.mibetra.dontfail.R.id.rv_tutor, 22);
    }
    // views

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 23 has to cover the root at slot 0 plus the highest ID slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout, or construction throws
     * ClassCastException. The arguments follow the superclass parameter order, not the slot order:
     * bindings[18] comes first.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there are no observed fields and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clears the root container's tag before setRootTag ties this binding to the root view.
        this.containerSearch.setTag(null);
        setRootTag(root);
        // Runs last, so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it just keeps hasPendingBindings true until
                // the next execute pass.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling step does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use for
        // writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, this returns true for every ID and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change can mark
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no expressions need evaluating. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
