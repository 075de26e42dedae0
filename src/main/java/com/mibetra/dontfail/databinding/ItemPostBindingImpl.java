/*
 * Binds one post card from a DTOPost: the question, the answer, the answerer's details and the
 * like and save state, with two included tag bindings embedded in the card. The constructor maps
 * 34 views and calls invalidateAll, so the first pass rebinds everything. setQuestionAnswer and
 * change callbacks from the included bindings set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits. It copies the post's values to the views only
 * when the post bits are set, and always lets both included bindings run their own pending work.
 */
package com.mibetra.dontfail.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOAnswererDetail;
import com.mibetra.dontfail.models.DTOImage;
import com.mibetra.dontfail.models.DTOPost;
import com.mibetra.dontfail.utils.BindingUtils;

import java.util.ArrayList;

public class ItemPostBindingImpl extends ItemPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 34 slots. Slot 18 holds the tags_mediatype binding placed inside
        // the view at slot 6, and slot 19 holds the answerer tags binding inside the view at slot
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(6, 
            new String[] {"tags_mediatype"},
            new int[] {18},
            new int[] {R.layout.tags_mediatype});
        sIncludes.setIncludes(13, 
            new String[] {"tags_mediatype_post_answerer"},
            new int[] {19},
            new int[] {R.layout.tags_mediatype_post_answerer});
        // Views that have an id but no bound value are found by id and stored in slots 20 to 33;
        // slots 0 to 17 hold the tagged views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_ripple, 20);
        sViewsWithIds.put(R.id.cl_container, 21);
        sViewsWithIds.put(R.id.vpQuestionImages, 22);
        sViewsWithIds.put(R.id.cv_replier_profile, 23);
        sViewsWithIds.put(R.id.cl_replyer_detail, 24);
        sViewsWithIds.put(R.id.linearLayout2, 25);
        sViewsWithIds.put(R.id.ll_item_post_answer_data, 26);
        sViewsWithIds.put(R.id.lottie_loading, 27);
        sViewsWithIds.put(R.id.vpAnswerImages, 28);
        sViewsWithIds.put(R.id.ll_like_and_comment_container, 29);
        sViewsWithIds.put(R.id.btn_like, 30);
        sViewsWithIds.put(R.id.btn_save, 31);
        sViewsWithIds.put(R.id.ll_like_save_coachmark, 32);
        sViewsWithIds.put(R.id.btn_dismiss_coachmark, 33);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot from the array that mapBindings filled. The local field count of 2
     * reserves ids 0 and 1 for the two included bindings handled in onFieldChange.
     */
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.mibetra.dontfail.databinding.TagsMediatypeBinding) bindings[18]
            , (com.mibetra.dontfail.databinding.TagsMediatypePostAnswererBinding) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // The layout tags that mapBindings used to find these views are cleared once they have
        // been read.
        this.clReplyTagsAndViewPager.setTag(null);
        this.clTagsAndViewPager.setTag(null);
        this.cvItem.setTag(null);
        this.cvMedia.setTag(null);
        this.cvReplyMedia.setTag(null);
        this.imageView7.setTag(null);
        this.imgLike.setTag(null);
        this.imgReplerName.setTag(null);
        this.imgReplerProfile.setTag(null);
        this.imgSave.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGrade.setTag(null);
        this.tvLike.setTag(null);
        this.tvPostSubject.setTag(null);
        this.tvReplerRating.setTag(null);
        this.tvReplyDescription.setTag(null);
        this.tvSave.setTag(null);
        this.tvTime.setTag(null);
        // Registers each included binding as contained in this one, so that its rebinds are driven
        // through this binding.
        setContainedBinding(vMediatags);
        setContainedBinding(vMediatagsAnswer);
        setRootTag(root);
        // The flags start as all ones; this call replaces them with the full-rebind bit 0x8 and
        // also invalidates both included bindings.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 means the tags binding changed, 0x2 the answerer tags binding
     * changed, 0x4 the post was set, and 0x8 a full rebind. Assigning 0x8 instead of OR-ing it
     * drops other pending bits, but 0x8 alone already rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        vMediatags.invalidateAll();
        vMediatagsAnswer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or if either included binding
     * still has unbound changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vMediatags.hasPendingBindings()) {
            return true;
        }
        if (vMediatagsAnswer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12 is accepted. Any other id returns false and leaves the state unchanged,
     * and a value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setQuestionAnswer((com.mibetra.dontfail.models.DTOPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null post is allowed; executeBindings then shows counts of 0, unpressed icons and a hidden
     * verified badge.
     */
    @Override
    public void setQuestionAnswer(@Nullable com.mibetra.dontfail.models.DTOPost QuestionAnswer) {
        this.mQuestionAnswer = QuestionAnswer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwarded so that both included bindings follow the same lifecycle as this item.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vMediatags.setLifecycleOwner(lifecycleOwner);
        vMediatagsAnswer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the tags binding and 1 is the answerer tags binding; any other id is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMediatags((com.mibetra.dontfail.databinding.TagsMediatypeBinding) object, fieldId);
            case 1 :
                return onChangeVMediatagsAnswer((com.mibetra.dontfail.databinding.TagsMediatypePostAnswererBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1. That bit is outside the 0xc mask, so it makes the included
     * binding run again but does not rebind this card's own views.
     */
    private boolean onChangeVMediatags(com.mibetra.dontfail.databinding.TagsMediatypeBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for field id 0 of the answerer tags binding; like 0x1, it leaves this card's
     * own views untouched.
     */
    private boolean onChangeVMediatagsAnswer(com.mibetra.dontfail.databinding.TagsMediatypePostAnswererBinding object, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being set leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DTOPost questionAnswer = mQuestionAnswer;
        String answererTimeAgo = null;
        String answererUserName = null;
        String questiondetail = null;
        String subjectShortTitle = null;
        String gradeTitle = null;
        String answererdetail = null;
        String answererProfileImage = null;
        String total = null;
        String totalSave = null;
        String textBioRating = null;
        Drawable likeDrawable = null;
        Drawable saveDrawable = null;
        DTOAnswererDetail dtoAnswererDetail = null;
        ArrayList<DTOImage> questionerImage = null;
        ArrayList<DTOImage> answererImage = null;
        // These defaults stay in place when the post or its answerer detail is null: counts and
        // flags of 0, a rating of 0.0F, and null strings and lists.
        int viewtotalLikes = 0;
        int viewisSaved = 0;
        int viewtotalSave = 0;
        int viewisLiked = 0;
        int answererisVerified = 0;
        float answererRating = 0.0F;
        int verifiedVisibility = 0;

        // Mask 0xc covers the post bit 0x4 and the full-rebind bit 0x8; a change that comes only
        // from an included binding skips this block.
        if ((dirtyFlags & 0xcL) != 0) {
                if (questionAnswer != null) {
                    viewtotalLikes = questionAnswer.getTotalLikes();
                    viewisSaved = questionAnswer.getIsSaved();
                    questiondetail = questionAnswer.getQuestionDetail();
                    viewtotalSave = questionAnswer.getTotalSave();
                    dtoAnswererDetail = questionAnswer.getDtoAnswererDetail();
                    subjectShortTitle = questionAnswer.getSubjectShortTitle();
                    gradeTitle = questionAnswer.getGradeTitle();
                    questionerImage = questionAnswer.getQuestionerImage();
                    viewisLiked = questionAnswer.getIsLiked();
                }

                // Counts are converted even for a null post, so the like and save labels show the
                // text for 0.
                total = BindingUtils.intToString(viewtotalLikes);
            // Any positive value counts as saved or liked. For example, getIsSaved() returning 2
            // still picks the pressed icon, while 0 or a negative value picks the plain one.
            boolean viewisSavedGt0 = viewisSaved > 0;
                totalSave = BindingUtils.intToString(viewtotalSave);
            boolean viewisLikedGt0 = viewisLiked > 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(viewisSavedGt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewisLikedGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if (dtoAnswererDetail != null) {
                answererTimeAgo = dtoAnswererDetail.getTimeAgo();
                answererUserName = dtoAnswererDetail.getUser_name();
                answererdetail = dtoAnswererDetail.getAnswerdetail();
                answererProfileImage = dtoAnswererDetail.getProfileImage();
                answererisVerified = dtoAnswererDetail.getIsVerified();
                answererImage = dtoAnswererDetail.getAnswerImages();
                answererRating = dtoAnswererDetail.getRating();
            }

            saveDrawable = viewisSavedGt0 ? AppCompatResources.getDrawable(this.imgSave.getContext(), R.drawable.ic_save_post_pressed) : AppCompatResources.getDrawable(this.imgSave.getContext(), R.drawable.ic_save_post);
            likeDrawable = AppCompatResources.getDrawable(this.imgLike.getContext(), viewisLikedGt0 ? R.drawable.ic_like_pressed : R.drawable.ic_like_not_pressed);
            // The badge is shown only for exactly 1; a value such as 2 hides it, just as 0 does.
            boolean answererisVerifiedEq1 = answererisVerified == 1;
                textBioRating = BindingUtils.floatToString(answererRating);
            if((dirtyFlags & 0xcL) != 0) {
                if(answererisVerifiedEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // verified badge is shown only for verified answerers
            verifiedVisibility = answererisVerifiedEq1 ? View.VISIBLE : View.GONE;
        }
        // Both included bindings receive the same post object and derive their own tags from it.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingUtils.setVisibilityMediaContainer(this.cvMedia, questionerImage);
            BindingUtils.setVisibilityMediaContainer(this.cvReplyMedia, answererImage);
            this.imageView7.setVisibility(verifiedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgLike, likeDrawable);
            TextViewBindingAdapter.setText(this.imgReplerName, answererUserName);
            BindingUtils.loadImage(this.imgReplerProfile, answererProfileImage);
            ImageViewBindingAdapter.setImageDrawable(this.imgSave, saveDrawable);
            TextViewBindingAdapter.setText(this.tvDescription, questiondetail);
            TextViewBindingAdapter.setText(this.tvGrade, gradeTitle);
            TextViewBindingAdapter.setText(this.tvLike, total);
            TextViewBindingAdapter.setText(this.tvPostSubject, subjectShortTitle);
            TextViewBindingAdapter.setText(this.tvReplerRating, textBioRating);
            TextViewBindingAdapter.setText(this.tvReplyDescription, answererdetail);
            TextViewBindingAdapter.setText(this.tvSave, totalSave);
            TextViewBindingAdapter.setText(this.tvTime, answererTimeAgo);
            this.vMediatags.setTagsValue(questionAnswer);
            this.vMediatagsAnswer.setQuestionAnswer(questionAnswer);
        }
        // These calls run outside the mask check, so the included bindings process their changes
        // on every pass, including passes caused only by bits 0x1 or 0x2.
        executeBindingsOn(vMediatags);
        executeBindingsOn(vMediatagsAnswer);
    }
}
