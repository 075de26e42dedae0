/*
 * Concrete binding for item_expanded_deb_ieb that shows the title of the DTOPdf variable in
 * textView18. The constructor fills a three-slot array with mapBindings, passes the views to the
 * base class and calls invalidateAll. setPdf, or setVariable with id 10, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and rewrites
 * the text when either bit is set. onFieldChange returns false because no observable fields are
 * watched.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class ItemExpandedDebIebBindingImpl extends ItemExpandedDebIebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView5 is located by id, into slot 2. Slots 0 (the root) and 1 (textView18) are
        // found through their binding tags.
        sViewsWithIds.put(R.id.imageView5, 2);
    }

    public ItemExpandedDebIebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpandedDebIebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clInnerItem.setTag(null);
        // Clears the binding tags on the two located views.
        this.textView18.setTag(null);
        setRootTag(root);
        // Makes the first rebind set textView18 even if setPdf is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value so that only the invalidate-all bit 0x2
                // remains.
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
        // Only id 10 is handled, the same id setPdf notifies. Other ids return false. A non-null
        // value of another type throws ClassCastException.
        if (10 == variableId) {
            setPdf((com.mibetra.dontfail.models.DTOPdf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdf(@Nullable com.mibetra.dontfail.models.DTOPdf Pdf) {
        this.mPdf = Pdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified now; the text changes later, when the queued rebind runs.
        notifyPropertyChanged(10);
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
            // Copying and clearing in one locked step keeps a concurrent setPdf bit for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pdfTitle = null;
        com.mibetra.dontfail.models.DTOPdf pdf = mPdf;

        // 0x3 matches either 0x1 from setPdf or 0x2 from invalidateAll, so each of them rewrites
        // the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pdf != null) {
                    // read pdf.title
                    pdfTitle = pdf.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null pdf leaves pdfTitle null, which is then passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, pdfTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdf
        flag 1 (0x2L): null
    flag mapping end*/
}
