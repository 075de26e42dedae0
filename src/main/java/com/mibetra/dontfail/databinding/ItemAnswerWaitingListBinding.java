/*
 * Declares the views and included tag bindings of the waiting-list item layout as public final
 * fields, holds the bound answer, and offers static inflate and bind factories that resolve to
 * item_answer_waiting_list. A subclass provides setAnswer and fills every field through the
 * protected constructor. Callers read the answer back with getAnswer.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

/**
 * Only view references, the answer field and the factories live here. Writing values into the
 * views is left to the subclass's setAnswer and its bindings pass.
 */
public abstract class ItemAnswerWaitingListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnRemoveFromList;

    @NonNull
    public final LinearLayout clContainer;

    @NonNull
    public final ConstraintLayout clTagsAndViewPager;

    @NonNull
    public final CardView cvItem;

    @NonNull
    public final CardView cvMedia;

    @NonNull
    public final SimpleDraweeView imgQuestion;

    @NonNull
    public final LottieAnimationView imgWaitingForTutor;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvPostSubject;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWaitingForStudent;

    /**
     * These are bindings of included layouts, not views; the tag views are the fields of those
     * bindings.
     */
    @NonNull
    public final com.mibetra.dontfail.databinding.TagsFinancialsBinding vFinancialtagsSearching;

    @NonNull
    public final com.mibetra.dontfail.databinding.TagsMediatypeBinding vMediatags;

    @Bindable
    protected DTOQuestionWithAnswer mAnswer;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of observed
     * fields the subclass numbers in onFieldChange. Each view argument is stored as given.
     */
    protected ItemAnswerWaitingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnRemoveFromList, LinearLayout clContainer, ConstraintLayout clTagsAndViewPager,
        CardView cvItem, CardView cvMedia, SimpleDraweeView imgQuestion,
        LottieAnimationView imgWaitingForTutor, TextView tvDescription, TextView tvGrade,
        TextView tvPostSubject, TextView tvTime, TextView tvWaitingForStudent,
        com.mibetra.dontfail.databinding.TagsFinancialsBinding vFinancialtagsSearching,
        com.mibetra.dontfail.databinding.TagsMediatypeBinding vMediatags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemoveFromList = btnRemoveFromList;
        this.clContainer = clContainer;
        this.clTagsAndViewPager = clTagsAndViewPager;
        this.cvItem = cvItem;
        this.cvMedia = cvMedia;
        this.imgQuestion = imgQuestion;
        this.imgWaitingForTutor = imgWaitingForTutor;
        this.tvDescription = tvDescription;
        this.tvGrade = tvGrade;
        this.tvPostSubject = tvPostSubject;
        this.tvTime = tvTime;
        this.tvWaitingForStudent = tvWaitingForStudent;
        this.vFinancialtagsSearching = vFinancialtagsSearching;
        this.vMediatags = vMediatags;
    }

    /**
     * Implementations store the answer, mark it dirty and schedule a rebind; the views change on
     * the next bindings pass, not during this call.
     */
    public abstract void setAnswer(@Nullable DTOQuestionWithAnswer Answer);

    @Nullable
    public DTOQuestionWithAnswer getAnswer() {
        return mAnswer;
    }

    @NonNull
    @Deprecated
    public static ItemAnswerWaitingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemAnswerWaitingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_waiting_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnswerWaitingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated form, with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the item's root layout parameters are
        // not resolved against a parent here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnswerWaitingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAnswerWaitingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_waiting_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemAnswerWaitingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnswerWaitingListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAnswerWaitingListBinding)bind(bindingComponent, view, R.layout.item_answer_waiting_list);
    }
}
