/*
 * Fills a comment row from a DTOGetComment. setComments stores the comment and sets bit 0x1, and
 * invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings copies the profile
 * image, the comment text, the author, the time and the short bio to the views, and shows or hides
 * the badge. The layout has no included bindings and no observed fields, so onFieldChange always
 * returns false and hasPendingBindings checks only this binding's own flags.
 */
package com.mibetra.dontfail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibetra.dontfail.models.DTOGetComment;
import com.mibetra.dontfail.utils.BindingUtils;

public class ItemPostCommentsBindingImpl extends ItemPostCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so every view is found
        // through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots hold the root at index 0 and the six bound views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPostCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView4.setTag(null);
        this.imgCommentProfile.setTag(null);
        // The root ConstraintLayout is kept in a private field because the base class declares
        // none for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentName.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvCommentUni.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared at the bottom of the class, but its initializer still runs
        // before this body; invalidateAll then replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Variable id 3 maps to the comment. Other ids return false, and a value of another type
     * throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setComments((com.mibetra.dontfail.models.DTOGetComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComments(@Nullable com.mibetra.dontfail.models.DTOGetComment Comments) {
        this.mComments = Comments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setComments call made during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DTOGetComment comments = mComments;
        String commentsProfileImage = null;
        String commentsComment = null;
        String commentsAddedBy = null;
        String commentsTimeAgo = null;
        String commentsShortBio = null;
        // A null comment leaves the user type at 0, so the badge stays visible while the texts and
        // the image are all bound as null.
        int commentsUserType = 0;
        int imageView4Visibility = 0;

        // Mask 0x3 covers both the comment bit and the full-rebind bit, so any pass with pending
        // work rebinds all six views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (comments != null) {
                    commentsUserType = comments.getUserType();
                    commentsAddedBy = comments.getAddedBy();
                    commentsComment = comments.getComment();
                    commentsProfileImage = comments.getProfileImage();
                    commentsShortBio = comments.getShortBio();
                    commentsTimeAgo = comments.getTimeAgo();
                }

            boolean commentsUserTypeEq1 = commentsUserType == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(commentsUserTypeEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the badge is hidden for user type 1
            imageView4Visibility = commentsUserTypeEq1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView4.setVisibility(imageView4Visibility);
            // Profile images in comment rows use loadTinyImage, while the post card uses
            // loadImage.
            BindingUtils.loadTinyImage(this.imgCommentProfile, commentsProfileImage);
            TextViewBindingAdapter.setText(this.tvComment, commentsComment);
            TextViewBindingAdapter.setText(this.tvCommentName, commentsAddedBy);
            TextViewBindingAdapter.setText(this.tvCommentTime, commentsTimeAgo);
            TextViewBindingAdapter.setText(this.tvCommentUni, commentsShortBio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
