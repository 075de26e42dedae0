/*
 * Wraps an untitled Dialog that shows the layout_marking_guidline layout over a transparent
 * background. It ignores outside touches, and the caller supplies the click handler for the
 * btn_got_it view each time it is shown.
 */
package com.mibetra.dontfail.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mibetra.dontfail.R;

public class MemorandumDialog {
    private Dialog dialog;
    private Context context;
    private View  btnGotit;
    public MemorandumDialog(Context context) {
        this.context         = context;
        this.dialog          = new Dialog(context);
        // Width is 90% of the display width in pixels, truncated to int; a 1080 px screen gives
        // 972 px. The height wraps the content.
        int width            = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90F);
        dialog               = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_marking_guidline);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();
    }


    private void  initViews(){
         btnGotit =dialog.findViewById(R.id.btn_got_it);


    }

    /**
     * Replaces the btnGotit listener on each call and shows the dialog only if it is not already
     * visible, so repeated calls do not open it twice.
     */
    public void showDialog(View.OnClickListener onClickListener){
        btnGotit.setOnClickListener(onClickListener);
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * Dismisses only while the dialog is showing, so calling this on a hidden dialog does nothing.
     */
    public void dismissDialog(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }
}
