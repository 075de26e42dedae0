/*
 * Ties the tutor-info signup layout to typed view fields and binds no data: the public constructor
 * has mapBindings collect the inflated tree into a five-slot array, and the private one passes
 * slots 1 to 4 to the base class and keeps slot 0 as the root LinearLayout. It then calls
 * invalidateAll to schedule a rebind. With no expressions to evaluate, executeBindings only clears
 * the dirty flag.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragSignupTutorInfoBindingImpl extends FragSignupTutorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so mapBindings
        // is asked for five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tutor_info_header, 1);
        sViewsWithIds.put(R.id.tv_signup_details_sub, 2);
        sViewsWithIds.put(R.id.et_long_bio, 3);
        sViewsWithIds.put(R.id.tv_bio_counter, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragSignupTutorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragSignupTutorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable values are tracked, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets the only flag, 0x1, so hasPendingBindings reports true
        // until executeBindings runs and zeroes it.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
