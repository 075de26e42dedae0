/*
 * Lists the student's own questions, building rows from the item_answer_my_questions layout and
 * using each question's ID as its stable item ID. appendData sorts each new batch so answers with
 * status 2 come first, adds it after the existing items and signals only the inserted range.
 */
package com.mibetra.dontfail.adapters.student_tab_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.GenericRecyclerAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnStudentQuestionClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerMyQuestionsBinding;
import com.mibetra.dontfail.models.DTOAnswer;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.YourQuestionViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class YourQuestionAdapter extends GenericRecyclerAdapter<DTOQuestionWithAnswer, OnStudentQuestionClickListener<DTOQuestionWithAnswer>, YourQuestionViewHolder> {

    public YourQuestionAdapter(Context context) {
        super(context);
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public YourQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnswerMyQuestionsBinding answerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_answer_my_questions, parent, false);

        return new YourQuestionViewHolder(answerBinding, parent.getContext());
    }

    /**
     * Stable IDs are enabled in the constructor, so RecyclerView matches rows across updates by
     * these values.
     */
    @Override
    public long getItemId(int position) {
        return (long) (getItems().get(position).getQuestionId());
    }

    public void appendData(ArrayList<DTOAnswer> answers) {
        if (answers == null) {
            throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        }
        int indexOffset = getItemCount();

        //Reorder list so answers with status 2 come first
        Collections.sort(answers, (answer, answer2) -> {
            // Only the sign matters: status-2 answers sort before all others, and every other pair
            // compares equal. Collections.sort is stable, so statuses 1, 2, 0, 2 become 2, 2, 1,
            // 0, with ties kept in their original order.
            if (answer.getAnswerStatus() == 2 && answer2.getAnswerStatus() != 2) {
                return -1000;
            }else if(answer2.getAnswerStatus() == 2 && answer.getAnswerStatus() != 2){
                return 1000;
            }

            return 0;
        });

        // The sort reorders the caller's list in place and covers only this batch. Earlier items
        // keep their positions, so the new rows are announced from the old count.
        getItems().addAll(answers);
        notifyItemRangeInserted(indexOffset, answers.size());
    }
}
