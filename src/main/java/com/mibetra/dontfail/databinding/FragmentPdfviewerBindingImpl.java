/*
 * Concrete binding for fragment_pdfviewer. Its public constructor scans the root once with
 * mapBindings, which places each view id listed in sViewsWithIds at a fixed array slot, and the
 * private constructor passes those slots to FragmentPdfviewerBinding in field order. The layout
 * declares no variables or observed fields, so the only state is mDirtyFlags, which invalidateAll
 * sets and executeBindings clears.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentPdfviewerBindingImpl extends FragmentPdfviewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_pdf, 1);
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.tb_pdf_view, 3);
        sViewsWithIds.put(R.id.tabs_pdf, 4);
        sViewsWithIds.put(R.id.fab_ask_question_docviewer, 5);
        sViewsWithIds.put(R.id.img_big_button_plus, 6);
        sViewsWithIds.put(R.id.tv_big_button, 7);
        sViewsWithIds.put(R.id.fab_select_relvant_image, 8);
        sViewsWithIds.put(R.id.img_ok, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.img_cancel, 11);
        sViewsWithIds.put(R.id.cropImageView, 12);
        sViewsWithIds.put(R.id.cv_snack, 13);
        sViewsWithIds.put(R.id.tv_snack_text, 14);
        sViewsWithIds.put(R.id.tv_snack_action, 15);
    }

    public FragmentPdfviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: root slot 0 plus fifteen id slots. A new id needs both a new
        // slot in the static map and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPdfviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that id, e.g. bindings[12] is R.id.cropImageView
        // and bindings[0] is the root ConstraintLayout; the leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the root's layout tag, then setRootTag records this binding on the root view, and
        // invalidateAll schedules the first binding pass.
        this.clMainPdfContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones starting value with the single bit this binding uses.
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
        // Reports true for every variableId and stores nothing, as this class declares no
        // variables.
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
            // Only clears the flags; after this runs, hasPendingBindings returns false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
