/*
 * Shows one question with its answer and comments, and lets the user like it, save it, comment,
 * report it, open the answering tutor's profile and rate that tutor. onCreate reads the question
 * id and an optional preliminary question object from the arguments. onViewCreated paints that
 * object at once, while getQustionwithAnswer fetches the full post; a successful response replaces
 * postData, which the like, save, rating, profile and report handlers all read and change. Back
 * navigation may divert to a rating dialog, whose result rateTutor routes by a type code. New
 * comments come from the add-comment call and from sticky EventBus notifications, received only
 * between onStart and onStop.
 */
package com.mibetra.dontfail.fragments.viewpostsandsearchs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionInflater;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.PostAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnRecyclerObjectClickListener;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.coaches.CoachManager;
import com.mibetra.dontfail.custom_ui.SnackMaker;
import com.mibetra.dontfail.databinding.FragmentPostBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.subscriptions.FragTutorProfileOthers;
import com.mibetra.dontfail.handholding.GenericEventConfettiCard;
import com.mibetra.dontfail.helpers.ImagePagerAdapter;
import com.mibetra.dontfail.models.DTOAddComment;
import com.mibetra.dontfail.models.DTOAnswererDetail;
import com.mibetra.dontfail.models.DTOCommentData;
import com.mibetra.dontfail.models.DTOGetComment;
import com.mibetra.dontfail.models.DTOIsPublic;
import com.mibetra.dontfail.models.DTOLikeUnlike;
import com.mibetra.dontfail.models.DTOPost;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTORating;
import com.mibetra.dontfail.models.DTOSaveQuestionRequest;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.models.DTOViewAnswerRequest;
import com.mibetra.dontfail.models.comment_notificatoin.CommentNotification;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the SnackMaker for its own layout: makeSnack animates the in-layout card captured
 * in onCreateView rather than a system Snackbar.
 */
public class FragPost extends Fragment implements OnRecyclerObjectClickListener, SnackMaker {
    /**
     * Backs the comments adapter. It is filled from the fetched post, appended to by posted
     * comments and by comment notifications, and its size feeds the "Comments (n)" header.
     */
    private ArrayList<DTOGetComment> postList = new ArrayList<>();
    private PostAdapter adapter;
    /**
     * Read from the arguments; Bundle.getInt gives 0 when the key is absent. It identifies the
     * post to fetch, the target of new comments and the filter for comment notifications.
     */
    private int questionId;
    /**
     * Starts as an empty placeholder in onCreateView, may get preliminary fields, and is replaced
     * outright by the server's object on a successful load. Any like or save changes made to the
     * placeholder before then are lost.
     */
    private DTOPost postData;
    /**
     * Set once a rating is submitted; leaving by back navigation then calls sendEvent so another
     * screen can refresh its list.
     */
    private boolean justSentRating;
    private boolean showingAnswerPostedCelebration;
    /**
     * Stays -1 until a successful load sets it to the answerer's id; showPopup compares it with
     * the signed-in user's id to pick a menu.
     */
    private int tutorId = -1;
    /**
     * Starts at -1 and is changed only inside the rating dialog: checked sets 0, unchecked sets 1.
     * If the box is never touched and starts unchecked, -1 is what isPublicPrivate sends.
     */
    private int isPublic = -1;
    private FragmentPostBinding binding;
    /**
     * snackTitle and snack are assigned in onCreateView, so makeSnack throws a
     * NullPointerException if it is called before the view exists.
     */
    private TextView snackTitle;
    private CardView snack;
    /**
     * Only DTOQuestionWithAnswer and DTOTutorQuestion are painted in onViewCreated. Any other type
     * is neither shown nor answered with the full-screen loader.
     */
    private Serializable prelimiaryData;

    public FragPost() {

    }

