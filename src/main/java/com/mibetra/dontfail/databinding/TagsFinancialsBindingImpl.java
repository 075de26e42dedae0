/*
 * Turns the price of the bound DTOQuestionWithAnswer into the tag text. setTagsValue stores the
 * value, raises bit 0x1, notifies property id 14 and requests a rebind; invalidateAll raises 0x2.
 * executeBindings takes and clears the flags under the lock. Then, if either bit is set, it reads
 * getPrice() when a value exists, passes that price to BindingUtils.setRand and writes the result
 * to tvTagPrice. setVariable sends id 14 to setTagsValue and returns false for every other id.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the price tag from tagsValue; flag 0x1 is tagsValue and 0x2 invalidate-all.
 */
public class TagsFinancialsBindingImpl extends TagsFinancialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the price TextView is found through the tag its expression gave it, and
        // lands in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TagsFinancialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TagsFinancialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears that expression tag, so the view's tag is free again after mapping.
        this.tvTagPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because executeBindings tests the mask 0x3 and
                // either bit recomputes the text.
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
        // The id must match the one setTagsValue passes to notifyPropertyChanged; a value of the
        // wrong type fails the cast with ClassCastException instead of returning false.
        if (14 == variableId) {
            setTagsValue((com.mibetra.dontfail.models.DTOQuestionWithAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagsValue(@Nullable com.mibetra.dontfail.models.DTOQuestionWithAnswer TagsValue) {
        this.mTagsValue = TagsValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added with addOnPropertyChangedCallback on this binding that the value
        // changed, before the views are updated.
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear, so a setTagsValue that comes after this point keeps its bit
            // for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.mibetra.dontfail.models.DTOQuestionWithAnswer tagsValue = mTagsValue;
        java.lang.String tagsValuePrice = null;
        java.lang.String bindingUtilsSetRandTagsValuePrice = null;

        // Example: after construction and one setTagsValue, the flags are 0x2 | 0x1 = 0x3; since
        // 0x3 & 0x3 is nonzero, the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no value, the price stays null, setRand still runs, and the tag is always
                // rewritten.
                if (tagsValue != null) {
                    // read tagsValue.price
                    tagsValuePrice = tagsValue.getPrice();
                }

                // read BindingUtils.setRand(tagsValue.price)
                // A missing, empty, "R0" or "R-1" price reads "No fee".
                bindingUtilsSetRandTagsValuePrice = com.mibetra.dontfail.utils.BindingUtils.setRand(tagsValuePrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the update when the new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagPrice, bindingUtilsSetRandTagsValuePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagsValue
        flag 1 (0x2L): null
    flag mapping end*/
}
