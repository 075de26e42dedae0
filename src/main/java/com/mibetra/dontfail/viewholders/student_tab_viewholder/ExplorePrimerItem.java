/*
 * Plain view holder with no data binding: it looks up every view of the explore primer card once
 * and exposes setters that the owner calls to drive the card. The to-do rows, ticks and texts sit
 * in parallel three-slot arrays indexed by to-do number. setTodoStatus keeps the click actions it
 * is given in a field, so later refreshes can reuse them. The caret animations run on their own
 * and share no state with the to-do parts.
 */
package com.mibetra.dontfail.viewholders.student_tab_viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.listiners.GenericEventListener;

/**
 * First card of the explore feed: the ask button, the student's three onboarding to-dos (ask a
 * question, open an exam, explore the community), and the caret that scrolls down to the answers.
 * Once every to-do is done and acknowledged, the to-do card gives way to the community card.
 */
public class ExplorePrimerItem extends RecyclerView.ViewHolder {
    private final View rootView;
    private final View btnAsk;
    private final ImageView imgCaret;
    private final View vTodoList;
    private final View btnGotIt;
    private final View vCommunity;
    private final View[] todoRows = new View[3];
    private final ImageView[] todoTicks = new ImageView[3];
    private final TextView[] todoTexts = new TextView[3];
    /**
     * Null until setTodoStatus is first given actions; kept so that open rows get their listener
     * back on every refresh.
     */
    private View.OnClickListener[] todoActions;

    public ExplorePrimerItem(View itemView, int primerHeight) {
        super(itemView);
        rootView = itemView;
        btnAsk = itemView.findViewById(R.id.btn_ask_question);
        imgCaret = itemView.findViewById(R.id.img_browse_caret);
        vTodoList = itemView.findViewById(R.id.ll_todo_list);
        btnGotIt = itemView.findViewById(R.id.btn_todo_got_it);
        vCommunity = itemView.findViewById(R.id.cv_community);
        todoRows[0] = itemView.findViewById(R.id.ll_todo_1);
        todoRows[1] = itemView.findViewById(R.id.ll_todo_2);
        todoRows[2] = itemView.findViewById(R.id.ll_todo_3);
        todoTicks[0] = itemView.findViewById(R.id.img_todo_tick_1);
        todoTicks[1] = itemView.findViewById(R.id.img_todo_tick_2);
        todoTicks[2] = itemView.findViewById(R.id.img_todo_tick_3);
        todoTexts[0] = itemView.findViewById(R.id.tv_todo_1);
        todoTexts[1] = itemView.findViewById(R.id.tv_todo_2);
        todoTexts[2] = itemView.findViewById(R.id.tv_todo_3);
        // Applied in the constructor so the very first layout already uses the minimum height.
        setHeight(primerHeight);
    }

    /**
     * The card is at least this tall, so on first load it fills the visible list and the answers
     * start below the fold; 0 leaves it at its own height.
     */
    public void setHeight(int height) {
        rootView.setMinimumHeight(height);
    }

    public View getRootView() {
        return rootView;
    }

    public void setButtonClickListener(View.OnClickListener clickListener) {
        btnAsk.setOnClickListener(clickListener);
    }

    public void setCaretClickListener(View.OnClickListener clickListener) {
        imgCaret.setOnClickListener(clickListener);
    }

    public void setCommunityClickListener(View.OnClickListener clickListener) {
        vCommunity.setOnClickListener(clickListener);
    }

    /**
     * Ticks and strikes through the done to-dos; only the ones still open react to taps. Null
     * actions keep those set before, which is how a refresh after a finished task calls this.
     */
    public void setTodoStatus(boolean[] completions, View.OnClickListener[] actions) {
        if (actions != null) {
            todoActions = actions;
        }
        // The loop is bounded by both lengths. A shorter completions array leaves the remaining
        // rows as they were, and a longer one has its extra entries ignored. Example: {true,
        // false} ticks row 0, reopens row 1 and leaves row 2 untouched.
        for (int i = 0; i < todoRows.length && i < completions.length; i++) {
            if (completions[i]) {
                todoTicks[i].setImageResource(R.drawable.ic_todo_done);
                // OR-ing the flag keeps the text's other paint flags; the else branch clears only
                // this bit with AND NOT.
                todoTexts[i].setPaintFlags(todoTexts[i].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                todoRows[i].setOnClickListener(null);
                // View.setOnClickListener makes a view clickable even when given null, so
                // setClickable(false) has to come after it.
                todoRows[i].setClickable(false);
            } else {
                todoTicks[i].setImageResource(R.drawable.ic_add_subject);
                todoTexts[i].setPaintFlags(todoTexts[i].getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                todoRows[i].setOnClickListener(todoActions != null ? todoActions[i] : null);
            }
        }
    }

    /**
     * All three to-dos are done: the "got it" button appears under the list.
     */
    public void setTodoCompleted() {
        btnGotIt.setVisibility(View.VISIBLE);
    }

    public void setGotItEvent(GenericEventListener gotItEvent) {
        // Wrapped in a lambda because GenericEventListener is not a View.OnClickListener; the
        // tapped view is dropped.
        btnGotIt.setOnClickListener(view -> gotItEvent.execute());
    }

    public void swapTodoForCommunity() {
        vTodoList.setVisibility(View.GONE);
        vCommunity.setVisibility(View.VISIBLE);
    }

    /**
     * The caret squashes to a line while the feed loads ...
     */
    public void flattenCaret() {
        // Starting a new scaleY animation cancels one still running on the caret, so a flatten
        // followed quickly by an erect ends upright.
        imgCaret.animate().scaleY(0.2f).setDuration(150).start();
    }

    /**
     * ... and stands up again as an arrow once it may be used.
     */
    public void erectCaret() {
        imgCaret.animate().scaleY(1f).setDuration(150).start();
    }
}
