/*
 * Binds a question-with-answer object to the search-result item and drives a nested tags_social
 * binding. setAnswer stores the object, sets dirty bit 0x2 and requests a rebind. executeBindings
 * snapshots the flags, reads the answer and its answerer detail in one pass, derives visibilities
 * and display strings, writes every view, and then flushes the nested binding. The nested binding
 * is observed as local field 0, and its whole-object change sets bit 0x1. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the nested binding, so both bindings
 * stay in step.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.utils.BindingUtils;

public class ItemSearchInteractionsBindingImpl extends ItemSearchInteractionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 22 entries, matching the bindings array. The tags_social layout is
        // included inside the view at slot 7, and its binding lands in slot 13. Slot 7 is passed
        // as clReplyerDetail, so hiding that container also hides the social tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(7, 
            new String[] {"tags_social"},
            new int[] {13},
            new int[] {com.mibetra.dontfail.R.layout.tags_social});
        // Slots 14 to 21 are views with ids but no binding expressions; the lower slots are views
        // that bindings write to, plus the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_des, 14);
        sViewsWithIds.put(R.id.img_question, 15);
        sViewsWithIds.put(R.id.cl_container, 16);
        sViewsWithIds.put(R.id.ll_class_grad, 17);
        sViewsWithIds.put(R.id.ll_grade, 18);
        sViewsWithIds.put(R.id.textView13, 19);
        sViewsWithIds.put(R.id.linearLayout2, 20);
        sViewsWithIds.put(R.id.imageView7, 21);
    }

    public ItemSearchInteractionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21; this count and the slots used in the table above must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemSearchInteractionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for vSocialtags. The slot order does not
        // follow the field order; for example, cvItem is root slot 0 and tvDescription is slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.mibetra.dontfail.databinding.TagsSocialBinding) bindings[13]
            );
        this.clReplyerDetail.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.cvItem.setTag(null);
        this.imgIsPaid.setTag(null);
        // Instead of being cleared, this view keeps the tag "user_image", so code that reads
        // getTag on it sees that string.
        this.imgQuestionerProfile.setTag("user_image");
        this.imgReplerName.setTag(null);
        this.imgReplerProfile.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvPostSubject.setTag(null);
        this.tvQuestionerName.setTag(null);
        this.tvReplerRating.setTag(null);
        this.tvTime.setTag(null);
        // Registers the nested binding so that its changes reach onFieldChange and its lifecycle
        // follows this one.
        setContainedBinding(this.vSocialtags);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation, and the nested binding is invalidated too, so
                // both redraw completely.
                mDirtyFlags = 0x4L;
        }
        vSocialtags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout counts as pending for this item.
        if (vSocialtags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled here; other ids return false.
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
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so both observe under one lifecycle.
        vSocialtags.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested tags binding registered in the constructor.
                return onChangeVSocialtags((com.mibetra.dontfail.databinding.TagsSocialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVSocialtags(com.mibetra.dontfail.databinding.TagsSocialBinding VSocialtags, int fieldId) {
        // Only a whole-object change (field id 0) sets bit 0x1 and returns true to ask for a
        // rebind. Bit 0x1 alone does not enter the 0x6 blocks, so such a pass only flushes the
        // nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Reads mAnswer once, after the snapshot, so every view in this pass uses the same object.
        com.mibetra.dontfail.models.DTOQuestionWithAnswer answer = mAnswer;
        int viewVISIBLEViewGONE = 0;
        int imgIsPaidVisibility = 0;
        java.lang.String javaLangStringAnswerDtoAnswererDetailTimeAgo = null;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> answerQuestionerImage = null;
        java.lang.String javaLangStringAnswerDtoAnswererDetailUser_name = null;
        java.lang.String answerDtoAnswererDetailProfileImage = null;
        java.lang.String java_langStringAnswerUserNameViewDataBindingSafeUnboxTvQuestionerNameGetResourcesGetStringR_string__asked = null;
        java.lang.String javaLangStringFloatToStringAnswerDtoAnswererDetailRating = null;
        java.lang.String javaLangStringAnswerGradeShortTitle = null;
        java.lang.String answerProfileImage = null;
        java.lang.String answerQuestionDetail = null;
        java.lang.String answerSubjectShortTitle = null;

        // Runs when the answer changed (0x2) or after a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                int answerIsAnswered = 0;
                java.lang.String answerUserName = null;
                java.lang.String answerPrice = null;
                com.mibetra.dontfail.models.DTOAnswererDetail answerDtoAnswererDetail = null;
                float answerDtoAnswererDetailRating = 0.0f;

                // With a null answer, every string stays null, isAnswered stays 0 and price stays
                // null. Both the answerer row and the paid icon then become GONE.
                if (answer != null) {
                    // read answer.isAnswered
                    answerIsAnswered = answer.getIsAnswered();
                    // read answer.userName
                    answerUserName = answer.getUserName();
                    // read answer.price
                    answerPrice = answer.getPrice();
                    // read answer.gradeShortTitle
                    javaLangStringAnswerGradeShortTitle = answer.getGradeShortTitle();
                    // read answer.dtoAnswererDetail
                    answerDtoAnswererDetail = answer.getDtoAnswererDetail();
                    // read answer.profileImage
                    answerProfileImage = answer.getProfileImage();
                    // read answer.questionerImage
                    answerQuestionerImage = answer.getQuestionerImage();
                    // read answer.questionDetail
                    answerQuestionDetail = answer.getQuestionDetail();
                    // read answer.subjectShortTitle
                    answerSubjectShortTitle = answer.getSubjectShortTitle();
                }

                boolean answerIsAnsweredGreaterThan0 = answerIsAnswered > 0;
                // read BindingUtils.addPostFix(answerUserName, tvQuestionerName.getResources().getString(R.string._asked))
                java_langStringAnswerUserNameViewDataBindingSafeUnboxTvQuestionerNameGetResourcesGetStringR_string__asked = BindingUtils.addPostFix(answerUserName, tvQuestionerName.getResources().getString(R.string._asked));
                boolean answerPriceNotNull = answerPrice != null;
                // Records which branch applies, as listed in the flag mapping, on the local copy
                // only. For example, isAnswered 3 sets 0x40 and isAnswered 0 sets 0x20.
                if((dirtyFlags & 0x6L) != 0) {
                    if(answerIsAnsweredGreaterThan0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(answerPriceNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A missing answerer detail leaves name, time and image null and the rating at
                // 0.0f, and that 0.0f is what floatToString formats.
                if (answerDtoAnswererDetail != null) {
                    // read answer.dtoAnswererDetail.timeAgo
                    javaLangStringAnswerDtoAnswererDetailTimeAgo = answerDtoAnswererDetail.getTimeAgo();
                    // read answer.dtoAnswererDetail.user_name
                    javaLangStringAnswerDtoAnswererDetailUser_name = answerDtoAnswererDetail.getUser_name();
                    // read answer.dtoAnswererDetail.rating
                    answerDtoAnswererDetailRating = answerDtoAnswererDetail.getRating();
                    // read answer.dtoAnswererDetail.profileImage
                    answerDtoAnswererDetailProfileImage = answerDtoAnswererDetail.getProfileImage();
                }
                // read answer.isAnswered > 0 ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = answerIsAnsweredGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read BindingUtils.floatToString(answer.dtoAnswererDetail.rating)
                javaLangStringFloatToStringAnswerDtoAnswererDetailRating = BindingUtils.floatToString(answerDtoAnswererDetailRating);
                // read answer.price != null ? View.VISIBLE : View.GONE
                imgIsPaidVisibility = answerPriceNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every view is rewritten together, and null values are passed straight to setText and
        // loadImage.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clReplyerDetail.setVisibility(viewVISIBLEViewGONE);
            BindingUtils.setVisibilityViewPage(this.clTagsAndViewPager, answerQuestionerImage);
            this.imgIsPaid.setVisibility(imgIsPaidVisibility);
            BindingUtils.loadImage(this.imgQuestionerProfile, answerProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgReplerName, javaLangStringAnswerDtoAnswererDetailUser_name);
            BindingUtils.loadImage(this.imgReplerProfile, answerDtoAnswererDetailProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, answerQuestionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, javaLangStringAnswerGradeShortTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostSubject, answerSubjectShortTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionerName, java_langStringAnswerUserNameViewDataBindingSafeUnboxTvQuestionerNameGetResourcesGetStringR_string__asked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplerRating, javaLangStringFloatToStringAnswerDtoAnswererDetailRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringAnswerDtoAnswererDetailTimeAgo);
            // Passes the whole answer to the nested binding, which schedules its own pass;
            // executeBindingsOn below runs that pass right away.
            this.vSocialtags.setTagsValue(answer);
        }
        // Runs outside the dirty check, so nested changes are flushed even when the answer is
        // unchanged.
        executeBindingsOn(vSocialtags);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vSocialtags
        flag 1 (0x2L): answer
        flag 2 (0x4L): null
        flag 3 (0x8L): answer.price == null
        flag 4 (0x10L): answer.price != null
        flag 5 (0x20L): answer.isAnswered <= 0
        flag 6 (0x40L): answer.isAnswered > 0
    flag mapping end*/
}
