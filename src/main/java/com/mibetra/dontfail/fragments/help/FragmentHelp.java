/*
 * Shows a help bottom sheet in one of two layouts, one for asking and one for answering, which the
 * user cannot drag, hide or cancel by tapping outside. On a first visit the sheet opens without a
 * close icon and the big button must be pressed twice: the first press reveals the help content
 * and expands the sheet, and the second records the training as completed and dismisses it. On
 * later visits the sheet is expanded when it is created and the close icon is shown. When the
 * fragment is destroyed, the listener given to setCloseListener is told whether the help counts as
 * completed.
 */
package com.mibetra.dontfail.fragments.help;

import android.app.Dialog;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mibetra.dontfail.R;

public class FragmentHelp extends BottomSheetDialogFragment {

    private View btnGotIt;
    private BottomSheetBehavior bottomSheetBehavior;
    private ConstraintLayout helpContent;
    /**
     * When true, the sheet starts collapsed with no close icon, and a cancel also pops the
     * activity's back stack; onDestroy also uses this flag to decide what it reports.
     */
    private boolean firstTime;

    private HelpDismissalListener closeListener;
    /**
     * Set once the help content is visible and the sheet is expanded; the big button reads it to
     * choose between expanding and dismissing.
     */
    private boolean expanded;

    /**
     * Set only by the second press of the big button, so a first-time sheet closed any other way
     * reports false from onDestroy.
     */
    private boolean completedTraining;

    /**
     * Values for type, which picks the layout in onCreateDialog and decides whether the double-tap
     * text swap is wired.
     */
    public static final int ASK = 0;
    public static final int ANSWER = 1;

    private int type = ASK;
    private String minDefault = "what's indicated on the previous page";
    private boolean showingEasterEgg;

    /**
     * Builds the asking variant; questionNumber is used only for the minDefault text, prefixed
     * with R, so 3 gives "R3".
     */
    public static FragmentHelp newAskInstance(Integer questionNumber, boolean firstTime) {
        FragmentHelp fragmentHelp = new FragmentHelp();
        fragmentHelp.setType(ASK);
        fragmentHelp.setMinDefault("R" + questionNumber);
        fragmentHelp.setFirstTime(firstTime);
        return fragmentHelp;
    }

    /**
     * Builds the answering variant with firstTime left false unless setFirstTime is called, so its
     * sheet opens expanded with the close icon visible.
     */
    public static FragmentHelp newAnswerInstance() {
        FragmentHelp fragmentHelp = new FragmentHelp();
        fragmentHelp.setType(ANSWER);
        return fragmentHelp;
    }

    /**
     * With no listener set, onDestroy reports nothing.
     */
    public void setCloseListener(HelpDismissalListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMinDefault(String minDefault) {
        this.minDefault = minDefault;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The layout is chosen from type when the dialog is built, so setType must be called
        // before then; a later change does not affect the sheet already shown.
        CoordinatorLayout contentView = (CoordinatorLayout) View.inflate(getContext(), type == ASK ? R.layout.fragment_help_asking : R.layout.fragment_help_answering_2, null);
        dialog.setContentView(contentView);
        // The behavior is attached to the sheet container that setContentView wraps the inflated
        // layout in, which is why the parent is used and not contentView itself.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setHideable(false);

        // Back-press cancelling and outside taps are both turned off, so the sheet closes through
        // the big button, the close icon or a dismiss call.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // On a cancel during a first visit, the sheet is dismissed and the activity's back stack
        // is popped at once, which leaves the screen that opened the help.
        dialog.setOnCancelListener(dialog1 -> {
            if(getActivity() != null) {
                if(firstTime) {
                    dismiss();
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
            }
        });

        helpContent = contentView.findViewById(R.id.cl_help_student_content);

        btnGotIt = contentView.findViewById(R.id.btn_got_it);
        // A press while collapsed expands the sheet and changes the button label to the got-it
        // string; a press while expanded marks the training complete and dismisses the sheet.
        btnGotIt.setOnClickListener(view -> {
            if(expanded) {
                completedTraining = true;
                dismiss();
            } else {
                helpContent.setVisibility(View.VISIBLE); //set the visibility true before expanding the bottom sheet
                bottomSheetBehavior.setDraggable(false);
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); //expand the bottom sheet
                expanded = true;
                ((TextView) btnGotIt.findViewById(R.id.tv_big_button)).setText(R.string.got_it);

            }
        });

        ImageView imgClose = contentView.findViewById(R.id.img_cancel);
        imgClose.setOnClickListener(view -> {
            dismiss();
        });

        // On a first visit the close icon is hidden, so the user must go through the big button.
        // On later visits the sheet opens already expanded, and this relies on btnGotIt and
        // helpContent being looked up above.
        if(firstTime) {
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
            expand();
        }

        contentView.setFocusableInTouchMode(true);
        contentView.requestFocus();

        // Answering layout only: each double tap on this text switches between two strings, and
        // showingEasterEgg records which one is shown.
        if(type == ANSWER) {
            TextView typoText = contentView.findViewById(R.id.tv_tt_point_2_2);
            typoText.setOnTouchListener(new View.OnTouchListener() {
                private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        showingEasterEgg = !showingEasterEgg;
                        typoText.setText(showingEasterEgg ? R.string.tutor_tutorial_2_2_bad : R.string.tutor_tutorial_2_2);
                        return super.onDoubleTap(e);
                    }
                });
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Every touch is passed to the detector and reported as consumed, so the text
                    // view's own touch handling never runs.
                    gestureDetector.onTouchEvent(motionEvent);
                    return true;
                }
            });
        }

        return dialog;
    }

    /**
     * Runs the same steps as the first big-button press; it is used to open the sheet expanded on
     * later visits.
     */
    private void expand() {
        expanded = true;
        helpContent.setVisibility(View.VISIBLE); //set the visibility true before expanding the bottom sheet
        bottomSheetBehavior.setDraggable(false);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED); //expand the bottom sheet
        expanded = true;
        ((TextView) btnGotIt.findViewById(R.id.tv_big_button)).setText(R.string.got_it);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On a first visit this reports whether the second button press happened; on later visits
        // it always reports true.
        if (closeListener != null) {
            if(firstTime)
                closeListener.executeDismissal(completedTraining);
            else
                closeListener.executeDismissal(true);
        }
    }


    public interface HelpDismissalListener {
        void executeDismissal(boolean isComplete);
    }

}
