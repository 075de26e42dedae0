/*
 * A NestedScrollView that reports a simple scroll state to one listener. It sends 1 when a nested
 * scroll starts, whether the view starts the scroll itself or accepts one from a child. It sends 0
 * from stopNestedScroll.
 */
package com.mibetra.dontfail.custom_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class SensitiveScrollView extends NestedScrollView {
    private SensitiveScrollViewStateListener mScrollListener;
    /**
     * The last state dispatched; it only changes while a listener is set.
     */
    private int mState = 0;

    public SensitiveScrollView(Context context) {
        super(context);
    }

    public SensitiveScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SensitiveScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(SensitiveScrollViewStateListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    public void stopNestedScroll() {
        super.stopNestedScroll();
        // idle
        dispatchScrollState(0);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // dragging
        dispatchScrollState(1);
        // State 1 is dispatched before super runs, even if super then declines the nested scroll.
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        boolean returnValue = super.startNestedScroll(axes);
        // dragging
        dispatchScrollState(1);
        // State 1 is dispatched whatever super returned.
        return returnValue;
    }

    private void dispatchScrollState(int state) {
        // With no listener, nothing is dispatched and mState keeps its old value.
        if (mScrollListener != null) {
            mScrollListener.onNestedScrollViewStateChanged(state);
            mState = state;
        }
    }

    public interface SensitiveScrollViewStateListener {
        /**
         * newState is 0 for idle or 1 for dragging, as sent by dispatchScrollState.
         */
        public void onNestedScrollViewStateChanged(int newState);
    }
}
