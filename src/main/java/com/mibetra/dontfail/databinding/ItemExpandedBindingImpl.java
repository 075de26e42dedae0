/*
 * Concrete binding for item_expanded that mirrors the grade type of the DTOAllSubjectInner
 * variable into textView18. The constructor fills a three-slot array with mapBindings, hands it to
 * the base class and calls invalidateAll. setDtoInnder, or setVariable with id 4, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads and clears the flags under the lock and
 * rewrites the text when either bit is set. No observable fields are watched.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class ItemExpandedBindingImpl extends ItemExpandedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView5 is located by id, into slot 2. Slot 0 (the root clInnerItem) and slot 1
        // (textView18) are found through their binding tags.
        sViewsWithIds.put(R.id.imageView5, 2);
    }

    public ItemExpandedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExpandedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the two views now that they have been located.
        this.clInnerItem.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        // Ensures the first rebind sets textView18 even when no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the invalidate-all bit 0x2.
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
        // Only id 4 is handled, the same id setDtoInnder notifies. Other ids return false. A
        // non-null value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setDtoInnder((com.mibetra.dontfail.models.resources_model.DTOAllSubjectInner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDtoInnder(@Nullable com.mibetra.dontfail.models.resources_model.DTOAllSubjectInner DtoInnder) {
        this.mDtoInnder = DtoInnder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified immediately; textView18 changes only when the queued rebind runs.
        notifyPropertyChanged(4);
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
            // Reading and zeroing together under the lock means a concurrent setter's bit starts a
            // new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dtoInnderGradeType = null;
        com.mibetra.dontfail.models.resources_model.DTOAllSubjectInner dtoInnder = mDtoInnder;

        // Mask 0x3 matches 0x1 (variable set) and 0x2 (invalidateAll), so flags of 0x2 alone still
        // reread the grade type.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dtoInnder != null) {
                    // read dtoInnder.gradeType
                    dtoInnderGradeType = dtoInnder.getGradeType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null dtoInnder leaves dtoInnderGradeType null, so null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, dtoInnderGradeType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dtoInnder
        flag 1 (0x2L): null
    flag mapping end*/
}
