/*
 * Declares the typed view fields and the answer variable for the item_answer_explore layout, and
 * the static ways to obtain an instance. inflate builds a new view tree with its binding, and bind
 * attaches to a view already inflated from that layout. The overloads without a component use the
 * default one, and the deprecated ones take it explicitly. setAnswer is left to a subclass, and
 * getAnswer returns whatever mAnswer currently holds.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

public abstract class ItemAnswerExploreBinding extends ViewDataBinding {

    @Bindable
    protected DTOQuestionWithAnswer mAnswer;

    public final LinearLayout clContainer;
    public final ConstraintLayout clReplyerDetail;
    public final ConstraintLayout clTagsAndViewPager;
    public final CardView cvItem;
    public final CardView cvMedia;
    public final ImageView imageView7;
    public final SimpleDraweeView imgQuestion;
    public final TextView imgReplerName;
    public final SimpleDraweeView imgReplerProfile;
    public final LinearLayout linearLayout2;
    public final TextView textView13;
    public final TextView tvDescription;
    public final TextView tvGrade;
    public final TextView tvPostSubject;
    public final TextView tvReplerRating;
    public final TextView tvTime;
    public final TagsMediatypeBinding vMediatags;
    public final TagsSocialBinding vSocialtags;

    /**
     * Each field is assigned once here from views resolved by a subclass, and _localFieldCount is
     * passed unchanged to the base class.
     */
    protected ItemAnswerExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout clContainer, ConstraintLayout clReplyerDetail,
            ConstraintLayout clTagsAndViewPager, CardView cvItem, CardView cvMedia,
            ImageView imageView7, SimpleDraweeView imgQuestion, TextView imgReplerName,
            SimpleDraweeView imgReplerProfile, LinearLayout linearLayout2, TextView textView13,
            TextView tvDescription, TextView tvGrade, TextView tvPostSubject,
            TextView tvReplerRating, TextView tvTime, TagsMediatypeBinding vMediatags,
            TagsSocialBinding vSocialtags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clReplyerDetail = clReplyerDetail;
        this.clTagsAndViewPager = clTagsAndViewPager;
        this.cvItem = cvItem;
        this.cvMedia = cvMedia;
        this.imageView7 = imageView7;
        this.imgQuestion = imgQuestion;
        this.imgReplerName = imgReplerName;
        this.imgReplerProfile = imgReplerProfile;
        this.linearLayout2 = linearLayout2;
        this.textView13 = textView13;
        this.tvDescription = tvDescription;
        this.tvGrade = tvGrade;
        this.tvPostSubject = tvPostSubject;
        this.tvReplerRating = tvReplerRating;
        this.tvTime = tvTime;
        this.vMediatags = vMediatags;
        this.vSocialtags = vSocialtags;
    }

    /**
     * A subclass implements this; the base class only holds mAnswer.
     */
    public abstract void setAnswer(DTOQuestionWithAnswer answer);

    public DTOQuestionWithAnswer getAnswer() {
        return mAnswer;
    }

    /**
     * Uses the default component. The root is used for layout parameters, and the new view is
     * added to it only when attachToRoot is true.
     */
    @NonNull
    public static ItemAnswerExploreBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnswerExploreBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAnswerExploreBinding>inflateInternal(inflater, R.layout.item_answer_explore, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the new view is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ItemAnswerExploreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAnswerExploreBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ItemAnswerExploreBinding>inflateInternal(inflater, R.layout.item_answer_explore, null, false, component);
    }

    /**
     * Binds an existing view inflated from item_answer_explore, using the default component.
     */
    public static ItemAnswerExploreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnswerExploreBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from item_answer_explore.
        return (ItemAnswerExploreBinding)bind(component, view, R.layout.item_answer_explore);
    }
}
