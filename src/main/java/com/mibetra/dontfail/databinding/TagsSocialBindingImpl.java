/*
 * Turns the like and save totals of the question given to setTagsValue into the texts of two tags.
 * The setter and invalidateAll raise bits in mDirtyFlags under the object's lock and ask for a
 * rebind. executeBindings takes and clears the bits, reads both totals, builds each text with
 * BindingUtils.intToString and addPostFix, and sets it through TextViewBindingAdapter. The
 * question object itself is not observed, so new totals on the same instance appear only after
 * another setter call or invalidateAll.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the like and save counts of tagsValue; flag 0x1 is tagsValue and 0x2 invalidate-all.
 */
public class TagsSocialBindingImpl extends TagsSocialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TagsSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout at 0, the likes tag at 1 and the
        // saves tag at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TagsSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTagLikes.setTag(null);
        this.tvTagSaves.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the texts are built once on the first pass, even when no question is ever
        // set.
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
        // Id 14 is the only variable here. Any other id returns false, and a value that is not a
        // DTOQuestionWithAnswer fails the cast.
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
        notifyPropertyChanged(14);
        // Several calls before the pass share the same 0x1 bit, so only the last question's totals
        // are shown.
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
            // Reading and zeroing the flags under one lock means a setter call during this pass
            // raises a new bit and another pass.
            mDirtyFlags = 0;
        }
        com.mibetra.dontfail.models.DTOQuestionWithAnswer tagsValue = mTagsValue;
        int tagsValueTotalLikes = 0;
        int tagsValueTotalSave = 0;
        java.lang.String bindingUtilsAddPostFixLikes = null;
        java.lang.String bindingUtilsAddPostFixSaves = null;

        // 0x3 matches either bit. The texts are built even when the question is null, so both tags
        // are always rewritten instead of keeping an earlier question's counts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (tagsValue != null) {
                    // read tagsValue.totalLikes
                    tagsValueTotalLikes = tagsValue.getTotalLikes();
                    // read tagsValue.totalSave
                    tagsValueTotalSave = tagsValue.getTotalSave();
                }

                // read BindingUtils.addPostFix(BindingUtils.intToString(tagsValue.totalLikes), "likes")
                // A null value leaves both counts at 0.
                bindingUtilsAddPostFixLikes = com.mibetra.dontfail.utils.BindingUtils.addPostFix(com.mibetra.dontfail.utils.BindingUtils.intToString(tagsValueTotalLikes), "likes");
                // read BindingUtils.addPostFix(BindingUtils.intToString(tagsValue.totalSave), "saves")
                bindingUtilsAddPostFixSaves = com.mibetra.dontfail.utils.BindingUtils.addPostFix(com.mibetra.dontfail.utils.BindingUtils.intToString(tagsValueTotalSave), "saves");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagLikes, bindingUtilsAddPostFixLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagSaves, bindingUtilsAddPostFixSaves);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagsValue
        flag 1 (0x2L): null
    flag mapping end*/
}
