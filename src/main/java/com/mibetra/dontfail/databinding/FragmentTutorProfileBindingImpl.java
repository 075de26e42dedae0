/*
 * Binds a tutor-profile screen's views to a Data profile object. The public constructor has
 * mapBindings collect 108 layout views, and the private constructor hands them to the base class
 * fields. setProfile stores the profile and schedules a rebind. executeBindings then reads the
 * profile's user detail and tutor and pushes name, image, rating text and verified-state
 * visibility into seven views. On a full rebind it also installs a text watcher, so edits to the
 * display-name field flow back into the profile. One mDirtyFlags long, read and written while
 * synchronized on this, records what changed between setProfile or invalidateAll and the next
 * executeBindings.
 */
package com.mibetra.dontfail.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.profile.UserDetail;

public class FragmentTutorProfileBindingImpl extends FragmentTutorProfileBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to the slot that mapBindings fills in the bindings array, and the
        // private constructor's casts must use the same slot numbers. For example,
        // R.id.atc_search_subject goes to slot 59, which the constructor casts to
        // AutoCompleteTextView. Slots 0 to 7 are absent here because those are the root and the
        // views driven by binding expressions, which are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_wallet_heading, 8);
        sViewsWithIds.put(R.id.img_question_help, 9);
        sViewsWithIds.put(R.id.cl_history, 10);
        sViewsWithIds.put(R.id.img_tag, 11);
        sViewsWithIds.put(R.id.id_totalt_this_week, 12);
        sViewsWithIds.put(R.id.tv_wallet, 13);
        sViewsWithIds.put(R.id.tv_transaction_history, 14);
        sViewsWithIds.put(R.id.img_date, 15);
        sViewsWithIds.put(R.id.id_date, 16);
        sViewsWithIds.put(R.id.tv_day_day, 17);
        sViewsWithIds.put(R.id.tv_payment_detail, 18);
        sViewsWithIds.put(R.id.cv_profile, 19);
        sViewsWithIds.put(R.id.cl_profile, 20);
        sViewsWithIds.put(R.id.linearLayout2, 21);
        sViewsWithIds.put(R.id.tv_detail, 22);
        sViewsWithIds.put(R.id.tv_edit, 23);
        sViewsWithIds.put(R.id.img_followers_image, 24);
        sViewsWithIds.put(R.id.tv_no_of_subscriber, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.tv_no_of_questions, 27);
        sViewsWithIds.put(R.id.cv_edit_profile, 28);
        sViewsWithIds.put(R.id.img_delete_profile_picture, 29);
        sViewsWithIds.put(R.id.tv_save, 30);
        sViewsWithIds.put(R.id.tv_select_image, 31);
        sViewsWithIds.put(R.id.tv_bio_counter, 32);
        sViewsWithIds.put(R.id.gl_edit, 33);
        sViewsWithIds.put(R.id.til_display_name, 34);
        sViewsWithIds.put(R.id.til_short_bio, 35);
        sViewsWithIds.put(R.id.et_short_bio, 36);
        sViewsWithIds.put(R.id.tv_get_verified, 37);
        sViewsWithIds.put(R.id.img_get_verified_wallet, 38);
        sViewsWithIds.put(R.id.img_get_verified_image, 39);
        sViewsWithIds.put(R.id.tv_get_trusted, 40);
        sViewsWithIds.put(R.id.btn_get_verified, 41);
        sViewsWithIds.put(R.id.cv_bio, 42);
        sViewsWithIds.put(R.id.tv_bio, 43);
        sViewsWithIds.put(R.id.tv_bi_about_your_self, 44);
        sViewsWithIds.put(R.id.tv_btn_edit_bio, 45);
        sViewsWithIds.put(R.id.tv_btn_save_bio, 46);
        sViewsWithIds.put(R.id.cl_edit_bio_text, 47);
        sViewsWithIds.put(R.id.tv_bio_counter_2ndtime, 48);
        sViewsWithIds.put(R.id.til_short_bio_, 49);
        sViewsWithIds.put(R.id.et_short_bio_2nd_time, 50);
        sViewsWithIds.put(R.id.tv_subjects, 51);
        sViewsWithIds.put(R.id.cl_add_subject_button, 52);
        sViewsWithIds.put(R.id.img_add, 53);
        sViewsWithIds.put(R.id.tv_add, 54);
        sViewsWithIds.put(R.id.cl_search_subject, 55);
        sViewsWithIds.put(R.id.tv_btn_done, 56);
        sViewsWithIds.put(R.id.gl_my_subject, 57);
        sViewsWithIds.put(R.id.til_search_subject, 58);
        sViewsWithIds.put(R.id.atc_search_subject, 59);
        sViewsWithIds.put(R.id.rv_subject, 60);
        sViewsWithIds.put(R.id.cv_what_language, 61);
        sViewsWithIds.put(R.id.tv_language_updat, 62);
        sViewsWithIds.put(R.id.tv_language_edit, 63);
        sViewsWithIds.put(R.id.tv_heading, 64);
        sViewsWithIds.put(R.id.rv_language, 65);
        sViewsWithIds.put(R.id.tv_level_updat, 66);
        sViewsWithIds.put(R.id.tv_level_edit, 67);
        sViewsWithIds.put(R.id.tv_heading_education_level, 68);
        sViewsWithIds.put(R.id.rv_grad_levels, 69);
        sViewsWithIds.put(R.id.cv_acc_detail, 70);
        sViewsWithIds.put(R.id.cl_when_no_card, 71);
        sViewsWithIds.put(R.id.tv_account_detail_heading_, 72);
        sViewsWithIds.put(R.id.cl_add_new_account, 73);
        sViewsWithIds.put(R.id.img_add_, 74);
        sViewsWithIds.put(R.id.tv_add_, 75);
        sViewsWithIds.put(R.id.cl_acc_detail_top, 76);
        sViewsWithIds.put(R.id.tv_account_detail_heading, 77);
        sViewsWithIds.put(R.id.tv_account_number_heading, 78);
        sViewsWithIds.put(R.id.tv_account_number, 79);
        sViewsWithIds.put(R.id.tv_bank_code_heading, 80);
        sViewsWithIds.put(R.id.tv_branch_code, 81);
        sViewsWithIds.put(R.id.tv_bank_manager, 82);
        sViewsWithIds.put(R.id.tv_bank_name, 83);
        sViewsWithIds.put(R.id.tv_account_holder, 84);
        sViewsWithIds.put(R.id.tv_account_holder_name, 85);
        sViewsWithIds.put(R.id.tv_btn_edit_account, 86);
        sViewsWithIds.put(R.id.tv_btn_delete_account, 87);
        sViewsWithIds.put(R.id.cl_acc_detail_edit, 88);
        sViewsWithIds.put(R.id.tv_account_detail_edit, 89);
        sViewsWithIds.put(R.id.tv_btn_save_account, 90);
        sViewsWithIds.put(R.id.tv_btn_delete_account_editing, 91);
        sViewsWithIds.put(R.id.til_account_holder, 92);
        sViewsWithIds.put(R.id.et_account_holder, 93);
        sViewsWithIds.put(R.id.til_account_number, 94);
        sViewsWithIds.put(R.id.et_account_number, 95);
        sViewsWithIds.put(R.id.til_bank_code, 96);
        sViewsWithIds.put(R.id.et_bank_code, 97);
        sViewsWithIds.put(R.id.til_bank_name, 98);
        sViewsWithIds.put(R.id.et_bank_name, 99);
        sViewsWithIds.put(R.id.tv_logout, 100);
        sViewsWithIds.put(R.id.tv_delete_account, 101);
        sViewsWithIds.put(R.id.cl_new_logout, 102);
        sViewsWithIds.put(R.id.tv_new_logout_form, 103);
        sViewsWithIds.put(R.id.ll_inner_new_logout_form, 104);
        sViewsWithIds.put(R.id.ll_change_password, 105);
        sViewsWithIds.put(R.id.ll_lougout, 106);
        sViewsWithIds.put(R.id.ll_delete_account, 107);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    // Writes the edited display name back to profile.userDetail.name
    private InverseBindingListener etDisplayNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etDisplayName once executeBindings has installed the
        // watcher. It does nothing when no profile or no user detail is set. It sets no dirty flag
        // and requests no rebind, so writing the name into the model does not push it back into
        // the views.
        @Override
        public void onChange() {
            String displayName = TextViewBindingAdapter.getTextString(etDisplayName);
            Data profile = mProfile;
            if (profile != null) {
                UserDetail profileUserDetail = profile.getUserDetail();
                if (profileUserDetail != null) {
                    profileUserDetail.setName(displayName);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns an array of 108 slots, one more than
     * the highest index 107 used below.
     */
    public FragmentTutorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked (onFieldChange
     * always returns false). The casts must follow the base constructor's parameter order exactly;
     * a view whose slot holds a different widget type would throw ClassCastException here.
     */
    private FragmentTutorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[59]
            , (Button) bindings[41]
            , (ConstraintLayout) bindings[88]
            , (ConstraintLayout) bindings[76]
            , (ConstraintLayout) bindings[73]
            , (ConstraintLayout) bindings[52]
            , (ConstraintLayout) bindings[47]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[102]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[55]
            , (ConstraintLayout) bindings[71]
            , (CardView) bindings[70]
            , (CardView) bindings[42]
            , (CardView) bindings[28]
            , (CardView) bindings[19]
            , (CardView) bindings[61]
            , (TextInputEditText) bindings[93]
            , (EditText) bindings[95]
            , (EditText) bindings[97]
            , (TextInputEditText) bindings[99]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[36]
            , (TextInputEditText) bindings[50]
            , (Guideline) bindings[33]
            , (Guideline) bindings[57]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (ImageView) bindings[26]
            , (ImageView) bindings[53]
            , (ImageView) bindings[74]
            , (ImageView) bindings[15]
            , (ImageView) bindings[29]
            , (ImageView) bindings[24]
            , (ImageView) bindings[39]
            , (ImageView) bindings[38]
            , (SimpleDraweeView) bindings[6]
            , (SimpleDraweeView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[105]
            , (LinearLayout) bindings[107]
            , (LinearLayout) bindings[104]
            , (LinearLayout) bindings[106]
            , (RecyclerView) bindings[69]
            , (RecyclerView) bindings[65]
            , (RecyclerView) bindings[60]
            , (TextInputLayout) bindings[92]
            , (TextInputLayout) bindings[94]
            , (TextInputLayout) bindings[96]
            , (TextInputLayout) bindings[98]
            , (TextInputLayout) bindings[34]
            , (TextInputLayout) bindings[58]
            , (TextInputLayout) bindings[35]
            , (TextInputLayout) bindings[49]
            , (TextView) bindings[89]
            , (TextView) bindings[72]
            , (TextView) bindings[77]
            , (TextView) bindings[84]
            , (TextView) bindings[85]
            , (TextView) bindings[79]
            , (TextView) bindings[78]
            , (TextView) bindings[54]
            , (TextView) bindings[75]
            , (TextView) bindings[80]
            , (TextView) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[44]
            , (TextView) bindings[43]
            , (TextView) bindings[32]
            , (TextView) bindings[48]
            , (TextView) bindings[81]
            , (TextView) bindings[87]
            , (TextView) bindings[91]
            , (TextView) bindings[56]
            , (TextView) bindings[86]
            , (TextView) bindings[45]
            , (TextView) bindings[90]
            , (TextView) bindings[46]
            , (TextView) bindings[17]
            , (TextView) bindings[101]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[40]
            , (TextView) bindings[37]
            , (TextView) bindings[64]
            , (TextView) bindings[68]
            , (TextView) bindings[63]
            , (TextView) bindings[62]
            , (TextView) bindings[67]
            , (TextView) bindings[66]
            , (TextView) bindings[100]
            , (TextView) bindings[103]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[51]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            );
        // Clears the binding tags of the expression-driven views now that mapBindings has found
        // them.
        this.clGetVerified.setTag(null);
        this.etDisplayName.setTag(null);
        this.imgProfileEdit.setTag(null);
        // Unlike the other bound views, this one keeps a fixed string tag instead of being cleared
        // to null.
        this.imgProfileTutor.setTag("user_image");
        this.imgVerified.setTag(null);
        // Slot 0 holds the root NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProfile.setTag(null);
        this.tvReplerRating.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit rather than OR-ing it, replacing any earlier bits.
                // Because executeBindings tests 0x3 for the profile views and 0x2 for the watcher,
                // 0x2 alone triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from setProfile or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the profile, is accepted; any other id returns false and leaves the
        // binding unchanged. A non-Data value for id 11 fails with ClassCastException in the cast.
        if (11 == variableId) {
            setProfile((com.mibetra.dontfail.models.profile.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.mibetra.dontfail.models.profile.Data Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 marks a profile change. When no full rebind is pending, the next
            // executeBindings refreshes only the profile-driven views and does not reinstall the
            // text watcher.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(11) tells listeners registered on this binding that the profile
        // variable changed, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive while
        // the views are being bound then stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the profile or its parts are null: null strings,
        // rating 0f and isVarified 0.
        java.lang.String profileUserDetailProfileImage = null;
        boolean profileIsVarifiedInt1Int0 = false;
        int profileTutorIsVarifiedInt1 = 0;

        int profileTutorIsVarifiedInt1ViewVISIBLEViewGONE = 0;
        java.lang.String profileUserDetailName = null;
        java.lang.String floatToStringProfileTutorRating = null;
        int profileTutorIsVarifiedInt1ViewGONEViewVISIBLE = 0;
        com.mibetra.dontfail.models.profile.Tutor profileTutor = null;
        float profileTutorRating = 0f;
        com.mibetra.dontfail.models.profile.UserDetail profileUserDetail = null;
        com.mibetra.dontfail.models.profile.Data profile = mProfile;

        // Entered for a profile change (0x1), a full rebind (0x2), or both.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null profile leaves both tutor and userDetail null, so every view receives the
                // defaults.
                if (profile != null) {
                    // read profile.tutor
                    profileTutor = profile.getTutor();
                    // read profile.userDetail
                    profileUserDetail = profile.getUserDetail();
                }


                if (profileUserDetail != null) {
                    // read profile.userDetail.profileImage
                    profileUserDetailProfileImage = profileUserDetail.getProfileImage();
                    // read profile.userDetail.name
                    profileUserDetailName = profileUserDetail.getName();
                }
                // With no tutor, the rating stays 0f and isVarified stays 0. The screen then shows
                // floatToString(0f) and the unverified state.
                if (profileTutor != null) {
                    // read profile.tutor.rating
                    profileTutorRating = profileTutor.getRating();
                    // read profile.tutor.isVarified
                    profileTutorIsVarifiedInt1 = profileTutor.getIsVarified();
                }


                // read BindingUtils.floatToString(profile.tutor.rating)
                floatToStringProfileTutorRating = com.mibetra.dontfail.utils.BindingUtils.floatToString(profileTutorRating);


                    // read (profile.tutor.isVarified) == (1)
                    profileIsVarifiedInt1Int0 = (profileTutorIsVarifiedInt1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(profileIsVarifiedInt1Int0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read (profile.tutor.isVarified) == (1) ? View.VISIBLE : View.GONE
                profileTutorIsVarifiedInt1ViewVISIBLEViewGONE = ((profileIsVarifiedInt1Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (profile.tutor.isVarified) == (1) ? View.GONE : View.VISIBLE
                profileTutorIsVarifiedInt1ViewGONEViewVISIBLE = ((profileIsVarifiedInt1Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Worked case: isVarified 1 makes imgVerified VISIBLE and clGetVerified GONE. Any other
        // value, such as 0, 2 or the default when no tutor exists, gives the opposite.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clGetVerified.setVisibility(profileTutorIsVarifiedInt1ViewGONEViewVISIBLE);
            // The same name goes to both etDisplayName and tvProfile. The same image URL is passed
            // to BindingUtils.loadImage for both imgProfileEdit and imgProfileTutor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDisplayName, profileUserDetailName);
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgProfileEdit, profileUserDetailProfileImage);
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgProfileTutor, profileUserDetailProfileImage);
            this.imgVerified.setVisibility(profileTutorIsVarifiedInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, profileUserDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplerRating, floatToStringProfileTutorRating);
        }
        // Runs only on a full rebind (bit 0x2), that is after construction or invalidateAll, so
        // setProfile alone never reinstalls the watcher. The before, on and after text handlers
        // are null; only the inverse listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDisplayNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): full rebind
        flags 2-5 (0x4L, 0x8L, 0x10L, 0x20L): branches of profile.tutor.isVarified == 1
    flag mapping end*/
}
