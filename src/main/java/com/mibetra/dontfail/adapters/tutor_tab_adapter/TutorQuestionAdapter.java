/*
 * Feeds a RecyclerView of tutor questions laid out as one filter row at position 0, the questions
 * at positions 1 to n, and one loading row at n+1. Two lists are kept: every question received,
 * and the subset matching the chosen subject and grade titles. The filtered flag picks which list
 * drives counts, binding, ids and getQuestions. appendItems adds pages of questions and extends
 * the subset, remove drops a question from both lists, and applyFilter rebuilds the subset and
 * redraws everything.
 */
package com.mibetra.dontfail.adapters.tutor_tab_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnAnswerItemClick;
import com.mibetra.dontfail.databinding.ItemNewQuestionBinding;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.viewholders.LoadingItem;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.FilterQuestionsItem;
import com.mibetra.dontfail.viewholders.tutor_tab_viewholder.TutorQuestionViewHolder;

import java.util.ArrayList;

/**
 * Loading item at last
 * Filter Item at top
 */
public class TutorQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any type
     * other than QUESTION or FILTER builds the loading row.
     */
    private static final int FILTER = 0;
    private static final int QUESTION = 1;
    private static final int LOADING = 2;
    /**
     * Full deduplicated list in arrival order; filteredQuestions holds only the matching questions
     * and is read only while filtered is true.
     */
    private ArrayList<DTOTutorQuestion> allQuestions;
    private ArrayList<DTOTutorQuestion> filteredQuestions;
    /**
     * Kept so stopLoadingAnimation can reach the loading row; it stays null until that row's
     * holder has been created.
     */
    private LoadingItem loadingItem;
    private OnAnswerItemClick<DTOTutorQuestion> tutorQuestionListener;
    private View.OnClickListener filterClickListener;
    /**
     * Set only by applyFilter, which also sets the two filter lists first, so appendItems never
     * filters with null lists.
     */
    private boolean filtered;
    private ArrayList<String> filterSubject;
    private ArrayList<String> filterGrade;

    /**
     * Stable ids let RecyclerView match rows across changes; getItemId supplies them.
     */
    public TutorQuestionAdapter(){
        setHasStableIds(true);
        allQuestions = new ArrayList<>();
        filteredQuestions = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position)
    {
        if(position == 0)
            return FILTER;
        // The loading row sits right after the last question: with 3 questions the count is 5 and
        // position 4 is the loading row.
        if(position == (filtered ? filteredQuestions : allQuestions).size() + 1)
            return LOADING;
        else
            return QUESTION;
    }

    @Override
    public int getItemCount()
    {
        // Plus two for the filter row and the loading row, so an empty list still shows both.
        return (filtered ? filteredQuestions : allQuestions).size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if(viewType == QUESTION)
        {
            ItemNewQuestionBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_new_question, parent, false);
            return new TutorQuestionViewHolder(binding, parent.getContext());
        }
        else if(viewType == FILTER)
        {
            View view = layoutInflater.inflate(R.layout.layout_questions_filter, parent, false);
            FilterQuestionsItem filterQuestionsItem = new FilterQuestionsItem(view);
            filterQuestionsItem.makeVisible();
            return filterQuestionsItem;
        }
        else
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_explore, parent, false);
            LoadingItem item = new LoadingItem(v);
            // The loading row starts animating as soon as it is created, in its shorter form,
            // until stopLoadingAnimation halts it.
            item.beginLoad();
            item.reduceHeight();
            loadingItem = item;
            return item;
        }
    }

    public void setTutorQuestionListener(OnAnswerItemClick<DTOTutorQuestion> tutorQuestionListener)
    {
        this.tutorQuestionListener = tutorQuestionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if(getItemViewType(position) == FILTER)
            ((FilterQuestionsItem)holder).setClickListener(filterClickListener);
        else if(getItemViewType(position) == QUESTION) {
            TutorQuestionViewHolder tutorQuestionViewHolder = (TutorQuestionViewHolder)holder;
            // Position minus one skips the filter row, so position 1 binds the first question.
            if (filtered)
                tutorQuestionViewHolder.onBind(filteredQuestions.get(position - 1), tutorQuestionListener);
            else
                tutorQuestionViewHolder.onBind(allQuestions.get(position - 1), tutorQuestionListener);
        }
    }

    public ArrayList<DTOTutorQuestion> getQuestions(){ return filtered ? filteredQuestions : allQuestions; }

    @Override
    public long getItemId(int position)
    {
        if(position == 0)
            return -1; // -1 for filter view
        // The loading row's position depends on which list is shown, so each branch checks its own
        // list's size.
        if(filtered)
        {
            if(position == filteredQuestions.size() + 1)
                return -3; // -3 for Loading
            else
                return filteredQuestions.get(position - 1).getQuestionId();
        }
        else
        {
            if(position == allQuestions.size() + 1)
                return -3;
            else
                return allQuestions.get(position - 1).getQuestionId();
        }
    }

    public void remove(DTOTutorQuestion dtoTutorQuestion)
    {
        // Lookup uses equals; the question leaves the full list even while a filter is shown, so
        // clearing the filter does not bring it back.
        int index1 = allQuestions.indexOf(dtoTutorQuestion);
        allQuestions.remove(index1);
        // adapter positions are shifted by one because of the filter item at the top
        if(filtered)
        {
            int index2 = filteredQuestions.indexOf(dtoTutorQuestion);
            filteredQuestions.remove(index2);
            notifyItemRemoved(index2 + 1);
        }
        else
        {
            notifyItemRemoved(index1 + 1);
        }
    }

    private ArrayList<DTOTutorQuestion> filterQuestions(ArrayList<DTOTutorQuestion> dtoTutorQuestions)
    {
        ArrayList<DTOTutorQuestion> filtered = new ArrayList<>();
        // An empty list turns that criterion off; within one list any match is enough, and with
        // both on a question must match a grade and a subject.
        boolean filterGradeActive = filterGrade.size() != 0;
        boolean filterSubjectActive = filterSubject.size() != 0;
        // With no criterion the input list itself is returned, not a copy.
        if (!filterGradeActive && !filterSubjectActive)
            return dtoTutorQuestions;
        if(filterGradeActive && filterSubjectActive) {
            for (DTOTutorQuestion question : dtoTutorQuestions)
                if (filterGrade.contains(question.getGradeTitle()) && filterSubject.contains(question.getSubjectTitle()))
                    filtered.add(question);
        } else if(!filterGradeActive) {
            for (DTOTutorQuestion question : dtoTutorQuestions)
                if (filterSubject.contains(question.getSubjectTitle()))
                    filtered.add(question);
        } else {
            for (DTOTutorQuestion question : dtoTutorQuestions)
                if (filterGrade.contains(question.getGradeTitle()))
                    filtered.add(question);
        }
        return filtered;
    }

    public void appendItems(ArrayList<DTOTutorQuestion> questions)
    {
        int oldSize = allQuestions.size();
        // contains relies on DTOTutorQuestion equality, so a page that overlaps earlier ones adds
        // only unseen questions.
        for(DTOTutorQuestion question : questions)
            if(!allQuestions.contains(question))
                allQuestions.add(question);
        // If nothing new was added, no change is reported.
        if(oldSize == allQuestions.size())
            return;
        if(filtered)
        {
            int oldFilteredSize = filteredQuestions.size();
            // The filter runs only on the questions newly added to the full list.
            ArrayList<DTOTutorQuestion> questions1 = filterQuestions(new ArrayList<>(allQuestions.subList(oldSize, allQuestions.size())));
            filteredQuestions.addAll(questions1);
            // Example: 10 questions held, 3 new, 4 shown under the filter; if 1 of the 3 matches,
            // one row is inserted at adapter position 5.
            notifyItemRangeInserted(oldFilteredSize + 1, questions1.size());
        }
        else
            notifyItemRangeInserted(oldSize + 1, allQuestions.size() - oldSize);
    }

    public void stopLoadingAnimation()
    {
        if(loadingItem != null)
            loadingItem.stopLoadAnimation();
    }

    public void setFilterClickListener(View.OnClickListener listener)
    {
        filterClickListener = listener;
    }

    /**
     * Empty subject and grade lists turn filtering off; otherwise the subset is rebuilt from the
     * whole list, and the entire view is redrawn because rows can appear or vanish anywhere.
     */
    public void applyFilter(ArrayList<String> filterSubject, ArrayList<String> filterGrade)
    {
        this.filterSubject = filterSubject;
        this.filterGrade = filterGrade;
        if(!(filterSubject.size() > 0) && !(filterGrade.size() > 0))
            filtered = false;
        else {
            filtered = true;
            filteredQuestions = new ArrayList<>(filterQuestions(allQuestions));
        }
        notifyDataSetChanged();
    }
}
