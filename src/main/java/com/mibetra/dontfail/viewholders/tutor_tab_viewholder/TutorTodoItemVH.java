/*
 * Draws one step of a to-do checklist: a line of text, a tick circle, a caret, and connector
 * sticks above and below. setData applies the completion state first, then wires a click only for
 * an open step and colours the sticks. An open step is clickable, with a caret and black text. Any
 * other value makes the row inert and gives the text doneTextColor, and only a value of 1 also
 * shows the done tick and strikes the text through.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.tutor_tab_adapter.TutorTodoAdapter;

public class TutorTodoItemVH extends RecyclerView.ViewHolder {
    private static final int FOREGROUND_CLICKABLE = android.R.attr.selectableItemBackground;
    /**
     * Colours supplied by the caller: one for the text of a step that is not open, and one for
     * sticks next to done steps.
     */
    private final int doneTextColor, doneStickColor;
    private View rootView, topStick, bottomStick;
    private TextView mainText;
    private ImageView imgTickCircle, imgCaret;
    /**
     * The tick drawable from the layout, saved once so an open step can restore it after the
     * recycled view showed the done tick.
     */
    private final Drawable defaultTickDrawable;
    private int todoItem, completion;
    private boolean done;

    public TutorTodoItemVH(View itemView, @ColorInt int doneTextColor, @ColorInt int doneStickColor) {
        super(itemView);
        rootView = itemView;
        mainText = itemView.findViewById(R.id.tv_todo_text);

        imgTickCircle = rootView.findViewById(R.id.img_todo_tick);
        defaultTickDrawable = imgTickCircle.getDrawable();
        imgCaret = rootView.findViewById(R.id.img_todo_caret);

        topStick = rootView.findViewById(R.id.v_todo_stick_top);
        bottomStick = rootView.findViewById(R.id.v_todo_stick_bottom);

        this.doneTextColor = doneTextColor;
        this.doneStickColor = doneStickColor;
    }

    // 0 = still to do (clickable), 1 = done (ticked and struck through)
    public void setCompletion(int completion) {
        this.completion = completion;
        if (completion == 0) {
            rootView.setClickable(true);
            rootView.setFocusable(true);
            imgCaret.setVisibility(View.VISIBLE);
            mainText.setTextColor(Color.BLACK);
            imgTickCircle.setImageDrawable(defaultTickDrawable);
            // Clearing only the strike-through bit keeps any other paint flags the text already
            // had.
            mainText.setPaintFlags(mainText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Any value other than 0 lands here. For example, 2 makes the row inert and recolours
            // the text, but keeps whatever tick image and strike-through the view already showed.
            rootView.setClickable(false);
            rootView.setFocusable(false);
            imgCaret.setVisibility(View.GONE);
            mainText.setTextColor(doneTextColor);
            // The tick image and the strike-through flag are reset when rebound with 0.
            if (completion == 1) {
                imgTickCircle.setImageResource(R.drawable.ic_todo_done);
                mainText.setPaintFlags(mainText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    public void setData(int todoItem, int completion, String text, TutorTodoAdapter.TutorTodoItemClickListener listener, boolean hideTopStick, boolean hideBottomStick, boolean topStickGreen) {
        setCompletion(completion);
        this.todoItem = todoItem;
        // Reads the field that setCompletion just set, so only an open step gets a listener.
        // Setting null for other steps stops a recycled view from keeping an older handler.
        if (this.completion == 0) {
            rootView.setOnClickListener(v -> listener.onClick(todoItem));
        } else
            rootView.setOnClickListener(null);
        mainText.setText(text);
        // These calls only hide sticks and only apply doneStickColor; nothing in this method shows
        // a stick again or restores its colour.
        if (hideTopStick)
            topStick.setVisibility(View.GONE);
        if (hideBottomStick)
            bottomStick.setVisibility(View.GONE);
        // A done step colours the stick below it. The stick above is coloured only when the caller
        // passes topStickGreen.
        if (completion == 1)
            bottomStick.setBackgroundColor(doneStickColor);
        if (topStickGreen)
            topStick.setBackgroundColor(doneStickColor);

    }
}
