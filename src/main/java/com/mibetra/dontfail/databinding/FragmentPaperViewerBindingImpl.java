/*
 * Builds the concrete binding for the paper viewer from an inflated tree. The root FrameLayout
 * takes slot 0, and the five views found by id take slots 1 to 5. The constructor passes those
 * views to FragmentPaperViewerBinding, clears the root tag, stores itself on the root and
 * invalidates. There are no variables or observed fields, so executeBindings only clears the
 * single dirty bit.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

/**
 * Binding with no variables; it only holds the views of the paper viewer.
 */
public class FragmentPaperViewerBindingImpl extends FragmentPaperViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no layout is included, so every slot is a view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.v_no_local_file, 2);
        sViewsWithIds.put(R.id.btn_redownload, 3);
        sViewsWithIds.put(R.id.img_loading, 4);
        sViewsWithIds.put(R.id.lottie_loading, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPaperViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPaperViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field-name order gives slots 3, 4, 5, 1, 2 here, not layout order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it replaces the all-ones start value.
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
        // Returns true for any id and keeps nothing.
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
            // After this, hasPendingBindings is false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
