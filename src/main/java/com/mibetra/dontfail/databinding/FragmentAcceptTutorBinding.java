/*
 * Declares the typed view handles and the tutor variable for the accept-tutor screen, and leaves
 * the binding logic to a subclass. The inflate overloads inflate R.layout.fragment_accept_tutor
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass constructor receives every view, and its setTutor implementation stores the tutor that
 * getTutor returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.DTOAcceptDeclineAnswer;

/**
 * Twenty-four views are exposed as public final fields, each set once by the constructor and never
 * reassigned.
 */
public abstract class FragmentAcceptTutorBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnAccept;
    @NonNull
    public final CardView btnDecline;
    @NonNull
    public final TextView btnDismiss;
    @NonNull
    public final ConstraintLayout clTutorFoundCore;
    @NonNull
    public final ConstraintLayout cvAcceptButtons;
    @NonNull
    public final ImageView imgAcceptTutorConfetti;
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
    public final LinearLayout llTutorAcceptInfo;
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
     * Stores each view argument unchanged. Many parameters share a type, so a subclass that passes
     * its views out of order would still compile but wire the wrong widgets; the caller's order
     * must match this list exactly.
     */
    protected FragmentAcceptTutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView btnAccept, CardView btnDecline, TextView btnDismiss,
        ConstraintLayout clTutorFoundCore, ConstraintLayout cvAcceptButtons,
        ImageView imgAcceptTutorConfetti, ImageView imgButtonAccept, ImageView imgButtonDecline,
        SimpleDraweeView imgTutorProfile, ImageView imgTutorProfileStar, ImageView imgVarified,
        LinearLayout linearLayout4, LinearLayout llTutorAcceptInfo, TextView tvBio,
        TextView tvBioHeading, TextView tvCustomButtonAccept, TextView tvCustomButtonDecline,
        TextView tvHeadingAccept, TextView tvTutorAnswers, TextView tvTutorAnswersLabel,
        TextView tvTutorFollowers, TextView tvTutorFollowersLabel, TextView tvTutorFoundName,
        TextView tvTutorRating) {
        // _localFieldCount tells the base class how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.btnDismiss = btnDismiss;
        this.clTutorFoundCore = clTutorFoundCore;
        this.cvAcceptButtons = cvAcceptButtons;
        this.imgAcceptTutorConfetti = imgAcceptTutorConfetti;
        this.imgButtonAccept = imgButtonAccept;
        this.imgButtonDecline = imgButtonDecline;
        this.imgTutorProfile = imgTutorProfile;
        this.imgTutorProfileStar = imgTutorProfileStar;
        this.imgVarified = imgVarified;
        this.linearLayout4 = linearLayout4;
        this.llTutorAcceptInfo = llTutorAcceptInfo;
        this.tvBio = tvBio;
        this.tvBioHeading = tvBioHeading;
        this.tvCustomButtonAccept = tvCustomButtonAccept;
        this.tvCustomButtonDecline = tvCustomButtonDecline;
        this.tvHeadingAccept = tvHeadingAccept;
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
    public static FragmentAcceptTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so screen code need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_accept_tutor and adds it to root only when attachToRoot is
        // true; root may be null for a detached view.
        return ViewDataBinding.<FragmentAcceptTutorBinding>inflateInternal(inflater, R.layout.fragment_accept_tutor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAcceptTutorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned tree is not added to any view
        // group.
        return ViewDataBinding.<FragmentAcceptTutorBinding>inflateInternal(inflater, R.layout.fragment_accept_tutor, null, false, component);
    }
    @NonNull
    public static FragmentAcceptTutorBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAcceptTutorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated fragment_accept_tutor layout,
        // because that layout id is what the base bind is given.
        return (FragmentAcceptTutorBinding)bind(component, view, R.layout.fragment_accept_tutor);
    }
}
