/*
 * Binds one of the student's questions to its layout and, on each bind, sets the image pager and
 * every button for that item. All listeners are lambdas over the current item, so a recycled card
 * never reports an earlier question. The profile callback is reachable from both imgReplerProfile
 * and imgReplerName.
 */
package com.mibetra.dontfail.viewholders.student_tab_viewholder;

import android.content.Context;

import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnStudentQuestionClickListener;
import com.mibetra.dontfail.databinding.ItemAnswerMyQuestionsBinding;
import com.mibetra.dontfail.helpers.ImagePagerAdapter;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;

/**
 * One of the student's own questions. The layout shows its stage (searching for a tutor, a tutor
 * found, being answered, answered); the buttons of each stage go to FragStudentYourQuestion's
 * callbacks: edit to onLikeClicked, cancel to onShareClicked, help to onSaveClicked, reviewing
 * the tutor's offer to onClickToViewTutorProfile.
 */
public class YourQuestionViewHolder extends BaseViewHolder<DTOQuestionWithAnswer, OnStudentQuestionClickListener<DTOQuestionWithAnswer>> {
    private ItemAnswerMyQuestionsBinding binding;
    private Context context;

    public YourQuestionViewHolder(ItemAnswerMyQuestionsBinding binding, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
    }

    @Override
    public void onBind(DTOQuestionWithAnswer item, OnStudentQuestionClickListener<DTOQuestionWithAnswer> listener) {
        binding.setAnswer(item);
        // The stage views are switched by the binding; applying it now keeps a recycled card from
        // briefly showing the stage of the question it held before.
        binding.executePendingBindings();

        // The pager shows a thumbnail of the first image and opens them all when tapped.
        if (item.getQuestionerImage() != null && item.getQuestionerImage().size() > 0) {
            // A new adapter on each bind, built from the item's whole image list.
            binding.imgQuestion.setAdapter(new ImagePagerAdapter(context, item.getQuestionerImage()));
        } else {
            // A null adapter empties the pager, so a recycled card shows no leftover images.
            binding.imgQuestion.setAdapter(null);
        }

        // Answer status 0 is the search for a tutor; its animation only runs while it is shown.
        if (item.getIsAnswered() == 0 && item.getAnswerStatus() == 0) {
            binding.imgSearchingForTutor.playAnimation();
        }

        // Only an answered question has an answer to open.
        binding.cvItem.setOnClickListener(view -> {
            if (item.getIsAnswered() == 1) {
                listener.onViewAnswerClicked(item);
            }
        });
        // vTutorFound is an included layout, so its button is reached through the nested binding.
        binding.vTutorFound.btnReviewTutor.setOnClickListener(view -> listener.onClickToViewTutorProfile(item));
        binding.imgReplerProfile.setOnClickListener(view -> listener.onClickToViewProfile(item));
        binding.imgReplerName.setOnClickListener(view -> listener.onClickToViewProfile(item));
        binding.btnEditQuestion.setOnClickListener(view -> listener.onLikeClicked(item));
        binding.btnCancelSearchingTutor.setOnClickListener(view -> listener.onShareClicked(item));
        binding.btnGetHelp.setOnClickListener(view -> listener.onSaveClicked(item));
    }
}
