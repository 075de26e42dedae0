/*
 * Declares the binding type for the give-answer layout: public final references to its views and
 * to two included tag layouts, plus a bindable question object. Concrete subclasses fill the
 * fields through the protected constructor and implement setAnswer. The static inflate and bind
 * methods either inflate fragment_give_answer or wrap an existing view. They all end in
 * ViewDataBinding, and the two-argument forms fall back to DataBindingUtil's default component.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.models.DTOTutorQuestion;

/**
 * Abstract: the view lookup, dirty tracking and setAnswer logic live in a subclass. Callers only
 * use these fields and the factories.
 */
public abstract class FragmentGiveAnswerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCamera;
    @NonNull
    public final TextView btnGallery;
    @NonNull
    public final ImageButton btnHelp;
    @NonNull
    public final CardView btnPostAnswer;
    @NonNull
    public final LinearLayout btnsMedia;
    @NonNull
    public final LinearLayout clContainer;
    @NonNull
    public final ConstraintLayout clTagsAndViewPager;
    @NonNull
    public final ConstraintLayout cvAttachments;
    @NonNull
    public final CardView cvMedia;
    @NonNull
    public final CardView cvMediaRound;
    @NonNull
    public final ConstraintLayout cvQuestion;
    @NonNull
    public final TextInputEditText etAnswerDetail;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final TextView imgDelete;
    @NonNull
    public final SimpleDraweeView imgQuestion;
    @NonNull
    public final ImageView imgShow;
    @NonNull
    public final ConstraintLayout llHeader;
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final TextInputLayout tilSubjectSearch;
    @NonNull
    public final TextView tvBigButton;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDescriptionCounter;
    @NonNull
    public final TextView tvDuratrion;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvPostSubject;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvYourAnswer;
    @NonNull
    public final View vDivider;
    /**
     * A nested binding for the included tags_financials_unanswered layout, not a plain view. It
     * receives the same question object as this binding.
     */
    @NonNull
    public final TagsFinancialsUnansweredBinding vFinancialtagsSearching;
    /**
     * A nested binding for the included tags_mediatype_unanswered layout.
     */
    @NonNull
    public final TagsMediatypeUnansweredBinding vMediatags;
    /**
     * Set only through the subclass's setAnswer. getAnswer returns null until then.
     */
    @Bindable
    protected DTOTutorQuestion mAnswer;
    /**
     * _localFieldCount is the number of observed members the subclass tracks. The view arguments
     * must arrive in exactly this parameter order.
     */
    protected FragmentGiveAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCamera, TextView btnGallery, ImageButton btnHelp, CardView btnPostAnswer,
        LinearLayout btnsMedia, LinearLayout clContainer, ConstraintLayout clTagsAndViewPager,
        ConstraintLayout cvAttachments, CardView cvMedia, CardView cvMediaRound,
        ConstraintLayout cvQuestion, TextInputEditText etAnswerDetail, ImageView imgCancel,
        TextView imgDelete, SimpleDraweeView imgQuestion, ImageView imgShow,
        ConstraintLayout llHeader, LinearLayout llMedia, TextInputLayout tilSubjectSearch,
        TextView tvBigButton, TextView tvDescription, TextView tvDescriptionCounter,
        TextView tvDuratrion, TextView tvGrade, TextView tvPostSubject, TextView tvQuestion,
        TextView tvYourAnswer, View vDivider, TagsFinancialsUnansweredBinding vFinancialtagsSearching,
        TagsMediatypeUnansweredBinding vMediatags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.btnHelp = btnHelp;
        this.btnPostAnswer = btnPostAnswer;
        this.btnsMedia = btnsMedia;
        this.clContainer = clContainer;
        this.clTagsAndViewPager = clTagsAndViewPager;
        this.cvAttachments = cvAttachments;
        this.cvMedia = cvMedia;
        this.cvMediaRound = cvMediaRound;
        this.cvQuestion = cvQuestion;
        this.etAnswerDetail = etAnswerDetail;
        this.imgCancel = imgCancel;
        this.imgDelete = imgDelete;
        this.imgQuestion = imgQuestion;
        this.imgShow = imgShow;
        this.llHeader = llHeader;
        this.llMedia = llMedia;
        this.tilSubjectSearch = tilSubjectSearch;
        this.tvBigButton = tvBigButton;
        this.tvDescription = tvDescription;
        this.tvDescriptionCounter = tvDescriptionCounter;
        this.tvDuratrion = tvDuratrion;
        this.tvGrade = tvGrade;
        this.tvPostSubject = tvPostSubject;
        this.tvQuestion = tvQuestion;
        this.tvYourAnswer = tvYourAnswer;
        this.vDivider = vDivider;
        this.vFinancialtagsSearching = vFinancialtagsSearching;
        this.vMediatags = vMediatags;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. They do not update the
     * views right away.
     */
    public abstract void setAnswer(@Nullable DTOTutorQuestion answer);
    @Nullable
    public DTOTutorQuestion getAnswer() {
        return mAnswer;
    }
    @NonNull
    public static FragmentGiveAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiveAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_give_answer under root. If attachToRoot is false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentGiveAnswerBinding>inflateInternal(inflater, com.mibetra.dontfail.R.layout.fragment_give_answer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiveAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's root layout_ attributes have no parent to be resolved
        // against.
        return ViewDataBinding.<FragmentGiveAnswerBinding>inflateInternal(inflater, com.mibetra.dontfail.R.layout.fragment_give_answer, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static FragmentGiveAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGiveAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_give_answer.
        return (FragmentGiveAnswerBinding)bind(component, view, com.mibetra.dontfail.R.layout.fragment_give_answer);
    }
}
