/*
 * Shows the tutor onboarding checklist as a run of steps, each marked not yet, current or
 * completed. refreshStatuses reads per-task progress counts from OnboardingTodoHandler, turns them
 * into those states and redraws; the constructor calls it and also loads the titles and colours
 * once. Binding gives each step its state, title, position info and the shared click listener,
 * with the answer count added to the second step's title.
 */
package com.mibetra.dontfail.adapters.tutor_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.TutorTodoItemVH;

public class TutorTodoAdapter extends RecyclerView.Adapter<TutorTodoItemVH>{
    /**
     * State values passed to TutorTodoItemVH.setData.
     */
    public static final int NOT_YET = -1;
    public static final int CURRENTLY = 0;
    public static final int COMPLETED = 1;
    private int[] states;
    private String[] titles;
    private int doneStickColor;
    private int doneTextColor;
    private TutorTodoItemClickListener clickListener;
    /**
     * Progress count of the second task, shown as n/5 in its title.
     */
    private int answerCount;

    public TutorTodoAdapter(Context context){
        refreshStatuses(context);
        titles = context.getResources().getStringArray(R.array.tutor_todo_tasks);
        doneStickColor = context.getResources().getColor(R.color.green_colour);
        doneTextColor = context.getResources().getColor(R.color.ross_gray);
    }

    public void refreshStatuses(Context context){
        int[] completionStatus = OnboardingTodoHandler.getTutorTaskCompletionStatus(context);
        states = new int[completionStatus.length];
        answerCount = completionStatus[1];
        for(int i=0;i<states.length;i++){
            // A task counts as done at 5 or more; the first task below that and every later one
            // become NOT_YET, even if a later count reaches 5. Example: counts 5, 2, 7 give
            // COMPLETED, NOT_YET, NOT_YET.
            if(completionStatus[i] >= 5)
                states[i] = COMPLETED;
            else{
                states[i] = NOT_YET;
                while (i < states.length){
                    states[i] = NOT_YET;
                    i++;
                }
                break;
            }
        }
        // With a nonzero first count, the step after the last completed one becomes current, so 5,
        // 2, 7 ends as COMPLETED, CURRENTLY, NOT_YET; if every step is done or the first count is
        // 1 to 4, no step is current.
        if(completionStatus[0] != 0){
            for(int i=0;i<states.length-1;i++){
                if(states[i] == COMPLETED && states[i+1] == NOT_YET) {
                    states[i + 1] = CURRENTLY;
                    break;
                }
            }
        }
        else
            states[0] = CURRENTLY;
        notifyDataSetChanged();
    }

    public void setClickListener(TutorTodoItemClickListener listener) {
        clickListener = listener;
    }

    public interface TutorTodoItemClickListener{
        void onClick(int position);
    }

    @Override
    public TutorTodoItemVH onCreateViewHolder(ViewGroup parent, int viewType){
        return new TutorTodoItemVH(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_tutor_todo,parent,false),
                doneTextColor, doneStickColor);
    }

    @Override
    public void onBindViewHolder(TutorTodoItemVH holder, int position){
        boolean isFirst = position == 0;
        // Position flags and whether the previous step is finished go to the holder; titles must
        // have at least as many entries as states.
        boolean isLast = position == states.length - 1;
        boolean lastDone = !isFirst && states[position -1] == COMPLETED;
        // Only the second step shows its count against the target of 5.
        if(position == 1)
            holder.setData(position, states[position], titles[position] + ": " + answerCount + "/5", clickListener, isFirst, isLast, lastDone);
        else
            holder.setData(position, states[position], titles[position], clickListener, isFirst, isLast, lastDone);
    }

    @Override
    public int getItemCount(){
        return states.length;
    }
}
