/*
 * Binds a profile screen layout to a profile Data model. The constructor collects 47 views into an
 * array, hands them to the superclass and schedules a first bind. setProfile stores the model and
 * sets a bit in mDirtyFlags. executeBindings later snapshots and clears those bits, then pushes
 * the user's email, name and image path into the views. Two inverse listeners, attached on the
 * first bind, copy edits in the name and email fields back into the same UserDetail object. After
 * construction, every read and write of mDirtyFlags happens inside a synchronized(this) block.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibetra.dontfail.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Null because mapBindings is given no included layouts, so it creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 8 to 46 of the bindings array. Slots 0 to 7 are found from view
     * tags instead, which is why the array has 47 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itl_language, 8);
        sViewsWithIds.put(R.id.til_education_level, 9);
        sViewsWithIds.put(R.id.cv_edit_detail_change_height, 10);
        sViewsWithIds.put(R.id.cl_main_detail, 11);
        sViewsWithIds.put(R.id.ll_edit_and_show_detail, 12);
        sViewsWithIds.put(R.id.ic_detail, 13);
        sViewsWithIds.put(R.id.tv_detail, 14);
        sViewsWithIds.put(R.id.tv_edit_personal_detail, 15);
        sViewsWithIds.put(R.id.cl_inner_detail, 16);
        sViewsWithIds.put(R.id.tv_display_name, 17);
        sViewsWithIds.put(R.id.tv_detail_email_heading, 18);
        sViewsWithIds.put(R.id.tv_display_picture, 19);
        sViewsWithIds.put(R.id.tv_lang_heading, 20);
        sViewsWithIds.put(R.id.tv_language, 21);
        sViewsWithIds.put(R.id.tv_level_of_education_heading, 22);
        sViewsWithIds.put(R.id.tv_education_level, 23);
        sViewsWithIds.put(R.id.gl_details_75, 24);
        sViewsWithIds.put(R.id.itl_name, 25);
        sViewsWithIds.put(R.id.itl_email, 26);
        sViewsWithIds.put(R.id.tv_display_picture_edit, 27);
        sViewsWithIds.put(R.id.img_delete_profile_picture, 28);
        sViewsWithIds.put(R.id.cl_setting_inner, 29);
        sViewsWithIds.put(R.id.ic_setting_detail, 30);
        sViewsWithIds.put(R.id.tv_setting_detail, 31);
        sViewsWithIds.put(R.id.tv_app_size_title, 32);
        sViewsWithIds.put(R.id.tv_appsize_detail, 33);
        sViewsWithIds.put(R.id.tv_app_version_title, 34);
        sViewsWithIds.put(R.id.tv_app_version_detail, 35);
        sViewsWithIds.put(R.id.tv_saved_file_title, 36);
        sViewsWithIds.put(R.id.tv_saved_file_detail, 37);
        sViewsWithIds.put(R.id.tv_delete_saved_file, 38);
        sViewsWithIds.put(R.id.cl_inner_feedback, 39);
        sViewsWithIds.put(R.id.ic_feedback_detail, 40);
        sViewsWithIds.put(R.id.tv_feedback_detail, 41);
        sViewsWithIds.put(R.id.tv_feedback_inner_detail, 42);
        sViewsWithIds.put(R.id.edit_layout, 43);
        sViewsWithIds.put(R.id.et_feedback, 44);
        sViewsWithIds.put(R.id.tv_feedback_counter, 45);
        sViewsWithIds.put(R.id.tv_submit_feed_back, 46);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns an Object[47]: 8 slots found by tag
     * plus 39 found by id. The private constructor then unpacks this array.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects, so the argument order must match
     * the superclass constructor exactly. A layout change that puts a different view type in a
     * slot fails here with a ClassCastException. The 0 declares no observable local fields, which
     * is consistent with onFieldChange never reacting.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            );
        // These eight calls cover exactly the tagged slots 0 to 7. Once mapBindings has found
        // those views, their lookup tags are cleared.
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.imgProfile.setTag(null);
        this.layoutEditDetailId.setTag(null);
        // The root NestedScrollView has no public field and is kept only so its tag can be
        // cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImg.setTag(null);
        this.tvDetailEmail.setTag(null);
        this.tvName.setTag(null);
        // Links the root view back to this binding, so a later lookup of a binding for that view
        // finds this instance.
        setRootTag(root);
        // Field initializers have already run by this point, so the all-ones initial value of
        // mDirtyFlags is replaced here by 0x4. The first executeBindings therefore both fills the
        // views and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x4 rather than OR-ing it in. Because 0x4 falls inside the 0x5
     * mask, a full invalidation still refreshes every profile-derived view and also re-attaches
     * the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings through the library instead of running it here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 11 goes to setProfile and 2 goes to setCardDetail. Both use an
     * unchecked cast, so a value of the wrong type throws ClassCastException. Any other id returns
     * false to show the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setProfile((com.mibetra.dontfail.models.profile.Data) variable);
        }
        else if (2 == variableId) {
            setCardDetail((com.mibetra.dontfail.models.profile.DTOAddCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x1 under the lock, notifies observers of property 11
     * and requests a rebind. A null profile is accepted; the next pass then passes null to every
     * text and image setter.
     */
    public void setProfile(@Nullable com.mibetra.dontfail.models.profile.Data Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mCardDetail, so calling this leaves the views unchanged.
     */
    public void setCardDetail(@Nullable com.mibetra.dontfail.models.profile.DTOAddCard CardDetail) {
        this.mCardDetail = CardDetail;
    }

    /**
     * Returns false for every field, matching the local field count of 0 passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and reset in one locked step. A setter that runs during the rest of
        // this pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileUserDetailEmail = null;
        // mProfile is read once, so every view in this pass is bound from the same object even if
        // setProfile runs meanwhile.
        com.mibetra.dontfail.models.profile.Data profile = mProfile;
        java.lang.String profileUserDetailProfileImage = null;
        java.lang.String profileUserDetailName = null;
        com.mibetra.dontfail.models.profile.UserDetail profileUserDetail = null;

        // 0x5 covers profile (0x1) and full invalidation (0x4). For example, after setProfile
        // alone the bits are 0x1, and 0x1 & 0x5 = 1, so the values are read. After invalidateAll
        // the bits are 0x4, and 0x4 & 0x5 = 4, also nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // If profile is null, profileUserDetail stays null and the next check skips every
                // read.
                if (profile != null) {
                    // read profile.userDetail
                    profileUserDetail = profile.getUserDetail();
                }


                // If the user detail is null, the email, image path and name all stay null and are
                // bound as null.
                if (profileUserDetail != null) {
                    // read profile.userDetail.email
                    profileUserDetailEmail = profileUserDetail.getEmail();
                    // read profile.userDetail.profileImage
                    profileUserDetailProfileImage = profileUserDetail.getProfileImage();
                    // read profile.userDetail.name
                    profileUserDetailName = profileUserDetail.getName();
                }
        }
        // Uses the same mask as the read block, so views are written only in passes that just read
        // the values. Both image views receive the same image path.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, profileUserDetailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, profileUserDetailName);
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.imgProfile, profileUserDetailProfileImage);
            com.mibetra.dontfail.utils.BindingUtils.loadImage(this.profileImg, profileUserDetailProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailEmail, profileUserDetailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, profileUserDetailName);
        }
        // 0x4 is set only by invalidateAll, including the call from the constructor. After a plain
        // setProfile, 0x1 & 0x4 = 0, so the watchers already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks mean only the inverse listener is notified when the text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes. It reads the current text and writes it into
        // profile.userDetail.email, and skips the write when profile or userDetail is null. It
        // sets no dirty bit, so typing in the field does not itself trigger a rebind.
        @Override
        public void onChange() {
            // Inverse of profile.userDetail.email
            //         is profile.userDetail.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.userDetail != null
            boolean profileUserDetailJavaLangObjectNull = false;
            // profile.userDetail
            com.mibetra.dontfail.models.profile.UserDetail profileUserDetail = null;
            // profile
            com.mibetra.dontfail.models.profile.Data profile = mProfile;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileUserDetail = profile.getUserDetail();

                profileUserDetailJavaLangObjectNull = (profileUserDetail) != (null);
                if (profileUserDetailJavaLangObjectNull) {




                    // Writes directly into the shared UserDetail instance that executeBindings
                    // reads, so the model holds the typed text without any setter on this binding
                    // being called.
                    profileUserDetail.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the email listener, for etName and profile.userDetail.name. Both listeners are
     * field initializers, so they exist before the constructor body calls invalidateAll, and the
     * first executeBindings can attach them.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.userDetail.name
            //         is profile.userDetail.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.userDetail
            com.mibetra.dontfail.models.profile.UserDetail profileUserDetail = null;
            // profile
            com.mibetra.dontfail.models.profile.Data profile = mProfile;
            // profile.userDetail != null
            boolean profileUserDetailJavaLangObjectNull = false;



            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {


                profileUserDetail = profile.getUserDetail();

                profileUserDetailJavaLangObjectNull = (profileUserDetail) != (null);
                if (profileUserDetailJavaLangObjectNull) {




                    profileUserDetail.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): cardDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
