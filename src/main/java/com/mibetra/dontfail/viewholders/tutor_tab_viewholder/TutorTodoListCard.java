/*
 * A card in the tutor tab that shows the user's verification state and, before they have applied,
 * a nested list of to-do steps. setStatus picks one of four states, and each sets the image, the
 * texts, and which of the button and the step list are visible. loadTodoItems reads the stored
 * onboarding flag. If the tutor has applied, the card switches to the awaiting state; otherwise
 * the nested adapter refreshes its step statuses. setTodoItemClickListener passes step clicks on
 * to the adapter.
 */
package com.mibetra.dontfail.viewholders.tutor_tab_viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.tutor_tab_adapter.TutorTodoAdapter;
import com.mibetra.dontfail.custom_ui.SmoothLayoutManager;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;

public class TutorTodoListCard extends RecyclerView.ViewHolder {
    /**
     * Status codes for setStatus. Any other value only stores the code and leaves the views as
     * they were.
     */
    public static final int BANNED = -1;
    public static final int HASNT_APPLIED = 0;
    public static final int AWAITING_RESPONSE = 1;
    public static final int NEWLY_VERIFIED = 2;
    private final int doneColor = 0xFFE2E2E2;
    private int status;
    private CardView rootView;
    private RecyclerView todoRecycler;
    private TutorTodoAdapter todoAdapter;
    private ImageView mainImage;
    private TextView tvTitle, tvSubtitle, tvDetails, btnGotIt;

    public TutorTodoListCard(View itemView, Context context) {
        super(itemView);
        // The item view must be a CardView, or this cast throws.
        rootView = (CardView) itemView;
        todoRecycler = itemView.findViewById(R.id.rv_tutor_todo_items);
        // Each card owns its own adapter and layout manager for the nested step list.
        todoAdapter = new TutorTodoAdapter(context);
        todoRecycler.setLayoutManager(new SmoothLayoutManager(context));
        todoRecycler.setAdapter(todoAdapter);
        mainImage = itemView.findViewById(R.id.img_get_verified);
        tvTitle = itemView.findViewById(R.id.tv_todo_title);
        tvSubtitle = itemView.findViewById(R.id.tv_todo_subtitle);
        tvDetails = itemView.findViewById(R.id.tv_todo_main_text);
        btnGotIt = itemView.findViewById(R.id.btn_got_it);

    }

    public void setTasks(boolean[] doneStates, View.OnClickListener[] listeners) {
    }

    public void bind() {
    }

    public void loadTodoItems(Context context) {
        if (OnboardingTodoHandler.getHasTutorApplied(context)) {
            // Passing null is fine here because only NEWLY_VERIFIED uses the listener.
            setStatus(AWAITING_RESPONSE, null);
        } else {
            // The status field is not changed on this path, so the card keeps whichever state
            // setStatus last applied.
            todoAdapter.refreshStatuses(context);
        }
    }

    public void setTodoItemClickListener(TutorTodoAdapter.TutorTodoItemClickListener clickListener) {
        todoAdapter.setClickListener(clickListener);
    }

    public void setStatus(int status, View.OnClickListener onClickListener) {
        this.status = status;
        // Every case sets the visibility of the subtitle, the button and the step list, so a
        // reused card carries none of them over from an earlier state. For example,
        // AWAITING_RESPONSE hides all three and shows the applied title.
        switch (status) {
            case BANNED:
                mainImage.setImageResource(R.drawable.img_tour_2);
                tvTitle.setText(R.string.youve_been_banned);
                tvSubtitle.setVisibility(View.GONE);
                tvDetails.setText(R.string.banned_message);
                btnGotIt.setVisibility(View.GONE);
                todoRecycler.setVisibility(View.GONE);
                break;
            case HASNT_APPLIED:
                mainImage.setImageResource(R.drawable.img_get_verified);
                tvTitle.setText(R.string.get_verified);
                tvSubtitle.setText(R.string.learn_so_earn);
                // HASNT_APPLIED is the only case that shows the subtitle again after another state
                // hid it.
                tvSubtitle.setVisibility(View.VISIBLE);
                tvDetails.setText(R.string.get_verified_explanation);
                btnGotIt.setVisibility(View.GONE);
                todoRecycler.setVisibility(View.VISIBLE);
                break;
            case AWAITING_RESPONSE:
                mainImage.setImageResource(R.drawable.img_get_verified);
                tvTitle.setText(R.string.applied_for_verification);
                tvSubtitle.setVisibility(View.GONE);
                tvDetails.setText(R.string.get_back_re_verification);
                btnGotIt.setVisibility(View.GONE);
                todoRecycler.setVisibility(View.GONE);
                break;
            case NEWLY_VERIFIED:
                mainImage.setImageResource(R.drawable.img_youre_verified);
                tvTitle.setText(R.string.youre_verified);
                tvSubtitle.setVisibility(View.GONE);
                tvDetails.setText(R.string.verified_welcome_message);
                btnGotIt.setVisibility(View.VISIBLE);
                // Only this state attaches the listener. The other states hide the button, so a
                // listener left over from an earlier NEWLY_VERIFIED cannot be reached.
                btnGotIt.setOnClickListener(onClickListener);
                todoRecycler.setVisibility(View.GONE);
                break;

        }
    }
}
