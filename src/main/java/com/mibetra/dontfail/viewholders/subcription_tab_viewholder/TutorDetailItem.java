/*
 * Fills and updates a tutor profile header: the constructor looks up the child views once, and
 * setTutorInfo writes the tutor's counts, bio, avatar and follow state. A follow tap hides both
 * follow labels, shows a progress bar and forwards the click to the listener given to
 * setOnClickListener. The caller then calls increaseFollowers or decreaseFollowers, which adjust
 * the cached count, refresh its plural label and hide the progress bar.
 */
package com.mibetra.dontfail.viewholders.subcription_tab_viewholder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.BaseViewHolder;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.models.DTOTutorProfileOther;

public class TutorDetailItem extends BaseViewHolder<Integer,OnRecyclerObjectClickListener<Integer>> implements View.OnClickListener {
    private LinearLayout rootView;
    private CardView btnFollow,btnDirectQuestion;
    private TextView tvTutorName,tvTutorRating,tvTutorFollowers,tvAnswers,tvSubjects,tvAbout;
    private TextView tvFollow,tvUnfollow,tvAskQuestion,tvFollowersLabel;
    private SimpleDraweeView imgDisplayPicture;
    private View.OnClickListener followClickListener;
    private ProgressBar pbFollowLoading;
    /**
     * Follower count cached by setTutorInfo, so the increase and decrease methods can adjust it
     * without the tutor object.
     */
    private int followerCount;
    private String[] followerWords;
    private String[] answersWords;
    private String []followStatuses;
    /**
     * itemView must be a LinearLayout, or the cast below throws ClassCastException.
     */
    public TutorDetailItem(View itemView, Context context) {
        super(itemView);
        rootView=(LinearLayout)itemView;
        btnFollow=rootView.findViewById(R.id.cv_tutor_follow);
        btnDirectQuestion=rootView.findViewById(R.id.cv_tutor_ask);
        tvTutorName=rootView.findViewById(R.id.tv_tutor_profile_name);
        tvTutorRating=rootView.findViewById(R.id.tv_tutor_rating);
        tvTutorFollowers=rootView.findViewById(R.id.tv_tutor_followers);
        tvAnswers=rootView.findViewById(R.id.tv_tutor_answers);
        tvSubjects=rootView.findViewById(R.id.tv_tutor_subjects);
        tvAbout=rootView.findViewById(R.id.tv_tutor_longbio);
        imgDisplayPicture=rootView.findViewById(R.id.img_tutor_profile_dp);
        tvFollow=rootView.findViewById(R.id.tv_tutor_profile_follow);
        tvUnfollow=rootView.findViewById(R.id.tv_tutor_profile_unfollow);
        tvAskQuestion=rootView.findViewById(R.id.tv_tutor_profile_ask);
        pbFollowLoading=rootView.findViewById(R.id.pb_follow_loading);
        followStatuses=new String[]{context.getResources().getString(R.string.follow),context.getResources().getString(R.string.following)};


    }
    /**
     * Must run before the follower count methods, because it sets followerCount and
     * tvFollowersLabel, which they use.
     */
    public void setTutorInfo(DTOTutorProfileOther tutor, Context context){
        tvSubjects.setText(tutor.getSubjects());
        tvAbout.setText(tutor.getLongBio());
        tvTutorFollowers.setText(String.valueOf(tutor.getNoSubscriber()));
        tvAnswers.setText(String.valueOf(tutor.getNoSubscriber()));
        tvTutorName.setText(tutor.getUserName());
        tvTutorRating.setText(String.valueOf(tutor.getRatings()));
        tvTutorFollowers.setText(String.valueOf(tutor.getNoSubscriber()));
        tvSubjects.setText(tutor.getSubjects());
        tvAbout.setText(tutor.getLongBio());
        tvAnswers.setText(String.valueOf(tutor.getNoOfQuestionAnswered()));
        // The answered count arrives as a string, and parseInt throws NumberFormatException if it
        // is not a plain integer. The parsed number picks the plural form of the answers label.
        int answers=Integer.parseInt(tutor.getNoOfQuestionAnswered());
        TextView tvAnswersLabel=rootView.findViewById(R.id.tv_tutor_answers_label);
        tvAnswersLabel.setText(context.getResources().getQuantityText(R.plurals.answers,answers));
        followerCount=tutor.getNoSubscriber();
        tvFollowersLabel=rootView.findViewById(R.id.tv_tutor_followers_label);
        tvFollowersLabel.setText(context.getResources().getQuantityText(R.plurals.followers,followerCount));
        // An isSubscribed of 0 shows the follow label, and any other value shows the unfollow
        // label. The hidden one uses INVISIBLE, so it still keeps its space.
        if(tutor.getIsSubscribed()==0){
            tvFollow.setVisibility(View.VISIBLE);
            tvUnfollow.setVisibility(View.INVISIBLE);

        }else{
            tvFollow.setVisibility(View.INVISIBLE);
            tvUnfollow.setVisibility(View.VISIBLE);

        }
        ImageRequest request=ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(tutor.getProfileImage()))
                .setResizeOptions(new ResizeOptions(150,150))
                .build();
        DraweeController
                controller= Fresco.newDraweeControllerBuilder()
                .setOldController(imgDisplayPicture.getController())
                .setImageRequest(request)
                .build();
        imgDisplayPicture.setController(controller);
        ImageView imgTuotrVerified=rootView.findViewById(R.id.img_tutor_profile_verified);
        imgTuotrVerified.setVisibility(tutor.getVarified()?View.VISIBLE:View.INVISIBLE);
        // When isSame is 1, both the ask and follow buttons are removed from the layout with GONE.
        if(tutor.getIsSame()==1){
            btnDirectQuestion.setVisibility(View.GONE);
            btnFollow.setVisibility(View.GONE);
        }
    }

    /**
     * The follow button goes through this holder's onClick so it can show loading first, while the
     * ask button calls the given listener directly.
     */
    public void setOnClickListener(View.OnClickListener clickListener){
        btnFollow.setOnClickListener(this);
        followClickListener=clickListener;
        btnDirectQuestion.setOnClickListener(clickListener);
    }
    /**
     * Called after an unfollow: for example, 10 followers become 9, the label is refreshed for 9,
     * and the follow label replaces the progress bar.
     */
    public void decreaseFollowers(Context context){
        followerCount--;
        tvTutorFollowers.setText(String.valueOf(followerCount));
        tvFollowersLabel.setText(context.getResources().getQuantityText(R.plurals.followers,followerCount));
        tvFollow.setVisibility(View.VISIBLE);
        pbFollowLoading.setVisibility(View.INVISIBLE);
    }
    /**
     * Called after a follow: for example, 9 followers become 10, and the unfollow label replaces
     * the progress bar.
     */
    public void increaseFollowers(Context context){
        followerCount++;
        tvTutorFollowers.setText(String.valueOf(followerCount));
        tvFollowersLabel.setText(context.getResources().getQuantityText(R.plurals.followers,followerCount));
        tvUnfollow.setVisibility(View.VISIBLE);
        pbFollowLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Both labels stay hidden until increaseFollowers or decreaseFollowers shows one again.
        if(view.getId()==R.id.cv_tutor_follow){
            tvUnfollow.setVisibility(View.INVISIBLE);
            tvFollow.setVisibility(View.INVISIBLE);
            pbFollowLoading.setVisibility(View.VISIBLE);
            followClickListener.onClick(view);
        }
    }

    @Override
    public void onBind(Integer item, OnRecyclerObjectClickListener<Integer> listener) {

    }
}
