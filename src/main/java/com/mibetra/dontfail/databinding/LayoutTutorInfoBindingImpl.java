/*
 * Concrete binding for the tutor profile layout. Nineteen child ids are assigned to slots 1
 * through 19 of a 20-slot array, and the root LinearLayout takes slot 0. The constructor maps the
 * tree, passes the child slots to the superclass, keeps the root privately and marks itself dirty.
 * No variables or observable fields are bound, so executeBindings only resets the single
 * dirty-flag word.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;

public class LayoutTutorInfoBindingImpl extends LayoutTutorInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 through 19 without gaps, leaving slot 0 for the root. Adding an
        // id means raising the count of 20 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root_tutor_profile, 1);
        sViewsWithIds.put(R.id.img_tutor_profile_dp, 2);
        sViewsWithIds.put(R.id.img_tutor_profile_verified, 3);
        sViewsWithIds.put(R.id.tv_tutor_profile_name, 4);
        sViewsWithIds.put(R.id.img_tutor_profile_star, 5);
        sViewsWithIds.put(R.id.tv_tutor_rating, 6);
        sViewsWithIds.put(R.id.tv_tutor_followers, 7);
        sViewsWithIds.put(R.id.tv_tutor_followers_label, 8);
        sViewsWithIds.put(R.id.tv_tutor_answers, 9);
        sViewsWithIds.put(R.id.tv_tutor_answers_label, 10);
        sViewsWithIds.put(R.id.tv_tutor_subjects, 11);
        sViewsWithIds.put(R.id.tv_tutor_longbio, 12);
        sViewsWithIds.put(R.id.cv_tutor_follow, 13);
        sViewsWithIds.put(R.id.tv_tutor_profile_follow, 14);
        sViewsWithIds.put(R.id.tv_tutor_profile_unfollow, 15);
        sViewsWithIds.put(R.id.pb_follow_loading, 16);
        sViewsWithIds.put(R.id.cv_tutor_ask, 17);
        sViewsWithIds.put(R.id.tv_tutor_profile_ask, 18);
        sViewsWithIds.put(R.id.tv_explore, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutTutorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 equals the 19 id-mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutTutorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding watches no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the mapping data from the view once the binding holds a
        // reference to it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit here, so any non-zero value marks a pending rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag is all the work executeBindings does, and it makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
