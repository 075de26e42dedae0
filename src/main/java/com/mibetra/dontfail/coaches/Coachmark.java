/*
 * Shows a dialog holding a text bubble and a pointer image ("nob") next to a target view on
 * screen. newInstance captures the target's screen position, measured size, text and gravity into
 * the fragment arguments, and makeCoach builds the dialog and shows it under the tag "coachmark".
 * onCreateView reads the arguments back and places the nob above or below the text from the
 * vertical gravity bits. It sets the nob's horizontal bias from the horizontal bits. After the
 * first layout pass it makes the window transparent and moves it vertically relative to the
 * target.
 */
package com.mibetra.dontfail.coaches;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mibetra.dontfail.R;

public class Coachmark extends DialogFragment {

    /**
     * Gravity values combine one vertical and one horizontal constant: TOP | RIGHT is 0x1F, which
     * gives 0x10 (TOP) after masking with 0xF0 and 0xF (RIGHT) after masking with 0xF.
     */
    public static final int LEFT = 0x1;

    public static final int CENTER = 0x08;

    public static final int RIGHT = 0xF;

    public static final int TOP = 0x10;

    public static final int BOTTOM = 0xF0;



    private String text;
    private float targetX, targetY, targetViewWidth, targetViewHeight;
    private int nobGravity;
    private View rootView;
    private ImageView nob;
    private TextView textView;

    public Coachmark() {}


    /**
     * The target must already be measured, because its measured width and height are read here and
     * stored in pixels along with its on-screen corner.
     */
    public static Coachmark newInstance(View target, String text, int gravity) {
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("nob gravity", gravity);

        int location[] = new int[2];
        target.getLocationOnScreen(location);
        //Get the position of the view on screen
        float x1 = location[0]; //Is the X coordinate
        float y1 = location[1]; //Is the Y coordinate
        float width = target.getMeasuredWidth(); //Width
        float height = target.getMeasuredHeight(); //Height
        args.putFloat("x", x1);
        args.putFloat("y", y1);
        args.putFloat("w", width);
        args.putFloat("h", height);

        Coachmark coachmark = new Coachmark();
        coachmark.setArguments(args);
        return coachmark;
    }

    public static void makeCoach(View target, String text, int gravity, FragmentActivity activity) {
        DialogFragment coach = newInstance(target, text, gravity);

        coach.show(activity.getSupportFragmentManager(), "coachmark");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.item_coachmark, container, false);
        // Without arguments the fields keep their defaults, and a gravity of 0 matches no branch
        // below, so the inflated constraints stay as they are.
        if(getArguments()!=null) {
            text = getArguments().getString("text");
            nobGravity = getArguments().getInt("nob gravity");
            targetX = getArguments().getFloat("x");
            targetY = getArguments().getFloat("y");
            targetViewWidth = getArguments().getFloat("w");
            targetViewHeight = getArguments().getFloat("h");
        }

        textView = rootView.findViewById(R.id.tv_coachmark);
        textView.setText(text);

        final int verticalGravity = nobGravity & 0xF0;
        nob = rootView.findViewById(R.id.img_nob_top);
        ConstraintLayout.LayoutParams nobParams = (ConstraintLayout.LayoutParams) nob.getLayoutParams();
        ConstraintLayout.LayoutParams textParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();

        // For TOP, the nob is constrained above the text and rotated 180 degrees, and the text is
        // pinned to the parent's bottom; id 0 is ConstraintLayout's PARENT_ID.
        if (verticalGravity == TOP) {

            nob.setRotation(180);

            // The opposite constraint is unset first so the nob is not tied to both sides of the
            // text.
            nobParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;

            nobParams.bottomToTop = R.id.tv_coachmark;

            textParams.topToTop = ConstraintLayout.LayoutParams.UNSET;

            textParams.bottomToBottom = 0;



        } else if ( verticalGravity == BOTTOM) {

            nob.setRotation(0);

            nobParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            nobParams.topToBottom = R.id.tv_coachmark;

            textParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            textParams.topToTop = 0;
        }

        final int horizontalGravity = nobGravity & 0xF;
        // The bias moves the nob between its horizontal constraints: 0 at the left, 0.5 in the
        // middle and 1 at the right; any other horizontal value keeps the inflated bias.
        if(horizontalGravity == LEFT) {
            nobParams.horizontalBias = 0.0f;
        } else if(horizontalGravity == CENTER) {
            nobParams.horizontalBias = 0.5f;
        }else if(horizontalGravity == RIGHT) {
            nobParams.horizontalBias = 1.0f;
        }

        nob.setLayoutParams(nobParams);


        // Window placement needs the dialog's measured size, so it waits for the first layout
        // pass, and the listener removes itself so it runs only once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int width = rootView.getMeasuredWidth();
                        int height = rootView.getMeasuredHeight();

                        Dialog dialog = getDialog();
                        // A touch outside the bubble dismisses the dialog.
                        dialog.setCanceledOnTouchOutside(true);

                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        // With the window anchored at top-center, the y offset below is measured
                        // down from the top of the screen.
                        dialog.getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        WindowManager.LayoutParams wlmp = getDialog().getWindow().getAttributes();

                        wlmp.x = (int) (-width/2f + targetViewWidth/2f);
                        wlmp.x = 0;
                        // Example: with targetY 800, target height 100 and dialog height 200, y =
                        // 800 - 100 - 100 - 24 = 576; height/2 uses integer division.
                        wlmp.y = (int) (targetY - targetViewHeight - height/2 - 24);
                        getDialog().getWindow().setAttributes(wlmp);


                    }
                });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


}
