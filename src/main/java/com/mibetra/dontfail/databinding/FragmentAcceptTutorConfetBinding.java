/*
 * Declares the view handles and tutor variable for the confetti variant of the accept-tutor
 * screen, whose layout is R.layout.fragment_accept_tutor_confet. Its inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated tree. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). A subclass constructor supplies
 * all 23 views and implements setTutor, whose stored value getTutor returns.
 */
package com.mibetra.dontfail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOAcceptDeclineAnswer;

public abstract class FragmentAcceptTutorConfetBinding extends ViewDataBinding {
    /**
     * Unlike FragmentAcceptTutorBinding, the accept and decline buttons here are ConstraintLayout
     * fields, so code that treats them as CardView will not compile against this class.
     */
    @NonNull
    public final ConstraintLayout btnAccept;
    @NonNull
    public final ConstraintLayout btnDecline;
    /**
     * btnDismiss is an ImageView here rather than a TextView, so text calls on it do not apply.
     */
    @NonNull
    public final ImageView btnDismiss;
    @NonNull
    public final ConstraintLayout clTutorFoundCore;
    @NonNull
    public final ImageView imgButtonAccept;
    @NonNull
    public final ImageView imgButtonDecline;
    @NonNull
    public final SimpleDraweeView imgTutorProfile;
    @NonNull
    public final ImageView imgTutorProfileStar;
    @NonNull
    public final ImageView imgVarified;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final TextView tvBio;
    @NonNull
    public final TextView tvBioHeading;
    @NonNull
    public final TextView tvCustomButtonAccept;
    @NonNull
    public final TextView tvCustomButtonDecline;
    @NonNull
    public final TextView tvHeadingAccept;
    /**
     * tvSubjectHeading and tvSubjectList exist only in this variant, not in
     * FragmentAcceptTutorBinding.
     */
    @NonNull
    public final TextView tvSubjectHeading;
    @NonNull
    public final TextView tvSubjectList;
    @NonNull
    public final TextView tvTutorAnswers;
    @NonNull
    public final TextView tvTutorAnswersLabel;
    @NonNull
    public final TextView tvTutorFollowers;
    @NonNull
    public final TextView tvTutorFollowersLabel;
    @NonNull
    public final TextView tvTutorFoundName;
    @NonNull
    public final TextView tvTutorRating;
    @Bindable
    protected DTOAcceptDeclineAnswer mTutor;

    /**
     * Each argument is stored unchanged. Several share a type, so the caller's argument order must
     * match this list exactly, or the wrong views end up in the fields without a compile error.
     */
    protected FragmentAcceptTutorConfetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout btnAccept, ConstraintLayout btnDecline,
        ImageView btnDismiss, ConstraintLayout clTutorFoundCore, ImageView imgButtonAccept,
        ImageView imgButtonDecline, SimpleDraweeView imgTutorProfile,
        ImageView imgTutorProfileStar, ImageView imgVarified, LinearLayout linearLayout4,
        TextView tvBio, TextView tvBioHeading, TextView tvCustomButtonAccept,
        TextView tvCustomButtonDecline, TextView tvHeadingAccept, TextView tvSubjectHeading,
        TextView tvSubjectList, TextView tvTutorAnswers, TextView tvTutorAnswersLabel,
        TextView tvTutorFollowers, TextView tvTutorFollowersLabel, TextView tvTutorFoundName,
        TextView tvTutorRating) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.btnDismiss = btnDismiss;
        this.clTutorFoundCore = clTutorFoundCore;
        this.imgButtonAccept = imgButtonAccept;
        this.imgButtonDecline = imgButtonDecline;
        this.imgTutorProfile = imgTutorProfile;
        this.imgTutorProfileStar = imgTutorProfileStar;
        this.imgVarified = imgVarified;
        this.linearLayout4 = linearLayout4;
        this.tvBio = tvBio;
        this.tvBioHeading = tvBioHeading;
        this.tvCustomButtonAccept = tvCustomButtonAccept;
        this.tvCustomButtonDecline = tvCustomButtonDecline;
        this.tvHeadingAccept = tvHeadingAccept;
        this.tvSubjectHeading = tvSubjectHeading;
        this.tvSubjectList = tvSubjectList;
        this.tvTutorAnswers = tvTutorAnswers;
        this.tvTutorAnswersLabel = tvTutorAnswersLabel;
        this.tvTutorFollowers = tvTutorFollowers;
        this.tvTutorFollowersLabel = tvTutorFollowersLabel;
        this.tvTutorFoundName = tvTutorFoundName;
        this.tvTutorRating = tvTutorRating;
    }

    /**
     * getTutor only returns mTutor, so an implementation has to write that field for the getter to
     * see the new tutor; null is accepted.
     */
    public abstract void setTutor(@Nullable DTOAcceptDeclineAnswer Tutor);

    @Nullable
    public DTOAcceptDeclineAnswer getTutor() {
        return mTutor;
    }

    @NonNull
    public static FragmentAcceptTutorConfetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptTutorConfetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the inflated tree is added to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentAcceptTutorConfetBinding>inflateInternal(inflater, R.layout.fragment_accept_tutor_confet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAcceptTutorConfetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptTutorConfetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, returning a tree that is not yet added to
        // any view group.
        return ViewDataBinding.<FragmentAcceptTutorConfetBinding>inflateInternal(inflater, R.layout.fragment_accept_tutor_confet, null, false, component);
    }
    @NonNull
    public static FragmentAcceptTutorConfetBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptTutorConfetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects view to be the root of an inflated fragment_accept_tutor_confet layout,
        // because that is the layout id passed to the base bind.
        return (FragmentAcceptTutorConfetBinding)bind(component, view, R.layout.fragment_accept_tutor_confet);
    }
}
