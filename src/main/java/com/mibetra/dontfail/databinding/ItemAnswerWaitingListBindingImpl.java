/*
 * Binds a DTOQuestionWithAnswer to the waiting-list item. The constructor unpacks a 14-slot view
 * array into the inherited fields, and setAnswer or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then clears the bits and reads the answer's subject, detail, grade,
 * images and answerer time into locals. It writes these to the text views and the media card and
 * passes the answer to the two included tag bindings before running them.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.utils.BindingUtils;

public class ItemAnswerWaitingListBindingImpl extends com.mibetra.dontfail.databinding.ItemAnswerWaitingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots in total: slot 1 contains tags_financials at slot 8, and slot 7 contains
        // tags_mediatype at slot 9. This count must equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"tags_financials"},
            new int[] {8},
            new int[] {com.mibetra.dontfail.R.layout.tags_financials});
        sIncludes.setIncludes(7, 
            new String[] {"tags_mediatype"},
            new int[] {9},
            new int[] {com.mibetra.dontfail.R.layout.tags_mediatype});
        // Views with an id but no binding expression take slots 10 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_question, 10);
        sViewsWithIds.put(R.id.img_waiting_for_tutor, 11);
        sViewsWithIds.put(R.id.tv_waiting_for_student, 12);
        sViewsWithIds.put(R.id.btn_remove_from_list, 13);
    }

    public ItemAnswerWaitingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAnswerWaitingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per included binding, numbered 0 and 1 in onFieldChange.
        // The id-only views in slots 10 to 13 are not among the tags cleared below.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.mibetra.dontfail.databinding.TagsFinancialsBinding) bindings[8]
            , (com.mibetra.dontfail.databinding.TagsMediatypeBinding) bindings[9]
            );
        this.clContainer.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.cvItem.setTag(null);
        this.cvMedia.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvPostSubject.setTag(null);
        this.tvTime.setTag(null);
        setContainedBinding(this.vFinancialtagsSearching);
        setContainedBinding(this.vMediatags);
        setRootTag(root);
        // Starts with the full-refresh bit 0x8, so the first pass writes the views from a null
        // answer unless setAnswer runs first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which alone covers every answer-driven write; the
                // tag bindings refresh through their own invalidateAll.
                mDirtyFlags = 0x8L;
        }
        vFinancialtagsSearching.invalidateAll();
        vMediatags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or either tag binding has changes not yet written; the children
        // are asked only after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vFinancialtagsSearching.hasPendingBindings()) {
            return true;
        }
        if (vMediatags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "answer"
        if (1 == variableId) {
            setAnswer((com.mibetra.dontfail.models.DTOQuestionWithAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable com.mibetra.dontfail.models.DTOQuestionWithAnswer Answer) {
        // Bit 0x4 marks the answer as changed; nothing is written to the views until
        // executeBindings.
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vFinancialtagsSearching.setLifecycleOwner(lifecycleOwner);
        vMediatags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVFinancialtagsSearching((com.mibetra.dontfail.databinding.TagsFinancialsBinding) object, fieldId);
            case 1 :
                return onChangeVMediatags((com.mibetra.dontfail.databinding.TagsMediatypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVFinancialtagsSearching(com.mibetra.dontfail.databinding.TagsFinancialsBinding VFinancialtagsSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMediatags(com.mibetra.dontfail.databinding.TagsMediatypeBinding VMediatags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingCollectionsDefaultCollectionEmptyStringSubjectShortTitle = null;
        com.mibetra.dontfail.models.DTOQuestionWithAnswer answer = mAnswer;
        java.lang.String answerDtoAnswererDetailTimeAgo = null;
        java.lang.String answerGetGradeTitle = null;
        com.mibetra.dontfail.models.DTOAnswererDetail answerDtoAnswererDetail = null;
        java.lang.String answerGetQuestionDetail = null;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> androidDatabindingCollectionsDefaultCollectionEmptyListQuestionerImage = null;

        // 0xc is the answer bit 0x4 or the full-refresh bit 0x8. A change only inside a tag
        // binding sets 0x1 or 0x2, skips these reads and reaches only executeBindingsOn.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null answer leaves every local null, so all four texts are cleared and the media
            // helper receives a null list.
            if (answer != null) {
                // read answer.getSubjectShortTitle()
                androidDatabindingCollectionsDefaultCollectionEmptyStringSubjectShortTitle = answer.getSubjectShortTitle();
                // read answer.getQuestionDetail()
                answerGetQuestionDetail = answer.getQuestionDetail();
                // read answer.dtoAnswererDetail
                answerDtoAnswererDetail = answer.getDtoAnswererDetail();
                // read answer.getGradeTitle()
                answerGetGradeTitle = answer.getGradeTitle();
                // read answer.getQuestionerImage()
                androidDatabindingCollectionsDefaultCollectionEmptyListQuestionerImage = answer.getQuestionerImage();
            }

            // The time is the only value taken from the answerer detail; it stays null when there
            // is no detail.
            if (answerDtoAnswererDetail != null) {
                // read answer.dtoAnswererDetail.timeAgo
                answerDtoAnswererDetailTimeAgo = answerDtoAnswererDetail.getTimeAgo();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            BindingUtils.setVisibilityMediaContainer(this.cvMedia, androidDatabindingCollectionsDefaultCollectionEmptyListQuestionerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, answerGetQuestionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, answerGetGradeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostSubject, androidDatabindingCollectionsDefaultCollectionEmptyStringSubjectShortTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, answerDtoAnswererDetailTimeAgo);
        }
        // Same mask as the text writes. The tag bindings receive the answer, possibly null, and
        // apply it when executeBindingsOn runs them just after.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vFinancialtagsSearching.setTagsValue(answer);
            this.vMediatags.setTagsValue(answer);
        }
        executeBindingsOn(vFinancialtagsSearching);
        executeBindingsOn(vMediatags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vFinancialtagsSearching
        flag 1 (0x2L): vMediatags
        flag 2 (0x4L): answer
        flag 3 (0x8L): null
    flag mapping end*/
}
