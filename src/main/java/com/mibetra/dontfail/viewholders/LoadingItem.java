/*
 * Switches the end-of-list row between two states and sets its height. beginLoad shows the
 * animation and hides the no-content block, and setNoContentDetails does the reverse.
 * increaseHeight, reduceHeight and updateSize all change the row's layout height through
 * setHeight.
 */
package com.mibetra.dontfail.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mibetra.dontfail.R;

/**
 * Last row of the paged lists (layout_loading_explore): a loading animation while more items are
 * on their way, or an image and text when there is nothing to show. It fills the list while the
 * first page loads and shrinks to its own size once items are there.
 */
public class LoadingItem extends RecyclerView.ViewHolder {

    /**
     * All four views are looked up once in the constructor, so the inflated layout must contain
     * every one of these ids.
     */
    private final LottieAnimationView lottieLoading;
    private final View vNoContent;
    private final ImageView imgNoContent;
    private final TextView tvNoContent;

    public LoadingItem(@NonNull View itemView) {
        super(itemView);
        lottieLoading = itemView.findViewById(R.id.lottie_loading);
        vNoContent = itemView.findViewById(R.id.v_no_content);
        imgNoContent = itemView.findViewById(R.id.img_no_content);
        tvNoContent = itemView.findViewById(R.id.tv_no_content);
    }

    public void beginLoad() {
        vNoContent.setVisibility(View.GONE);
        lottieLoading.setVisibility(View.VISIBLE);
        lottieLoading.playAnimation();
    }

    /**
     * Cancels the animation as well as hiding the view, unlike hideLoader, which only hides it and
     * leaves the animation state as it is.
     */
    public void stopLoadAnimation() {
        lottieLoading.cancelAnimation();
        lottieLoading.setVisibility(View.GONE);
    }

    public void hideLoader() {
        lottieLoading.setVisibility(View.GONE);
    }

    public void setNoContentDetails(@DrawableRes int drawable, @StringRes int string) {
        // The loader is stopped first so the row never shows the animation and the no-content
        // block at once.
        stopLoadAnimation();
        imgNoContent.setImageResource(drawable);
        tvNoContent.setText(string);
        vNoContent.setVisibility(View.VISIBLE);
    }

    /**
     * Back to the row's own height, below the items of the list.
     */
    public void reduceHeight() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fills the list, for when no item is shown yet.
     */
    public void increaseHeight() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Shrinks the full-list row by the distance the list has been scrolled, down to the row's
     * own height.
     */
    public void updateSize(float verticalOffset) {
        // The parent is null while the row is detached, and the height is then left unchanged.
        View parent = (View) itemView.getParent();
        if (parent == null) {
            return;
        }
        int minHeight = lottieLoading.getHeight();
        // The lower bound is the animation's current laid-out height. Example: a list 1000 px tall
        // scrolled by 300.7 gives 1000 - 300 = 700, and the row is 700 px; scrolled by 950 it
        // gives 50, so a 150 px animation keeps the row at 150.
        setHeight(Math.max(minHeight, parent.getHeight() - (int) verticalOffset));
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // setLayoutParams is what requests a new layout; changing lp.height alone would not resize
        // the row until something else laid it out again.
        lp.height = height;
        itemView.setLayoutParams(lp);
    }
}
