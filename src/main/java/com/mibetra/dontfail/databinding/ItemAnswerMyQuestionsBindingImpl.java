/*
 * Binds one DTOQuestionWithAnswer to a question item: the views and four included layouts are
 * looked up by slot index, and a bit set records what still has to be written. setAnswer and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits
 * under the object lock. It reads the answer only when the answer bit or the full-refresh bit is
 * set, then copies text fields into views and hands the answer to BindingUtils helpers and to the
 * included bindings. It runs the included bindings on every pass, whatever bits were set.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.utils.BindingUtils;

/**
 * The setters here never touch views; every view write happens in executeBindings, so reading a
 * view right after setAnswer still shows the old values.
 */
public class ItemAnswerMyQuestionsBindingImpl extends com.mibetra.dontfail.databinding.ItemAnswerMyQuestionsBinding  {

    /**
     * Which slot holds each included layout: slot 1 contains tags_financials in slot 18, slot 7
     * contains tags_mediatype in slot 19, slot 9 contains tags_social in slot 20, and slot 17
     * contains item_tutor_found in slot 21. The 31 must equal the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression get slots 22 to 30, so mapBindings can still
     * place them in the array the constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"tags_financials"},
            new int[] {18},
            new int[] {com.mibetra.dontfail.R.layout.tags_financials});
        sIncludes.setIncludes(7, 
            new String[] {"tags_mediatype"},
            new int[] {19},
            new int[] {com.mibetra.dontfail.R.layout.tags_mediatype});
        sIncludes.setIncludes(9, 
            new String[] {"tags_social"},
            new int[] {20},
            new int[] {com.mibetra.dontfail.R.layout.tags_social});
        sIncludes.setIncludes(17, 
            new String[] {"item_tutor_found"},
            new int[] {21},
            new int[] {com.mibetra.dontfail.R.layout.item_tutor_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_question, 22);
        sViewsWithIds.put(R.id.textView13, 23);
        sViewsWithIds.put(R.id.linearLayout2, 24);
        sViewsWithIds.put(R.id.img_searching_for_tutor, 25);
        sViewsWithIds.put(R.id.tv_searching, 26);
        sViewsWithIds.put(R.id.btn_cancel_searching_tutor, 27);
        sViewsWithIds.put(R.id.btn_edit_question, 28);
        sViewsWithIds.put(R.id.btn_get_help, 29);
        sViewsWithIds.put(R.id.img_waiting_for_tutor, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * A card found only by slot 8; its visibility follows the answer status int rather than the
     * whole answer object.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;

    /**
     * mapBindings walks the root's view tree once and returns a 31-slot array, indexed as
     * sIncludes and sViewsWithIds describe, which the private constructor unpacks into fields.
     */
    public ItemAnswerMyQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemAnswerMyQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included binding, numbered 0 to 3
        // in onFieldChange. Every cast index must match the slot mapBindings assigned; a wrong
        // index stores the wrong view or throws ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (com.mibetra.dontfail.databinding.TagsFinancialsBinding) bindings[18]
            , (com.mibetra.dontfail.databinding.TagsMediatypeBinding) bindings[19]
            , (com.mibetra.dontfail.databinding.TagsSocialBinding) bindings[20]
            , (com.mibetra.dontfail.databinding.ItemTutorFoundBinding) bindings[21]
            );
        // Clears the per-view binding tags once the views have been located, so they are not read
        // as binding markers again.
        this.clContainer.setTag(null);
        this.clReplyerDetail.setTag(null);
        this.clSearchingForTutor.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.cvItem.setTag(null);
        this.cvMedia.setTag(null);
        this.imageView7.setTag(null);
        this.imgReplerName.setTag(null);
        this.imgReplerProfile.setTag(null);
        // Views with binding expressions but no id exist only in this class and are read from
        // their slots after the super call.
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvIsAnsweringQuestion.setTag(null);
        this.tvPostSubject.setTag(null);
        this.tvReplerRating.setTag(null);
        this.tvTime.setTag(null);
        // Links each included binding to this one, so a rebind one of them requests goes through
        // this binding's requestRebind.
        setContainedBinding(this.vFinancialtagsSearching);
        setContainedBinding(this.vMediatags);
        setContainedBinding(this.vSocialtags);
        setContainedBinding(this.vTutorFound);
        // Tags the root with this binding so DataBindingUtil can later find it from the root view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even if setAnswer is never
        // called; with a null answer, the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending per-field bits, since bit 0x20
                // alone makes executeBindings rewrite every answer-driven view. The children are
                // invalidated separately because their state lives in their own flags.
                mDirtyFlags = 0x20L;
        }
        vFinancialtagsSearching.invalidateAll();
        vMediatags.invalidateAll();
        vSocialtags.invalidateAll();
        vTutorFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (vSocialtags.hasPendingBindings()) {
            return true;
        }
        if (vTutorFound.hasPendingBindings()) {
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
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vFinancialtagsSearching.setLifecycleOwner(lifecycleOwner);
        vMediatags.setLifecycleOwner(lifecycleOwner);
        vSocialtags.setLifecycleOwner(lifecycleOwner);
        vTutorFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTutorFound((com.mibetra.dontfail.databinding.ItemTutorFoundBinding) object, fieldId);
            case 1 :
                return onChangeVSocialtags((com.mibetra.dontfail.databinding.TagsSocialBinding) object, fieldId);
            case 2 :
                return onChangeVFinancialtagsSearching((com.mibetra.dontfail.databinding.TagsFinancialsBinding) object, fieldId);
            case 3 :
                return onChangeVMediatags((com.mibetra.dontfail.databinding.TagsMediatypeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole included binding, sets bit 0x1; other field ids are
     * ignored and return false.
     */
    private boolean onChangeVTutorFound(com.mibetra.dontfail.databinding.ItemTutorFoundBinding VTutorFound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSocialtags(com.mibetra.dontfail.databinding.TagsSocialBinding VSocialtags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVFinancialtagsSearching(com.mibetra.dontfail.databinding.TagsFinancialsBinding VFinancialtagsSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMediatags(com.mibetra.dontfail.databinding.TagsMediatypeBinding VMediatags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        java.lang.String answerGetGradeTitle = null;
        java.lang.String answerGetQuestionDetail = null;
        java.lang.String answerDtoAnswererDetailUser_name = null;
        int answerAnswerStatus = 0;
        int answerDtoAnswererDetailIsVerified = 0;
        java.lang.String answerDtoAnswererDetailTimeAgo = null;
        float answerDtoAnswererDetailRating = 0f;
        com.mibetra.dontfail.models.DTOQuestionWithAnswer answer = mAnswer;
        java.lang.String answerGetSubjectShortTitle = null;
        com.mibetra.dontfail.models.DTOAnswererDetail answerDtoAnswererDetail = null;
        java.util.ArrayList<com.mibetra.dontfail.models.DTOImage> answerGetQuestionerImage = null;
        java.lang.String stringValueOfFloatToString = null;
        java.lang.String answerDtoAnswererDetailProfileImage = null;
        boolean answerDtoAnswererDetailIsVerifiedInt1 = false;
        int answerDtoAnswererDetailIsVerifiedInt1ViewVISIBLEViewGONE = 0;

        // Mask 0x30 is bit 0x10 (answer set) or bit 0x20 (full refresh). For example, a change
        // only inside vSocialtags sets 0x2, skips this block and reaches only executeBindingsOn.
        if ((dirtyFlags & 0x30L) != 0) {

                // With a null answer every local keeps its default: null strings and detail,
                // status 0, rating 0f, verified 0.
                if (answer != null) {
                    // read answer.dtoAnswererDetail
                    answerDtoAnswererDetail = answer.getDtoAnswererDetail();
                    // read answer.getGradeTitle()
                    answerGetGradeTitle = answer.getGradeTitle();
                    // read answer.getQuestionerImage()
                    answerGetQuestionerImage = answer.getQuestionerImage();
                    // read answer.getQuestionDetail()
                    answerGetQuestionDetail = answer.getQuestionDetail();
                    // read answer.getSubjectShortTitle()
                    answerGetSubjectShortTitle = answer.getSubjectShortTitle();
                    // read answer.answerStatus
                    answerAnswerStatus = answer.getAnswerStatus();
                }

                // The answerer fields are read only when a detail object exists. Otherwise time,
                // name and profile image stay null and the rating stays 0f, which is still passed
                // to floatToString.
                if (answerDtoAnswererDetail != null) {
                    // read answer.dtoAnswererDetail.timeAgo
                    answerDtoAnswererDetailTimeAgo = answerDtoAnswererDetail.getTimeAgo();
                    // read answer.dtoAnswererDetail.user_name
                    answerDtoAnswererDetailUser_name = answerDtoAnswererDetail.getUser_name();
                    // read answer.dtoAnswererDetail.rating
                    answerDtoAnswererDetailRating = answerDtoAnswererDetail.getRating();
                    // read answer.dtoAnswererDetail.profileImage
                    answerDtoAnswererDetailProfileImage = answerDtoAnswererDetail.getProfileImage();
                    // read answer.dtoAnswererDetail.isVerified
                    answerDtoAnswererDetailIsVerified = answerDtoAnswererDetail.getIsVerified();
                }


                // read BindingUtils.floatToString(answer.dtoAnswererDetail.rating)
                stringValueOfFloatToString = BindingUtils.floatToString(answerDtoAnswererDetailRating);
                // read answer.dtoAnswererDetail.isVerified == 1
                answerDtoAnswererDetailIsVerifiedInt1 = (answerDtoAnswererDetailIsVerified) == (1);
            if((dirtyFlags & 0x30L) != 0) {
                if(answerDtoAnswererDetailIsVerifiedInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read answer.dtoAnswererDetail.isVerified == 1 ? View.VISIBLE : View.GONE
                answerDtoAnswererDetailIsVerifiedInt1ViewVISIBLEViewGONE = ((answerDtoAnswererDetailIsVerifiedInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The container views receive the whole answer, possibly null, and BindingUtils sets
            // their visibility. The media card receives only the questioner image list.
            BindingUtils.setVisibilityLyoutForAnswerd(this.clReplyerDetail, answer);
            BindingUtils.setVisibilityLyoutSearchingTutor(this.clSearchingForTutor, answer);
            BindingUtils.setVisibilityMediaContainer(this.cvMedia, answerGetQuestionerImage);
            // Verified badge: isVerified 1 gives View.VISIBLE. 0, 2 or any other value, and a
            // missing answer or detail, give View.GONE.
            this.imageView7.setVisibility(answerDtoAnswererDetailIsVerifiedInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgReplerName, answerDtoAnswererDetailUser_name);
            BindingUtils.loadTinyImage(this.imgReplerProfile, answerDtoAnswererDetailProfileImage);
            BindingUtils.setVisibilityLyoutForbeingAnswer(this.mboundView15, answer);
            BindingUtils.setVisibilityLayoutForTutorFound(this.mboundView17, answer);
            // This card receives the answer status int, 0 when the answer is null, through an
            // overload of the helper that received the whole answer for clReplyerDetail.
            BindingUtils.setVisibilityLyoutForAnswerd(this.mboundView8, answerAnswerStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, answerGetQuestionDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, answerGetGradeTitle);
            // Receives the detail object itself, which is null when the answer has no answerer.
            BindingUtils.setWhoAnsweringQuestion(this.tvIsAnsweringQuestion, answerDtoAnswererDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostSubject, answerGetSubjectShortTitle);
            // The rating text is whatever floatToString returns for the rating, including 0f when
            // no answerer is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplerRating, stringValueOfFloatToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, answerDtoAnswererDetailTimeAgo);
            // All included bindings receive the same answer object; their views change only when
            // executeBindingsOn runs them below.
            this.vFinancialtagsSearching.setTagsValue(answer);
            this.vMediatags.setTagsValue(answer);
            this.vSocialtags.setTagsValue(answer);
            this.vTutorFound.setAnswer(answer);
        }
        // Runs on every pass, so both the values just handed over and any changes recorded by
        // onFieldChange reach the included views in this same pass.
        executeBindingsOn(vFinancialtagsSearching);
        executeBindingsOn(vMediatags);
        executeBindingsOn(vSocialtags);
        executeBindingsOn(vTutorFound);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTutorFound
        flag 1 (0x2L): vSocialtags
        flag 2 (0x4L): vFinancialtagsSearching
        flag 3 (0x8L): vMediatags
        flag 4 (0x10L): answer
        flag 5 (0x20L): null
        flag 6 (0x40L): answer.dtoAnswererDetail.isVerified == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): answer.dtoAnswererDetail.isVerified == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
