/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls until the target item lines up with
 * the start edge, using a scroller built on CustomSmoothScroller.
 */
package com.mibetra.dontfail.custom_ui;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLayoutManager extends LinearLayoutManager {


    private class TopSnappedSmoothScroller extends CustomSmoothScroller {


        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegating to the outer manager makes the scroll direction follow its orientation
            // and reverseLayout setting.
            return SmoothLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // snap to start
            return -1;
        }
    }

    public SmoothLayoutManager(Context context){
        // By default the list is vertical and not reversed.
        super(context, VERTICAL,false);
    }

    public SmoothLayoutManager(Context context, int orientation, boolean reverseLayout){
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position){
        // A new scroller is created on every call and aimed at the requested adapter position.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }



}
