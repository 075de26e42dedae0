/*
 * Shows one tutor's profile followed by that tutor's answers, with a loading or end row last,
 * reusing the explore adapter's answer list, click listeners and loading holder. Until
 * setTutorProfileData or appendData sets the loaded flag, every row is a loading row. Once loaded,
 * position 0 is the profile, positions 1 to n are answers and position n+1 is the trailing row.
 * For that reason view types, item ids and binding all shift answer positions down by one. The
 * profile holder is kept so subscriber counts can be changed in place without a rebind.
 */
package com.mibetra.dontfail.adapters.subsription_tab_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.student_tab_adapters.ExploreRecyclerAdapter;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOTutorProfileOther;
import com.mibetra.dontfail.viewholders.LoadingItem;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.AnswerViewHolder;
import com.mibetra.dontfail.viewholders.subcription_tab_viewholder.TutorDetailItem;

import java.util.ArrayList;

public class TutorAnswerAdapter extends ExploreRecyclerAdapter {



    /**
     * Profile row holder, stored when it is created so decreaseSubscribers and increaseSubscribers
     * can reach it.
     */
    private TutorDetailItem tutorProfileDetailItem;

    public TutorAnswerAdapter(boolean publicList, Context context) {
        super(publicList, context);
    }


    @Override
    public int getItemViewType(int position) {
        // Example with 3 answers loaded: position 0 gives 1 (profile), positions 1 to 3 give 0
        // (answer), position 4 gives 3 (trailing row).
        if(profileDataLoaded){
            if(position == 0)//Profile position
                return 1;
            else if(position == questionPosts.size() + 1)//Loading or end tag
                return 3;
            else
                return 0;
        }else{
            // Before loading, getItemCount returns the answer count plus one, and every one of
            // those rows uses the loading layout.
            return 3;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0){
            ItemAnswerExploreBinding itemAnswerExploreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_answer_explore, parent, false);
            return new AnswerViewHolder(itemAnswerExploreBinding, parent.getContext(), publicList);
        }else if(viewType == 1){
            View profileItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_info, parent, false);
            tutorProfileDetailItem = new TutorDetailItem(profileItemView, parent.getContext());
            tutorProfileDetailItem.setTutorInfo(profileData, parent.getContext());
            return tutorProfileDetailItem;
        }else{

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_explore, parent, false);
            // Each new loading holder replaces the inherited loadingItem field, so it refers to
            // the last one created.
            loadingItem = new LoadingItem(view);
            loadingItem.beginLoad();
            loadingItem.reduceHeight();
            return loadingItem;
        }
    }

    @Override
    public long getItemId(int position) {
        // Fixed ids of -1 for the profile and -3 for the trailing row. Answers use the question id
        // at position - 1, so their stable ids follow the data rather than the position.
        if(profileDataLoaded) {
            if (position == 0)//Profile position
                return -1L;
            else if (position == questionPosts.size() + 1)//Loading or end tag
                return -3L;
            else
                return ((DTOQuestionWithAnswer) getQuestionPosts().get(position - 1)).getQuestionId();
        }else{
            return -3L;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Answers read questionPosts at position - 1 to skip the profile row; the loading row gets
        // no binding here.
        if(holder instanceof AnswerViewHolder){
            ((AnswerViewHolder) holder).onBind(questionPosts.get(position - 1), answerClickListener);
        }else if(holder instanceof TutorDetailItem){
            ((TutorDetailItem) holder).setOnClickListener(primerClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return questionPosts.size() + 1 + (profileDataLoaded ? 1:0);
    }

    @Override
    public void appendData(ArrayList<DTOQuestionWithAnswer> questionPosts, Context context) {
        if(questionPosts == null)
            throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        else {
            // Read before adding, so the inserted range starts right after the existing answers;
            // the +1 skips the profile row. Example: 4 answers plus 3 new ones are inserted at
            // positions 5 to 7.
            int currentSize = getAnswerCount();
            this.questionPosts.addAll(questionPosts);
            notifyItemRangeInserted(currentSize + 1, questionPosts.size());
            profileDataLoaded = true;
        }
    }

    private DTOTutorProfileOther profileData;
    private boolean profileDataLoaded;
    public void setTutorProfileData(DTOTutorProfileOther data){
        this.profileData = data;
        // From here on the answer list comes from the profile data, replacing any answers appended
        // earlier.
        this.questionPosts = this.profileData.getTutorAnswersList();
        notifyDataSetChanged();
        profileDataLoaded = true;
    }

    public void decreaseSubscribers(Context context) {
        // Requires the profile row's holder to exist, since the field is set only in
        // onCreateViewHolder.
        tutorProfileDetailItem.decreaseFollowers(context);
    }

    public void increaseSubscribers(Context context) {
        tutorProfileDetailItem.increaseFollowers(context);
    }
}
