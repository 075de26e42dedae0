/*
 * Fills the audio, duration and video tags from the question images of the DTOTutorQuestion given
 * to setTagsValue. mDirtyFlags gathers changes: setTagsValue raises 0x1 and invalidateAll sets
 * 0x2, each under the object's lock and followed by a rebind request. executeBindings then swaps
 * the flags for 0, reads getQuestionerImage once when the question is not null, and passes that
 * list to every BindingUtils call. Nothing inside the question is observed, so later edits to it
 * need another setter call or invalidateAll.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the media tags of tagsValue's question media; flag 0x1 is tagsValue and 0x2
 * invalidate-all.
 */
public class TagsMediatypeUnansweredBindingImpl extends TagsMediatypeUnansweredBinding  {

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

    public TagsMediatypeUnansweredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: the root at 0, then video at 1, audio at 2 and duration
        // at 3, as the casts below assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagsMediatypeUnansweredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTagAudio.setTag(null);
        this.tvTagDuration.setTag(null);
        this.tvTagVideo.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass binds the tags even before any question is set.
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
            // True while any bit is set, including the time between a setter call and the pass it
            // scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 14; for any other id it returns false and leaves the value unset.
        if (14 == variableId) {
            setTagsValue((com.mibetra.dontfail.models.DTOTutorQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagsValue(@Nullable com.mibetra.dontfail.models.DTOTutorQuestion TagsValue) {
        this.mTagsValue = TagsValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear id 14, the same id setVariable answers
        // to.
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
            // Taking and zeroing the flags under one lock keeps a setter call made during the pass
            // from being lost; it raises a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.mibetra.dontfail.models.DTOTutorQuestion tagsValue = mTagsValue;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> tagsValueQuestionerImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null question the list stays null, and the four calls below still run
                // with it.
                if (tagsValue != null) {
                    // read tagsValue.questionerImage
                    tagsValueQuestionerImage = tagsValue.getQuestionerImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the first media item decides each tag.
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityAudio(this.tvTagAudio, tagsValueQuestionerImage);
            com.mibetra.dontfail.utils.BindingUtils.setData(this.tvTagDuration, tagsValueQuestionerImage);
            com.mibetra.dontfail.utils.BindingUtils.setVisibility(this.tvTagDuration, tagsValueQuestionerImage);
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityVideo(this.tvTagVideo, tagsValueQuestionerImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagsValue
        flag 1 (0x2L): null
    flag mapping end*/
}
