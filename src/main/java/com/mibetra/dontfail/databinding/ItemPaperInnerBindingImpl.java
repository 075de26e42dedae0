/*
 * Binds a paper item card to its views: the id table built in the static block lets the
 * constructor locate the views, and the title of the bound DTOPaper is then written into the
 * heading text view. setPaper and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and pushes the title
 * only when a bit inside 0x3 is set. No observable fields are watched, so the view changes only
 * through these two calls.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.resources_model.DTOPaper;

public class ItemPaperInnerBindingImpl extends ItemPaperInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array; slots 0 and 1 have no entry
        // here, so those two views are not looked up through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.imageView9, 3);
        sViewsWithIds.put(R.id.img_saved_preview, 4);
        sViewsWithIds.put(R.id.img_check_preview, 5);
        sViewsWithIds.put(R.id.img_paper_down_arrow, 6);
        sViewsWithIds.put(R.id.ell_detail, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
        sViewsWithIds.put(R.id.img_cloud, 9);
        sViewsWithIds.put(R.id.tv_save_text, 10);
        sViewsWithIds.put(R.id.btn_mark_as_done, 11);
        sViewsWithIds.put(R.id.img_check, 12);
        sViewsWithIds.put(R.id.tv_done_text, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.rv_pdf, 15);
        sViewsWithIds.put(R.id.cl_share, 16);
        sViewsWithIds.put(R.id.img_share, 17);
        sViewsWithIds.put(R.id.tv_sahre, 18);
        sViewsWithIds.put(R.id.cl_about, 19);
        sViewsWithIds.put(R.id.img_about, 20);
        sViewsWithIds.put(R.id.tv_about, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPaperInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 sizes the bindings array to cover every index from 0 up to 21, the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemPaperInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so each bindings index here must stay in step with the
        // parameter order of the superclass constructor; the 0 is the count of locally observed
        // fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaperHeading.setTag(null);
        // The root and heading tags are reset to null after mapping, and setRootTag then attaches
        // this binding to the root view.
        setRootTag(root);
        // Starts with bit 0x2 set so the first executeBindings pass writes the heading even if
        // setPaper is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings
                // treats both bits alike through the 0x3 mask.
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
        // Only variable id 9 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setPaper((DTOPaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaper(@Nullable DTOPaper Paper) {
        // The field is written before the lock is taken, then bit 0x1 marks it dirty;
        // notifyPropertyChanged uses the same id 9 that setVariable checks, and requestRebind
        // schedules executeBindings.
        this.mPaper = Paper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPaper call made while binding runs
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable Declarations
        java.lang.String javaLangStringPaperExampPaperTitle = null;
        DTOPaper Paper = mPaper;

        // Example: after setPaper(p) the flags are 0x1, 0x1 & 0x3 is nonzero, so p's title is
        // read; with a null paper the title stays null and the heading is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Paper != null) {
                    // read Paper.exampPaperTitle
                    javaLangStringPaperExampPaperTitle = Paper.getExampPaperTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperHeading, javaLangStringPaperExampPaperTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paper
        flag 1 (0x2L): null
    flag mapping end*/
}
