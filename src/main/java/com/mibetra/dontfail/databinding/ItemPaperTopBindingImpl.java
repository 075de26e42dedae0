/*
 * Shows the year of a DTODbeIEB on a paper card. setMainObject or invalidateAll sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, reads the year, replaces null with 0, and writes the converted string into tvPaperYear.
 * Only the RecyclerView is found through the id table; the root card and the year text view fill
 * slots 0 and 1.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.resources_model.DTODbeIEB;

public class ItemPaperTopBindingImpl extends ItemPaperTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single entry puts rv_top in slot 2, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.rv_top, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemPaperTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaperTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position: slot 2 must be the RecyclerView and slot 1 the
        // TextView, to match the superclass constructor order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPaperYear.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills tvPaperYear even when no object has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 6 is the only one handled, and setMainObject reports its change under that
        // same id.
        if (6 == variableId) {
            setMainObject((DTODbeIEB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainObject(@Nullable DTODbeIEB MainObject) {
        this.mMainObject = MainObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Taken and cleared together, so bits set by a setMainObject call during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable Declarations
        com.mibetra.dontfail.models.resources_model.DTODbeIEB mainObject = mMainObject;
        java.lang.String javaLangStringMainObjectYearJavaLangObjectNull = null;
        java.lang.Integer MainObjectYear = null;
        java.lang.Integer mainObjectYear = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (mainObject != null) {
                    // read MainObject.year
                    MainObjectYear = mainObject.getYear();
                }

                // A missing object or a missing year both become 0, so intToString always receives
                // a non-null value; e.g. with mainObject null, MainObjectYear stays null,
                // mainObjectYear becomes 0, and intToString(0) supplies the text.
                if(MainObjectYear == null){
                    // read MainObject.year ?? 0
                    mainObjectYear = 0;
                }
                else {
                    // read MainObject.year ?? 0
                    mainObjectYear = MainObjectYear;
                }


                // read com.mibetra.dontfail.utils.BindingUtils.intToString((MainObject.year) ?? (0))
                javaLangStringMainObjectYearJavaLangObjectNull = com.mibetra.dontfail.utils.BindingUtils.intToString(mainObjectYear);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either dirty bit, since invalidateAll sets 0x2 and setMainObject sets 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaperYear, javaLangStringMainObjectYearJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainObject
        flag 1 (0x2L): null
    flag mapping end*/
}