    /**
     * The bundle is expected to carry the question id, may carry a "question" Serializable, and
     * may carry a QUESTION_ANSWERED flag.
     */
    public static FragPost newInstance(Bundle data) {
        FragPost someFragment = new FragPost();
        someFragment.setArguments(data);
        return someFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the enter and return shared-element transitions use the image-transform set. The
        // source view must share the "question_card" name given to nsvPost in onCreateView for the
        // card to morph.
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.change_image_transform));
        setSharedElementReturnTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.change_image_transform));

        //retrieve passed data from previous fragment
        if (getArguments() != null) {
            questionId = getArguments().getInt(ConstAndStuff.QUSTION_ID);
            if (getArguments().getSerializable("question") != null) {
                prelimiaryData = getArguments().getSerializable("question");
            }
            if (getArguments().getBoolean(ConstAndStuff.QUESTION_ANSWERED, false)) {
                //its coming from answering a question so we should confetti
                EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.QUESTION_ANSWERED, null));
                showingAnswerPostedCelebration = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post, container, false);
        // Wires the @OnClick methods below to views in this root. Each listed id must exist in the
        // inflated hierarchy for its handler to be bound.
        ButterKnife.bind(this, binding.getRoot());
        binding.setLifecycleOwner(this);
        // A fresh object keeps the handlers and setPrelimiaryData from dereferencing null before
        // the fetch returns.
        postData = new DTOPost();
        ViewCompat.setTransitionName(binding.nsvPost, "question_card");

        // The small loader stays hidden, but its animation is started anyway so it is already
        // running if the view is shown.
        binding.imgLoading.setVisibility(View.GONE);
        ((LottieAnimationView) binding.imgLoading.findViewById(R.id.lottie_loading)).playAnimation();

        binding.tbPost.setTitle(getString(R.string.title_post_activity));
        binding.tbPost.setTitleTextColor(getResources().getColor(R.color.white));
        binding.tbPost.setNavigationIcon(R.drawable.ic_back_arrow_white);
        // The toolbar back button diverts to the rating dialog (type 1) only when answer details
        // exist, the answer is unrated and the signed-in user owns the question. In that case the
        // pop happens later in rateTutor, after a successful rating; dismissing the dialog leaves
        // this screen open.
        binding.tbPost.setNavigationOnClickListener(v -> {
            if (postData != null) {
                if (postData.getDtoAnswererDetail() != null && postData.getDtoAnswererDetail().getIsRated() == 0 && (SessionManager.getUserServerId() == postData.getUserId())) {
                    // Ask student Rating of tutor
                    showRatingDialog(1);
                } else {
                    // Check is there any Event send to update the post list
                    if (justSentRating) {
                        sendEvent();
                    }
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            } else {
                if (justSentRating) {
                    sendEvent();
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The root must be focusable in touch mode and hold focus, or its key listener never
        // receives the back key.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        // Returning true consumes the back press, so the rating dialog shows instead of the host
        // popping this fragment. Returning false lets the host handle back as usual.
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {

            // Only ACTION_DOWN is handled, so one press does not run this logic twice for down and
            // up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (postData != null) {
                    if (postData.getDtoAnswererDetail() != null && postData.getDtoAnswererDetail().getIsRated() == 0 && (SessionManager.getUserServerId() == postData.getUserId()) && postData.getDtoAnswererDetail().getIsRated() == 0 && (SessionManager.getUserServerId() == postData.getUserId())) {
                        // Ask student Rating of tutor
                        showRatingDialog(1);

                        return true;
                    } else {
                        // Check is there any Event send to update the post list
                        if (justSentRating) {
                            sendEvent();
                        }
                        return false;
                    }

                } else {
                    if (justSentRating) {
                        sendEvent();
                    }
                }
            }

            return false;
        });

        binding.srfPost.setColorSchemeResources(R.color.colorAccent);
        // A pull refetches the post. The spinner is cleared after a fixed 2000 ms whatever the
        // fetch's outcome or timing.
        binding.srfPost.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getQustionwithAnswer();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.srfPost.setRefreshing(false);
                    }
                }, 2000);
            }
        });


        adapter = new PostAdapter(getContext());
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rvBase.setLayoutManager(layoutManager);
        // The list sits inside the nsvPost scroll view, so nested scrolling is off and the outer
        // view scrolls the post and comments together.
        binding.rvBase.setNestedScrollingEnabled(false);
        binding.rvBase.setAdapter(adapter);

        // The first fetch starts here; when the handler runs it overwrites whatever onViewCreated
        // painted from the preliminary data.
        getQustionwithAnswer();

        ((ViewGroup) binding.itemPostView.getRoot()).getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        binding.clPostContent.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // Stays hidden until a successful load makes it visible.
        binding.itemPostView.llLikeAndCommentContainer.setVisibility(View.GONE);
        binding.itemPostView.btnDismissCoachmark.setOnClickListener(v -> dismissCoachmark());

        this.snack = binding.cvSnack;
        this.snackTitle = binding.tvSnackText;

        // The celebration dialog opens on each view creation while the flag set in onCreate holds,
        // and it cannot be dismissed by cancelling.
        if (showingAnswerPostedCelebration) {
            GenericEventConfettiCard dialog = new GenericEventConfettiCard("You just answered a question!", getContext());
            dialog.setCancelable(false);
            dialog.showDialog();
        }

        return binding.getRoot();
    }

    /**
     * Stores the "liking_and_saving" status so the delayed coachmark in getQustionwithAnswer is
     * not shown on later loads.
     */
    private void dismissCoachmark() {
        binding.itemPostView.llLikeSaveCoachmark.setVisibility(View.GONE);
        CoachManager.setCoachmarkStatus("liking_and_saving", true, requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (prelimiaryData != null) {
            if (prelimiaryData instanceof DTOQuestionWithAnswer) {
                setPrelimiaryData((DTOQuestionWithAnswer) prelimiaryData);
            } else if (prelimiaryData instanceof DTOTutorQuestion) {
                setPrelimiaryData((DTOTutorQuestion) prelimiaryData);
            }
        } else {
            // With nothing to preview, the full-screen loader covers the view. Both the success
            // and failure paths of getQustionwithAnswer hide it again.
            binding.vFullscreenLoader.setVisibility(View.VISIBLE);
            ((LottieAnimationView) binding.vFullscreenLoader.findViewById(R.id.lottie_loading)).playAnimation();
        }
    }

    /**
     * A tutor-side question has no answerer to show yet, so the profile card is hidden and a stub
     * answerer marked unrated keeps the binding supplied with answer details. A successful load
     * shows the card again.
     */
    private void setPrelimiaryData(DTOTutorQuestion data) {
        postData.setSubjectShortTitle(data.getSubjectShortTitle());
        postData.setGradeTitle(data.getGradeTitle());
        postData.setQuestionDetail(data.getQuestionDetail());
        postData.setCreatedAt(data.getCreatedAt());

        binding.itemPostView.cvReplierProfile.setVisibility(View.GONE);

        postData.setQuestionerImage(data.getQuestionerImage());

        DTOAnswererDetail details = new DTOAnswererDetail();
        details.setIsRated(0);

        postData.setDtoAnswererDetail(details);
        binding.setQuestionAnswer(postData);
    }

    /**
     * Copies the list item's fields into the placeholder so the card looks filled before the full
     * post arrives.
     */
    private void setPrelimiaryData(DTOQuestionWithAnswer data) {
        postData.setSubjectShortTitle(data.getSubjectShortTitle());
        postData.setGradeTitle(data.getGradeTitle());
        postData.setQuestionDetail(data.getQuestionDetail());
        postData.setCreatedAt(data.getCreatedAt());

        postData.setDtoAnswererDetail(data.getDtoAnswererDetail());
        postData.setQuestionerImage(data.getQuestionerImage());

        binding.setQuestionAnswer(postData);
    }

    @OnClick({R.id.imgRate, R.id.tvRate})
    public void clickToRat() {
        showRatingDialog(2);
    }

    /**
     * Requests the post for questionId. Response code 1 shows the post, its images and comments;
     * any other code shows the no-content view; a failure hides the loader and offers an
     * indefinite Retry snackbar that calls this method again.
     */
    private void getQustionwithAnswer() {
        DTOViewAnswerRequest request = new DTOViewAnswerRequest();
        request.setQuestionId(questionId);

        RestClient.viewAnswer(request, ((response, failureMessage) -> {
            // The fragment may have been detached before the response arrived, so no view work is
            // attempted.
            if (getContext() == null) {
                return;
            }

            if (response != null && failureMessage == null) {
                binding.imgLoading.setVisibility(View.GONE);
                if (response.getResponseCode() == 1) {
                    binding.llMainPost.setVisibility(View.VISIBLE);
                    binding.lllComment.setVisibility(View.VISIBLE);

                    //animate comment
                    Animation anim = new TranslateAnimation(0, 0, 100, 0);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(200);
                    binding.lllComment.startAnimation(anim);

                    binding.itemPostView.lottieLoading.pauseAnimation();
                    binding.itemPostView.lottieLoading.setVisibility(View.GONE);
                    binding.itemPostView.tvReplyDescription.setVisibility(View.VISIBLE);

                    // The media card shows only when the answer has at least one image.
                    binding.itemPostView.cvReplyMedia.setVisibility(response.getData().getDtoAnswererDetail().getAnswerImages() != null && response.getData().getDtoAnswererDetail().getAnswerImages().size() > 0 ? View.VISIBLE : View.GONE);

                    binding.itemPostView.llLikeAndCommentContainer.setVisibility(View.VISIBLE);

                    binding.setQuestionAnswer(response.getData());

                    // Restores the profile card that the DTOTutorQuestion preview path hid.
                    if (binding.itemPostView.cvReplierProfile.getVisibility() == View.GONE) {
                        binding.itemPostView.cvReplierProfile.setVisibility(View.VISIBLE);
                    }

                    if (binding.vFullscreenLoader.getVisibility() == View.VISIBLE) {
                        binding.vFullscreenLoader.setVisibility(View.GONE);
                        ((LottieAnimationView) binding.vFullscreenLoader.findViewById(R.id.lottie_loading)).pauseAnimation();
                    }

                    // From here on, every handler works on the server's object, and tutorId
                    // becomes the answerer's id.
                    postData = response.getData();
                    tutorId = postData.getDtoAnswererDetail().getId();
                    if (response.getData().getQuestionerImage() != null && response.getData().getQuestionerImage().size() > 0) {
                        // Set the viewpager adapter for images of question
                        ImagePagerAdapter questionPagerAdapter = new ImagePagerAdapter(getContext(), response.getData().getQuestionerImage(), R.id.container);
                        binding.itemPostView.vpQuestionImages.setAdapter(questionPagerAdapter);
                    }

                    if (response.getData().getDtoAnswererDetail().getAnswerImages() != null && response.getData().getDtoAnswererDetail().getAnswerImages().size() > 0) {
                        // Set the viewpager adapter for images of answer
                        ImagePagerAdapter answerPagerAdapter = new ImagePagerAdapter(getContext(), response.getData().getDtoAnswererDetail().getAnswerImages());
                        binding.itemPostView.vpAnswerImages.setAdapter(answerPagerAdapter);
                    }

                    //set comments
                    //do a bit of delay
                    new Handler().postDelayed(() -> {
                        binding.llCommentTitle.setVisibility(View.VISIBLE);
                        if (response.getData().getGetComments() != null && response.getData().getGetComments().size() > 0) {
                            // Set the comments adapter
                            postList.clear();
                            postList.addAll(response.getData().getGetComments());
                            adapter.setItems(postList);
                        }

                        binding.rvBase.setVisibility(View.VISIBLE);
                        AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
                        a.setDuration(100);
                        AlphaAnimation a2 = new AlphaAnimation(0.0f, 1.0f);
                        a2.setDuration(100);
                        a2.setStartOffset(300);
                        a2.setFillBefore(true);
                        binding.rvBase.startAnimation(a2);
                        binding.llCommentTitle.startAnimation(a);
                    }, 200);

                    //display/hide coachmark for liking and commenting
                    if (!CoachManager.getCoachmarkStatus("liking_and_saving", requireContext())) {
                        //liking and commenting not done in past?
                        new Handler().postDelayed(() -> binding.itemPostView.llLikeSaveCoachmark.setVisibility(View.VISIBLE), 1000);
                    }
                } else {
                    binding.vNoContent.setVisibility(View.VISIBLE);
                }
            } else {
                // The failure path hides the loader; the Retry action starts the whole request
                // again.
                if (binding.vFullscreenLoader.getVisibility() == View.VISIBLE) {
                    binding.vFullscreenLoader.setVisibility(View.GONE);
                    ((LottieAnimationView) binding.vFullscreenLoader.findViewById(R.id.lottie_loading)).pauseAnimation();
                }
                Snackbar.make(binding.getRoot(), failureMessage != null ? failureMessage : "Something went wrong", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Retry", v -> getQustionwithAnswer()).show();
            }
        }));
    }

    /**
     * Analytics are sent first. Only users whose type is not 2 go further. A tutor with a deletion
     * mark gets a snack. An unrated question owned by the user asks for a rating first (type 3),
     * and rateTutor opens the profile once the rating succeeds.
     */
    @OnClick({R.id.imgView, R.id.tvReplierName, R.id.clPostContent})
    public void clickToViewProfile() {
        Bundle data = new Bundle();
        AnalyticsHandler.sendAnalyticsData(getContext(), "tutor_profile_open", data);
        Bundle bundle = new Bundle();
        DTOAnswererDetail answererDetail = postData.getDtoAnswererDetail();
        bundle.putSerializable(ConstAndStuff.QUESTIONER_DETAIL, answererDetail);
        if (SessionManager.getUserType(getContext()) != 2) {

            //this ensures only for student
            if (answererDetail.getDeletedAtTutor() == null) {

                if (postData != null) {
                    if (postData.getDtoAnswererDetail().getIsRated() == 0 && (SessionManager.getUserServerId() == postData.getUserId())) {
                        // Ask Rating from student
                        showRatingDialog(3);
                    } else {
                        openProfile(bundle);
                    }
                } else {
                    openProfile(bundle);
                }
            } else {
                makeSnack(getString(R.string.deleted_tutor), null, null);
            }
        }
    }

    /**
     * The profile is added on top rather than replacing this fragment, so this view stays
     * underneath and back returns to it.
     */
    void openProfile(Bundle bundle) {
        FragTutorProfileOthers fragTutorProfileOthers = FragTutorProfileOthers.newInstance(bundle);
        fragTutorProfileOthers.setEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.slide_right));
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container, fragTutorProfileOthers)
                .addToBackStack(null).commit();
    }

    /**
     * Flips the like state locally first, updating the icon, count and isLiked flag, then tells
     * the server through likeUnlike with 1 for like or 0 for unlike. Liking also plays a ripple
     * from the button.
     */
    @OnClick(R.id.imgLike)
    public void clickTolike() {
        DTOLikeUnlike request = new DTOLikeUnlike();

        int totalLike = postData.getTotalLikes();
        if (postData.getIsLiked() > 0) {
            // Already Like so unlike it
            binding.itemPostView.imgLike.setBackground(null);
            totalLike -= 1;
            postData.setTotalLikes(totalLike);
            binding.itemPostView.imgLike.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_not_pressed));
            binding.itemPostView.tvLike.setText(postData.getTotalLikes() + "");

            postData.setIsLiked(0);

            request.setRefId(postData.getQuestionId());
            request.setLikeUnLike(0); // 0 for unlike and 1 for like

            likeUnlike(request);
        } else {
            //  Not liked so like it

            //create a ripple animation
            View vRipple = binding.itemPostView.vRipple;
            // Gives the ripple centre relative to the card: the button's screen position minus the
            // card's window position, plus half the button size. For example, x 300, card x 20 and
            // width 48 give 300 - (20 - 24) = 304.
            int[] cyxs = new int[2];
            binding.itemPostView.imgLike.getLocationOnScreen(cyxs);
            int[] myCyxs = new int[2];
            binding.itemPostView.cvItem.getLocationInWindow(myCyxs);
            cyxs[0] -= myCyxs[0] - binding.itemPostView.imgLike.getWidth() / 2; //recycler view is nested right now
            cyxs[1] -= myCyxs[1] - binding.itemPostView.imgLike.getHeight() / 2; //recycler view is nested right now
            // A radius of twice the ripple view's height is enough for the circle to cover the
            // whole view.
            int finalRadius = vRipple.getHeight() * 2;
            Animator anim = ViewAnimationUtils.createCircularReveal(vRipple, cyxs[0], cyxs[1], 0, finalRadius);
            anim.setInterpolator(new BounceInterpolator());
            anim.setDuration(600);
            vRipple.setVisibility(View.VISIBLE);
            // The ripple fades from 0.6 to 0 over 1000 ms while the reveal runs for 600 ms. It
            // ends INVISIBLE rather than GONE, which keeps the view laid out so its height stays
            // available for the next radius.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.6f, 0.0f);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    vRipple.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            vRipple.startAnimation(alphaAnimation);
            anim.start();

            binding.itemPostView.imgLike.setBackground(null);
            binding.itemPostView.imgLike.setImageDrawable(getResources().getDrawable(R.drawable.ic_like_pressed));
            totalLike += 1;
            postData.setTotalLikes(totalLike);

            binding.itemPostView.tvLike.setText(postData.getTotalLikes() + "");
            postData.setIsLiked(1);

            request.setRefId(postData.getQuestionId());
            request.setLikeUnLike(1); // 0 for unlike and 1 for like

            likeUnlike(request);
        }

    }

    @OnClick(R.id.imgSave)
    public void clickToSave() {
        saveQuestion(postData.getQuestionId());

        int totalSave = postData.getTotalSave();
        if (postData.getIsSaved() > 0) {
            // Already saved
            binding.itemPostView.imgSave.setBackground(null);
            binding.itemPostView.imgSave.setImageDrawable(getResources().getDrawable(R.drawable.ic_save_post));
            totalSave -= 1;
            postData.setTotalSave(totalSave);

            binding.itemPostView.tvSave.setText(postData.getTotalSave() + "");
            postData.setIsSaved(0);
        } else {
            // not saved save it
            binding.itemPostView.imgSave.setBackground(null);
            binding.itemPostView.imgSave.setImageDrawable(getResources().getDrawable(R.drawable.ic_save_post_pressed));
            totalSave += 1;
            postData.setTotalSave(totalSave);

            binding.itemPostView.tvSave.setText(postData.getTotalSave() + "");
            postData.setIsSaved(1);

            //create a ripple animation
            View vRipple = binding.itemPostView.vRipple;
            int[] cyxs = new int[2];
            binding.itemPostView.imgSave.getLocationOnScreen(cyxs);
            int[] myCyxs = new int[2];
            binding.itemPostView.cvItem.getLocationInWindow(myCyxs);
            cyxs[0] -= myCyxs[0] - binding.itemPostView.imgSave.getWidth() / 2; //recycler view is nested right now
            cyxs[1] -= myCyxs[1] - binding.itemPostView.imgSave.getHeight() / 2; //recycler view is nested right now
            int finalRadius = vRipple.getHeight() * 2;
            Animator anim = ViewAnimationUtils.createCircularReveal(vRipple, cyxs[0], cyxs[1], 0, finalRadius);
            anim.setInterpolator(new BounceInterpolator());
            anim.setDuration(600);
            vRipple.setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.6f, 0.0f);
            alphaAnimation.setDuration(1000);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    vRipple.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            vRipple.startAnimation(alphaAnimation);
            anim.start();

            //show a snackbar
            makeSnack("Post saved.", null, null);
        }

        // Analytics record the subject for both saving and unsaving.
        Bundle bundle = new Bundle();
        bundle.putString(ConstAndStuff.SUBJECT, String.valueOf(postData.getSubjectId()));
        AnalyticsHandler.sendAnalyticsData(getContext(), ConstAndStuff.INTERACTION_SAVED, bundle);
    }

    @Override
    public void onLikeClicked(Object data) {

    }

    @Override
    public void onClickToViewProfile(Object data) {

    }

    @Override
    public void onSaveClicked(Object data) {
        // The adapter hands over a DTOAnswererDetail, and its id is what gets passed to
        // saveQuestion.
        DTOAnswererDetail answererDetail = (DTOAnswererDetail) data;
        adapter.notifyDataSetChanged();
        saveQuestion(answererDetail.getId());
    }

    @Override
    public void onShareClicked(Object data) {

    }

    @Override
    public void onViewAnswerClicked(Object data) {

    }

    @OnClick(R.id.imgBtnReport)
    public void clickToReport() {
        showPopup();
    }

    @OnClick(R.id.imgBtnSend)
    public void onClicktoComment() {
        // The field is cleared as soon as the request is sent, before the server answers.
        String comment = binding.layoutAddComment.etComment.getText().toString();
        addDeleteComment(comment);
        binding.layoutAddComment.etComment.setText("");
    }


    /**
     * Posts a comment on this question. On response code 1 the returned comment is appended to
     * postList, the list is refreshed, and the count header is updated.
     */
    private void addDeleteComment(String comment) {
        DTOAddComment request = new DTOAddComment();
        request.setComment(comment);
        request.setRefId(questionId);
        request.setRefType("question");
        RestClient.addDeleteComment(request, new APIResultListener<APIResponse<DTOCommentData>>() {
            @Override
            public void onAPIResult(APIResponse<DTOCommentData> response, String failureMessage) {
                if (response != null && failureMessage == null) {
                    if (response.getResponseCode() == 1) {
                        postList.add(response.getData().getComment());
                        adapter.setItems(postList);
                        adapter.notifyDataSetChanged();
                        // Posted to the view's queue so the scroll runs after the new row is laid
                        // out; refocusing the input lets the user type again.
                        binding.nsvPost.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.nsvPost.fullScroll(View.FOCUS_DOWN);
                                binding.layoutAddComment.etComment.requestFocus();
                            }
                        });
                        binding.tvCommentCount.setText("Comments (" + postList.size() + ")");
                    }
                }
            }
        });
    }

    /**
     * Every like or unlike from this screen targets a question, so refType is fixed here.
     */
    private void likeUnlike(DTOLikeUnlike request) {
        request.setRefType("question");
        RestClient.likeUnlik(request, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String failureMessage) {
            }
        });
    }

    /**
     * The parameter shadows the questionId field, so callers choose which id is saved.
     */
    private void saveQuestion(int questionId) {
        DTOSaveQuestionRequest request = new DTOSaveQuestionRequest();
        request.setQuesitonId(questionId);
        RestClient.saveQuestion(request, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String failureMessage) {
                if (response != null && failureMessage == null) {
                    response.getResponseCode();
                }
            }
        });
    }

    /**
     * To send rating of tutor to server
     **/
    private void showRatingDialog(int type) {
        // type records where the dialog came from (1 back navigation, 2 rate button, 3 profile
        // click) and is passed through to rateTutor. The post button stays disabled and grey until
        // the bar holds a rating above 0.
        DTORating dtoRating = new DTORating();

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.layout_rating, null);

        dialog.setView(rootView);
        dialog.setCancelable(true);
        AlertDialog alertDialog = dialog.create();
        //removes the weird edges
        //noinspection ConstantConditions
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));


        CheckBox cbMakePublic = rootView.findViewById(R.id.cb_make_interaction);
        RatingBar ratingBar = rootView.findViewById(R.id.rb_tutor);
        CardView cvPostRating = rootView.findViewById(R.id.btn_post_rating);
        //turning off this thing in case the boolean turns out to be false
        cvPostRating.setCardElevation(0);
        cvPostRating.setClickable(false);
        cvPostRating.setCardBackgroundColor(getResources().getColor(R.color.gray300));

        TextView tvPostRating = rootView.findViewById(R.id.tv_big_button);
        tvPostRating.setTextColor(getResources().getColor(R.color.ross_gray));
        TextView tvBottom = rootView.findViewById(R.id.tv_how_was_respond);
        // Reads the answerer's name from postData, so the answer details must be non-null when the
        // dialog opens.
        tvBottom.setText(getString(R.string.rating_title) + " " + postData.getDtoAnswererDetail().getUser_name() + "'s response to your question?");

        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {

            // Clearing the bar back to 0 disables the button again, so a zero rating cannot be
            // posted.
            if (rating > 0) {

                cvPostRating.setClickable(true);
                dtoRating.setRating(rating);
                cvPostRating.setCardElevation(2);
                cvPostRating.setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
                tvPostRating.setTextColor(getResources().getColor(R.color.white));
            } else {

                cvPostRating.setClickable(false);
                cvPostRating.setCardElevation(0);
                cvPostRating.setCardBackgroundColor(getResources().getColor(R.color.cancelgrayfg));
                tvPostRating.setTextColor(getResources().getColor(R.color.ross_gray));
            }

        });

        // Seeds isPublic from the box's initial state. If it starts unchecked, the field keeps its
        // previous value until the box changes.
        if (cbMakePublic.isChecked()) {
            isPublic = 0;
        }

        cbMakePublic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isPublic = 0;
            } else {
                isPublic = 1;
            }
        });
        // The isClickable check matters because setOnClickListener makes the view clickable, so
        // clickability alone is used as the enabled flag.
        cvPostRating.setOnClickListener(v -> {
            if (cvPostRating.isClickable()) {
                alertDialog.dismiss();

                dtoRating.setQuestionId(postData.getQuestionId());
                // Sends the visibility choice and the rating as two separate requests, neither
                // waiting for the other.
                isPublicPrivate();
                rateTutor(dtoRating, type);
                // Set right after sending, before the server confirms the rating.
                justSentRating = true;

            }
        });
        cvPostRating.setClickable(false); // setOnClickListener made it clickable again

        alertDialog.show();
    }


    /**
     * Acts only on response code 1. Type 1 pops this screen and posts a sticky list-update event,
     * even when the activity is gone. Types 2 and 3 need an attached activity: both mark the
     * answer rated and hide the rate controls, and type 3 then opens the profile with the same
     * user-type and deletion checks as clickToViewProfile.
     */
    private void rateTutor(DTORating dtoRating, int type) {
        RestClient.addTutorRating(dtoRating, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String failureMessage) {
                if (response != null && failureMessage == null) {
                    if (response.getResponseCode() == 1) {
                        if (type == 1) {
                            // From Rating dialog  on back pressed
                            // Update student question list for the new answer
                            if (getActivity() != null) {
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                            EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST, null));
                        } else if (getActivity() == null) {
                            // Detached: no view work.
                            return;
                        } else if (type == 2) {
                            // When student has click the rating button
                            postData.getDtoAnswererDetail().setIsRated(1);
                            binding.imgRate.setVisibility(View.GONE);
                            binding.tvRate.setVisibility(View.GONE);
                        } else if (type == 3) {
                            // when student click tutor profile open tutor profile
                            postData.getDtoAnswererDetail().setIsRated(1);
                            binding.imgRate.setVisibility(View.GONE);
                            binding.tvRate.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            DTOAnswererDetail answererDetail = postData.getDtoAnswererDetail();
                            bundle.putSerializable(ConstAndStuff.QUESTIONER_DETAIL, answererDetail);
                            if (SessionManager.getUserType(getContext()) != 2) {
                                if (answererDetail.getDeletedAtTutor() == null) {
                                    openProfile(bundle);
                                } else {
                                    // getView() is used here, so the snack needs this fragment's
                                    // view to still exist.
                                    Snackbar.make(getView(), "This tutor is not associated with Don't Fail anymore", Snackbar.LENGTH_SHORT).show();
                                }


                            }

                        }

                    }
                }
            }
        });

    }


    /**
     * When the signed-in user is the answering tutor, the help menu is shown; otherwise the report
     * menu is shown. The click listener handles the help item by opening an email draft and the
     * delete-account item with a snack; returning false leaves the click to any other handling.
     */
    private void showPopup() {
        ImageButton v = binding.imgBtnReport;

        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(getContext(), v);
        //Inflating the Popup using xml file
        MenuInflater inflater = popup.getMenuInflater();
        int userId = SessionManager.getUserServerId();
        if (userId == tutorId) {
            inflater.inflate(R.menu.menu_help, popup.getMenu());
        } else if (tutorId == -1) {
            inflater.inflate(R.menu.men_report, popup.getMenu());
        } else {
            inflater.inflate(R.menu.men_report, popup.getMenu());
        }

        popup.show();

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_help:
                    // The recipient address comes from a string resource.
                    String[] TO = {getString(R.string.dontfailsupport_gmail_com)};

                    composeEmail(TO, "Feedback", "Hi team,\n\n");

                    break;
                case R.id.menu_delete_account:

                    Snackbar.make(getView(), "Work in progress!", Snackbar.LENGTH_SHORT).show();

                    break;

            }
            return false;
        });

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNewCommentReceived(MessageEvent event) {
        // Only notification type-eight events about this post's question are treated as new
        // comments. Their payload must be a CommentNotification, or the cast throws.
        if (event.getKey().equalsIgnoreCase(ConstAndStuff.NOTIFICATION_DATA_TYPE_EIGHT)
                && ((CommentNotification) event.getData()).getBody().getQuestionId() == questionId) {
            //we got a new comment
            EventBus.getDefault().removeStickyEvent(event);
            // Rebuilds a comment row from the notification body's author, text, image, rating,
            // time and user-type fields, then appends it the same way as a posted comment.
            CommentNotification notification = (CommentNotification) event.getData();

            DTOGetComment getComment = new DTOGetComment();
            getComment.setAddedBy(notification.getBody().getCommentAddedByName());
            getComment.setComment(notification.getBody().getCommentTitle());
            getComment.setProfileImage(notification.getBody().getCommentAddedByProfileImage());
            getComment.setRating(notification.getBody().getCommentAddedByRating());
            getComment.setTimeAgo(notification.getBody().getCommentAddedByTimeago());
            getComment.setUserType(notification.getBody().getCommentAddedByUserType());

            postList.add(getComment);
            adapter.setItems(postList);
            adapter.notifyDataSetChanged();

            // The header count comes from postList, so it includes comments appended here and by
            // addDeleteComment.
            binding.tvCommentCount.setText("Comments (" + postList.size() + ")");

            binding.nsvPost.post(new Runnable() {
                @Override
                public void run() {
                    binding.nsvPost.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started. Because the subscriber is sticky, a comment notification
        // posted while stopped is still delivered on the next registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    void sendEvent() {
        // Posted sticky with payload 10 so the screen that resumes after this one can pick it up
        // once it registers.
        EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.POST_EVENT_TO_RESUME_THE_FRAGMENT, 10));
    }

    public void composeEmail(String[] addresses, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        // Starting the intent only when some activity resolves it avoids an
        // ActivityNotFoundException on devices with no email app.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Sends the current isPublic value for postData's question. That value may still be -1 if the
     * dialog's checkbox never set it.
     */
    public void isPublicPrivate() {
        DTOIsPublic dtoPublic = new DTOIsPublic();
        dtoPublic.setQuestionId(postData.getQuestionId());
        dtoPublic.setIsPublic(isPublic);

        RestClient.isPublicPrivate(dtoPublic, ((response, failureMessage) -> {
            if (response != null && failureMessage == null) {
                response.getResponseCode();
            }
        }));
    }

    /**
     * After a 750 ms delay the card slides up from 200 px to 0 over 150 ms and becomes visible as
     * that starts. It then waits 2000 ms, slides back down over 150 ms and is set GONE, about 3050
     * ms in total.
     */
    @Override
    public void makeSnack(String text, String actionText, View.OnClickListener action) {
        snackTitle.setText(text);
        // A null action clears any click listener left on the card by an earlier call.
        snack.setOnClickListener(action);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(snack, "translationY", 200, 0);
        objectAnimator.setDuration(150);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                snack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //run after some waiting
                ObjectAnimator snackAnimator = ObjectAnimator.ofFloat(snack, "translationY", 0, 200);
                snackAnimator.setDuration(150);
                snackAnimator.setStartDelay(2000);
                snackAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        snack.setVisibility(View.GONE);
                    }
                });
                snackAnimator.start();

            }
        });
        objectAnimator.setStartDelay(750);
        objectAnimator.start();
    }

}
