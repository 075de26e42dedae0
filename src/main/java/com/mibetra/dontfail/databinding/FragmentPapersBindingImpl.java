/*
 * Builds the concrete papers binding around a LinearLayout root in slot 0, with the eight views
 * found by id in slots 1 to 8. The constructor gives them to FragmentPapersBinding, clears the
 * root tag, stores itself on the root and schedules a first pass. There are no variables or
 * observed fields, so each pass just clears the single dirty bit and leaves the views as they are.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding with no variables; it only holds the views of the papers screen.
 */
public class FragmentPapersBindingImpl extends FragmentPapersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because nothing is included in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_papers_pdf, 1);
        sViewsWithIds.put(R.id.b_l_f_t, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.img_filter, 4);
        sViewsWithIds.put(R.id.img_search, 5);
        sViewsWithIds.put(R.id.vp_answer, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
        sViewsWithIds.put(R.id.lottie_loading, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPapersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPapersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are in field-name order, so the slot order here is 2, 4, 7, 5, 8, 3, 1, 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the only bit used.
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
        // Every id is accepted and ignored.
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
            // hasPendingBindings reports false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
