/*
 * Binds one save-resource object to a card item by copying its heading into the item's text view.
 * The constructor locates the views once through mapBindings and then calls invalidateAll.
 * setMainObject stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * reads and clears the flags under this object's lock, then pushes the heading into textView19.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;

public class ItemSaveResourceBindingImpl extends ItemSaveResourceBinding  {

    /**
     * No layouts are included in this item, so no include table is built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the cloud image goes to slot 2 and the
        // inner RecyclerView to slot 3; slots 0 and 1 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cloud_top, 2);
        sViewsWithIds.put(R.id.rv_inner_save, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSaveResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot used below (index 3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSaveResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tags that mapBindings used to find these two views.
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        // Ties this binding to the root view so the static bind helpers can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them; bit 0x2 alone is enough because
                // executeBindings tests 0x3.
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
        // Only variable id 6 is accepted; any other id returns false and leaves the object
        // unchanged.
        if (6 == variableId) {
            setMainObject((com.mibetra.dontfail.models.resources_model.DTODbeIEBSave) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainObject(@Nullable com.mibetra.dontfail.models.resources_model.DTODbeIEBSave MainObject) {
        this.mMainObject = MainObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a setter that runs after this point
        // leaves bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHeadingName = null;
        com.mibetra.dontfail.models.resources_model.DTODbeIEBSave mainObject = mMainObject;

        // Either a new main object or a full invalidate refreshes the text; a null object leaves
        // the heading null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mainObject != null) {
                    // read mainObject.headingName
                    javaLangStringHeadingName = mainObject.getHeadingName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, javaLangStringHeadingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainObject
        flag 1 (0x2L): null
    flag mapping end*/
}
