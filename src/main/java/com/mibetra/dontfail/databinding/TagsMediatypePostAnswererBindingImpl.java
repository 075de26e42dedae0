/*
 * Fills the three media tags from the answer images of the post given to setQuestionAnswer. The
 * setter and invalidateAll raise bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits, walks from post to answerer detail to answer
 * images, and hands that one list to the four BindingUtils calls. Only the post reference is
 * tracked, so a changed detail or image list inside the same post shows only after the setter or
 * invalidateAll runs again.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the media tags of the answerer's media; flag 0x1 is questionAnswer and 0x2
 * invalidate-all.
 */
public class TagsMediatypePostAnswererBindingImpl extends TagsMediatypePostAnswererBinding  {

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

    public TagsMediatypePostAnswererBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout; slots 2, 3 and 1 go to the audio, duration and video
        // tags, in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagsMediatypePostAnswererBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Replaces the all-ones starting flags with 0x2, so the tags are bound once even if no
        // post is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which changes nothing because
                // executeBindings treats 0x1 and 0x2 the same.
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
        // Id 12 is this layout's only variable. A different id returns false, and a value that is
        // not a DTOPost fails the cast.
        if (12 == variableId) {
            setQuestionAnswer((com.mibetra.dontfail.models.DTOPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionAnswer(@Nullable com.mibetra.dontfail.models.DTOPost QuestionAnswer) {
        this.mQuestionAnswer = QuestionAnswer;
        synchronized(this) {
            // The post is stored before the bit is raised under the lock, so the pass that clears
            // the bit reads this post.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Reading and zeroing together under the lock means a setter call made mid-pass raises
            // a new bit and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mibetra.dontfail.models.DTOPost questionAnswer = mQuestionAnswer;
        com.mibetra.dontfail.models.DTOAnswererDetail questionAnswerDtoAnswererDetail = null;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> questionAnswerDtoAnswererDetailAnswerImages = null;

        // Each step guards the next: a null post or a null answerer detail leaves the image list
        // null, and the four calls below still run with it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (questionAnswer != null) {
                    // read questionAnswer.dtoAnswererDetail
                    questionAnswerDtoAnswererDetail = questionAnswer.getDtoAnswererDetail();
                }


                if (questionAnswerDtoAnswererDetail != null) {
                    // read questionAnswer.dtoAnswererDetail.answerImages
                    questionAnswerDtoAnswererDetailAnswerImages = questionAnswerDtoAnswererDetail.getAnswerImages();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The tags describe the answer's media, so only the first answer item decides each tag.
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityAudio(this.tvTagAudio, questionAnswerDtoAnswererDetailAnswerImages);
            com.mibetra.dontfail.utils.BindingUtils.setData(this.tvTagDuration, questionAnswerDtoAnswererDetailAnswerImages);
            com.mibetra.dontfail.utils.BindingUtils.setVisibility(this.tvTagDuration, questionAnswerDtoAnswererDetailAnswerImages);
            com.mibetra.dontfail.utils.BindingUtils.setVisibilityVideo(this.tvTagVideo, questionAnswerDtoAnswererDetailAnswerImages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionAnswer
        flag 1 (0x2L): null
    flag mapping end*/
}
