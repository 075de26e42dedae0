/*
 * Concrete binding for the tutor-profile-others layout. The public constructor has mapBindings
 * fill three slots (root, toolbar, list), and the private constructor stores them and schedules an
 * initial bind. The tutor profile passed to setTutorProfile is only stored, because
 * executeBindings writes nothing to the views and just clears the dirty flags.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentTutorProfileOthersBindingImpl extends FragmentTutorProfileOthersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes in slot 1 and the list in slot 2. The constructor passes them as 2 then
        // 1 to match the base class parameter order.
        sViewsWithIds.put(R.id.tb_profile, 1);
        sViewsWithIds.put(R.id.rv_tutor_past_answer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTutorProfileOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slot 0 (root) plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTutorProfileOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; its binding tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16, the tutor profile, is accepted; other ids return false.
        if (16 == variableId) {
            setTutorProfile((com.mibetra.dontfail.models.DTOTutorProfileOther) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTutorProfile(@Nullable com.mibetra.dontfail.models.DTOTutorProfileOther TutorProfile) {
        // Only stores the value. It sets no dirty bit, sends no property notification and requests
        // no rebind, so the views do not change.
        this.mTutorProfile = TutorProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a bind does, because no view reads a bound
        // value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
