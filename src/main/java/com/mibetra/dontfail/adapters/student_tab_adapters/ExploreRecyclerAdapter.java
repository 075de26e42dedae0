/*
 * Drives the explore feed list: a primer card at position 0, a filter card at position 1, answer
 * rows mixed with native ad slots, and a loading cell that is always last. getItemViewType,
 * getItemId, onBindViewHolder and getItemCount all follow one layout: three answers, an ad, then
 * an ad after every seven more answers. They map a position back to an answer through getAdsBefore
 * and listIndexToPostIndex, so all of them must agree on that layout. appendData adds posts
 * without duplicates, reapplies any active subject filter and requests one more ad, and each ad
 * that loads is stored and handed to the oldest ad slot still waiting. The primer, filter and
 * loading holders are kept in fields so callers can drive their animations and onboarding state
 * directly.
 */
package com.mibetra.dontfail.adapters.student_tab_adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnExploreItemClickListener;
import com.mibetra.dontfail.ads.ExploreSectionAd;
import com.mibetra.dontfail.databinding.ItemAnswerExploreBinding;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTOQuestionWithAnswer;
import com.mibetra.dontfail.models.DTOStudentFilter;
import com.mibetra.dontfail.viewholders.LoadingItem;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.AnswerViewHolder;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.ExplorePrimerItem;
import com.mibetra.dontfail.viewholders.student_tab_viewholder.FilterExploreItem;

import java.util.ArrayList;

public class ExploreRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, where any
     * code that matches no branch is inflated as the loading cell.
     */
    protected final static int ANSWER = 0;
    protected final static int PRIMER = 1;
    protected final static int FILTER = 2;
    protected final static int LOADING = 3;
    protected final static int AD = 4;
    /**
     * AD_DELAY answers come before the first ad and AD_INTERVAL answers sit between later ads.
     * Counting the two header cards, that puts ads at positions 5, 13, 21 and so on.
     */
    private final static int AD_DELAY = 3;
    private final static int AD_INTERVAL = 7;
    /**
     * adID starts from this value and is never reassigned in this class, so every AdLoader request
     * uses it.
     */
    private static final String TEST_AD_ID = "ca-app-pub-0000000000000000/0000000000";


    /**
     * Listeners are attached to holders only inside onBindViewHolder, so a new listener reaches a
     * card only when that card is next bound.
     */
    protected OnExploreItemClickListener answerClickListener;
    protected View.OnClickListener primerClickListener;
    protected View.OnClickListener filterClickListener;
    protected View.OnClickListener browseCaretClickListener;
    protected View.OnClickListener communityClickListener;
    /**
     * Passed to every AnswerViewHolder this adapter creates.
     */
    protected final boolean publicList;
    /**
     * Holds the most recently created loading holder, and the primer and filter fields below work
     * the same way. Each stays null until its cell is first created, which is why every public
     * method checks it first.
     */
    protected LoadingItem loadingItem;
    /**
     * Holds every accepted post, while filteredQuestionPosts holds the subset matching the current
     * filter and is read only while filtered is true.
     */
    protected ArrayList<DTOQuestionWithAnswer> questionPosts;
    protected ArrayList<DTOQuestionWithAnswer> filteredQuestionPosts;
    private String adID = TEST_AD_ID;
    private ExplorePrimerItem explorePrimerItem;

    private FilterExploreItem filterExploreItem;
    /**
     * Loaded native ads in load order, where the ad slot with index k binds ads.get(k).
     * orphanAdViews queues ad holders that were bound before their ad existed, oldest first.
     */
    private ArrayList<NativeAd> ads;
    private ArrayList<ExploreSectionAd> orphanAdViews;
    private DTOStudentFilter currentFilter;
    /**
     * Chooses which list drives getItemCount, getItemId, binding and getAnswerCount.
     */
    private boolean filtered;
    /**
     * Stays null until initTodoItems or refreshTodoItems runs, and onBindViewHolder skips the
     * onboarding setup while it is null.
     */
    private boolean[] todoListCompletions = null;
    private View.OnClickListener[] todoListActions;
    private boolean completedList = false;
    private boolean shouldShowCommunity = false;
    protected int primerHeight;

    /**
     * The first ad request is delayed by 2000 ms on a Handler tied to the calling thread's looper,
     * and it uses the context passed here.
     */
    public ExploreRecyclerAdapter(boolean publicList, Context context) {
        this.publicList = publicList;
        setHasStableIds(true);
        questionPosts = new ArrayList<>();
        ads = new ArrayList<>();
        orphanAdViews = new ArrayList<>();

        //Load an advert after a short delay
        new Handler().postDelayed(() -> {
            loadAnotherAd(context);
        }, 2000);
    }

    /**
     * The header positions and the last position are tested before the ad formula, so the loading
     * cell wins even if the last position would land on an ad slot. Java's % keeps the sign, so
     * positions 2 to 4 give -3, -2 and -1 and stay answers. Positions 5 and 13 give 0 and 8 % 8 =
     * 0, so both are ads.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return PRIMER;
        } else if (position == 1) {
            return FILTER;
        } else if (position == getItemCount() - 1) {
            return LOADING;
        } else if (((position - 2) - AD_DELAY) % (AD_INTERVAL + 1) == 0) {//-2 because of the two extra items (primer, filter) in recycler list, -3 because of first ad delay
            return AD;
        }

        return ANSWER;
    }

    /**
     * Ad holders start in their loading state and wait for onBindViewHolder to give them an ad.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ANSWER) {
            ItemAnswerExploreBinding answerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_answer_explore, parent, false);
            return new AnswerViewHolder(answerBinding, parent.getContext(), publicList);
        } else if (viewType == PRIMER) {
            View primerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_primer_card_v2, parent, false);

            explorePrimerItem = new ExplorePrimerItem(primerView, primerHeight);
            return explorePrimerItem;
        } else if (viewType == FILTER) {
            View primerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_explore_filter, parent, false);
            filterExploreItem = new FilterExploreItem(primerView);
            return filterExploreItem;
        } else if (viewType == AD) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_explore, parent, false);
            ExploreSectionAd exploreSectionAd = new ExploreSectionAd(adView);
            exploreSectionAd.showLoading();
            return exploreSectionAd;

        } else {
            View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_explore, parent, false);

            loadingItem = new LoadingItem(loadingView);
            return loadingItem;
        }
    }

    /**
     * The loading cell needs no binding, so it falls through every branch.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            ExplorePrimerItem explorePrimerItem = (ExplorePrimerItem) holder;
            explorePrimerItem.setHeight(primerHeight);
            explorePrimerItem.setButtonClickListener(primerClickListener);
            explorePrimerItem.setCaretClickListener(browseCaretClickListener);
            explorePrimerItem.setCommunityClickListener(communityClickListener);
            if (todoListCompletions != null) {
                explorePrimerItem.setTodoStatus(todoListCompletions, todoListActions);
                // Running this on every primer bind reapplies the completed or community state to
                // a recreated card.
                primeTodoList(explorePrimerItem.getRootView().getContext());
            }
        } else if (position == 1) {
            FilterExploreItem filterExploreItem = (FilterExploreItem) holder;
            filterExploreItem.setClickListener(filterClickListener);
        } else if (getItemViewType(position) == ANSWER) {
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
            // Position 6, for example, reads post 6 - 2 - 1 = 3, skipping the two header cards and
            // the ad at position 5.
            if (filtered)
                answerViewHolder.onBind(filteredQuestionPosts.get(listIndexToPostIndex(position)), answerClickListener);
            else
                answerViewHolder.onBind(questionPosts.get(listIndexToPostIndex(position)), answerClickListener);
        } else if (getItemViewType(position) == AD) {
            // getAdsBefore also counts the ad at this position, so position 5 uses ads.get(0) and
            // position 13 uses ads.get(1).
            if (getAdsBefore(position) - 1 < ads.size()) {
                int adIndex = getAdsBefore(position) - 1;
                ((ExploreSectionAd) holder).bind(ads.get(adIndex));
            } else {//Orphan ad view, shown as loading until another advert has loaded
                // The loadAnotherAd callback fills queued holders in the order they were added.
                orphanAdViews.add(((ExploreSectionAd) holder));
                ((ExploreSectionAd) holder).showLoading();
            }
        }
    }

    /**
     * Counts the ads at or above a position. Below position 5, where the first ad sits, the count
     * is 0; otherwise it is ((position - 5) / 8) + 1, so position 12 gives 1 and position 13 gives
     * 2.
     */
    private int getAdsBefore(int position) {
        if (position < AD_INTERVAL - 2) {
            return 0;
        } else {
            return ((position - AD_DELAY - 2) / (AD_INTERVAL + 1)) + 1;
        }
    }

    /**
     * Calls destroy on every native ad loaded so far, and leaves the list itself as it is.
     */
    public void destroy() {
        for (NativeAd ad : ads) {
            ad.destroy();
        }
    }

    /**
     * With stable IDs on, RecyclerView matches rows across notifyDataSetChanged by these values.
     * Header and loading cells get fixed IDs, ads get -10 minus their position (-15, -23 and so
     * on), and answers get their question ID.
     */
    @Override
    public long getItemId(int position) {
        if (position == 0) {
            return -1;//--"Primer" item's ID for recycler delta updates
        } else if (position == 1) {
            return -2;//--"Filter" item's ID for recycler delta updates
        }

        long id;

        if (getItemViewType(position) == AD) {
            id = -10 - position;//Provide an id, does not matter which
        } else if (getItemViewType(position) == LOADING) {
            id = -3;//Custom ID for loading-cell
        } else {
            if (filtered)
                id = (long) (filteredQuestionPosts.get(listIndexToPostIndex(position)).getQuestionId());
            else
                id = (long) (questionPosts.get(listIndexToPostIndex(position)).getQuestionId());
        }

        return id;
    }

    private int listIndexToPostIndex(int position) {
        return position - 2 - getAdsBefore(position);//Subtract 2 for the primer and filter cards, then the ads before this position
    }

    /**
     * With 10 answers the count is 10 + 2 + 3 = 15, which puts the loading cell at position 14,
     * right after the ad at 13.
     */
    @Override
    public int getItemCount() {
        if (filtered)
            return filteredQuestionPosts.size() + getAdCount() + 3;
        else
            return questionPosts.size() + getAdCount() + 3;//--Final '3' is for top primer item, filter item and bottom loading item, which will be ever-present
    }

    private int getAdCount() {
        // One ad after the first 3 answers, then one after every 7 more: 3 answers give 1, 10 give
        // 2. getItemCount uses this value, so it has to agree with the positions that
        // getItemViewType marks as AD.
        if (getAnswerCount() < AD_DELAY)
            return 0;
        else
            return ((getAnswerCount() - AD_DELAY) / AD_INTERVAL) + 1;
    }

    /**
     * Skips posts with privacy status 1 and any post whose question ID is already in
     * questionPosts. Accepted posts join questionPosts at once, so repeats within the same batch
     * are dropped too. Each incoming post is checked against the whole existing list.
     */
    public void appendData(ArrayList<DTOQuestionWithAnswer> answerPosts, Context context) {
        if (answerPosts == null) {
            throw new IllegalArgumentException("Cannot set `null` item to the Recycler adapter");
        }
        int indexOffset = getAnswerCount();

        for (DTOQuestionWithAnswer mixedAnswerPost : answerPosts) {
            if (mixedAnswerPost.getPrivacyStatus() == 1) {
                continue;
            }

            boolean contained = false;
            for (DTOQuestionWithAnswer questionWithAnswer : questionPosts) {
                if (mixedAnswerPost.getQuestionId() == questionWithAnswer.getQuestionId()) {
                    contained = true;
                    break;
                }
            }
            if (!contained)
                questionPosts.add(mixedAnswerPost);
        }

        // Rerunning the stored filter rebuilds filteredQuestionPosts, so new posts that match it
        // appear in the filtered view.
        if (filtered)
            applyFilter(currentFilter);

        // A full refresh is used because new answers can add ad slots and move the loading cell.
        notifyDataSetChanged();

        // indexOffset is the count shown before the append, so this shrinks the loading cell only
        // when the first answers arrive, one second later.
        if (indexOffset == 0 && loadingItem != null && getAnswerCount() > 0) {
            new Handler().postDelayed(() -> {
                loadingItem.reduceHeight();
            }, 1000);
        }

        // One ad is requested per append, on top of the one the constructor requests.
        loadAnotherAd(context);
    }

    /**
     * Each call makes a single native ad request. A loaded ad is added to whatever list the ads
     * field refers to when the callback runs, then given to the oldest waiting orphan slot. A
     * failed load is only logged, so orphan slots keep showing loading.
     */
    private void loadAnotherAd(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adID);
        builder.forNativeAd(
                ad -> {
                    ads.add(ad);

                    if (orphanAdViews != null && orphanAdViews.size() > 0) {
                        orphanAdViews.get(0).bind(ad);

                        orphanAdViews.remove(0);
                    }
                });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("KHB-Explr", "Disaster while trying to load advert:");
                Log.d("KHB-Explr", loadAdError.toString());
            }

            @Override
            public void onAdClicked() {

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * currentFilter and the loaded ads are kept, so ad slots shown after new data reuse ads
     * already fetched.
     */
    public void clear() {
        filtered = false;
        questionPosts.clear();
        if (filteredQuestionPosts != null)
            filteredQuestionPosts.clear();
        notifyDataSetChanged();
    }

    /**
     * Stores the height for future binds and, if the primer card exists, applies it at once and
     * refreshes position 0.
     */
    public void setPrimerHeight(int primerHeight) {
        this.primerHeight = primerHeight;
        if (explorePrimerItem != null) {
            explorePrimerItem.setHeight(primerHeight);
            notifyItemChanged(0);
        }
    }

    /**
     * Counts the answers currently shown, so the result follows the filter, and getAdCount and
     * appendData depend on that.
     */
    public int getAnswerCount() {
        if (filtered)
            return filteredQuestionPosts.size();
        else
            return questionPosts.size();
    }

    /**
     * An empty filter set turns filtering off and returns the full count. Otherwise, posts whose
     * subject title is in the set are copied in order into a new list, and that list's size is
     * returned; for example, filter {Maths} over Maths, Physics, Maths returns 2. The filter is
     * kept so appendData can reapply it.
     */
    public int applyFilter(DTOStudentFilter filter) {
        currentFilter = filter;

        if (filter.getFilters().size() == 0) {
            filtered = false;
            if (filteredQuestionPosts != null)
                filteredQuestionPosts.clear();
            notifyDataSetChanged();
            return questionPosts.size();
        } else {
            filtered = true;
            filteredQuestionPosts = new ArrayList<>();

            for (DTOQuestionWithAnswer questionWithAnswer : questionPosts) {
                if (filter.getFilters().contains(questionWithAnswer.getSubjectTitle())) {
                    filteredQuestionPosts.add(questionWithAnswer);
                }
            }

            // The rebuild is signalled even when every post matches, since the previous filter
            // may have shown fewer.
            notifyDataSetChanged();

            return filteredQuestionPosts.size();
        }
    }

    public void beginLoadAnimation() {
        if (loadingItem != null)
            loadingItem.beginLoad();
        if (explorePrimerItem != null)
            explorePrimerItem.flattenCaret();
    }

    public void prepareForLoad(Context context) {
        if (explorePrimerItem != null)
            explorePrimerItem.flattenCaret();

        if (filterExploreItem != null)
            filterExploreItem.prepareForLoad(context);
    }

    public void flattenCaret() {
        if (explorePrimerItem != null)
            explorePrimerItem.flattenCaret();
    }

    public void erectCaret() {
        if (explorePrimerItem != null)
            explorePrimerItem.erectCaret();
    }

    public void resetSwipeIndicators() {
        if (explorePrimerItem != null)
            explorePrimerItem.erectCaret();

        if (filterExploreItem != null) {
            filterExploreItem.resetSwipeIndicators();
        }
    }

    /**
     * Passes the scroll offset to the loading cell, and shows the filter card when a positive
     * offset arrives while the card is hidden.
     */
    public void updatePreloadScroll(float verticalOffset) {
        if (loadingItem != null) {
            loadingItem.updateSize(verticalOffset);
        }
        if (filterExploreItem != null
                && !filterExploreItem.isVisible()
                && verticalOffset > 0) {
            filterExploreItem.makeVisible();
        }
    }

    public void showFilter() {
        if (filterExploreItem != null)
            filterExploreItem.makeVisible();
    }

    /**
     * A zero delay still defers increaseHeight until the current message on this thread's looper
     * has finished.
     */
    public void resetLoadingHeight() {
        if (loadingItem != null)
            new Handler().postDelayed(() -> {
                loadingItem.increaseHeight();
            }, 0);
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter the adapter's data
     * without any notification.
     */
    public ArrayList<DTOQuestionWithAnswer> getQuestionPosts() {
        if (filtered)
            return filteredQuestionPosts;
        else
            return questionPosts;
    }

    public void setClickListeners(OnExploreItemClickListener answerClickListener, View.OnClickListener primerClickListener, View.OnClickListener filterClickListener, View.OnClickListener browseCaretClickListener) {
        this.answerClickListener = answerClickListener;
        this.primerClickListener = primerClickListener;
        this.filterClickListener = filterClickListener;
        this.browseCaretClickListener = browseCaretClickListener;
    }

    public void stopLoadingAnimation() {
        if (loadingItem != null)
            loadingItem.stopLoadAnimation();
    }

    /**
     * The load callback reads the field when it runs, so ads loaded later go into this new list.
     * Queued orphan slots are left as they are.
     */
    public void setAds(ArrayList<NativeAd> ads) {
        this.ads = ads;
    }

    public void initTodoItems(Context context, View.OnClickListener[] todoActions) {
        todoListCompletions = OnboardingTodoHandler.getStudentTaskCompletionStatus(context);
        todoListActions = todoActions;

        primeTodoList(context);
    }

    /**
     * Rereads the completion flags, passes them to an existing primer card, then checks again
     * whether all tasks are done.
     */
    public void refreshTodoItems(Context context) {
        todoListCompletions = OnboardingTodoHandler.getStudentTaskCompletionStatus(context);
        if (explorePrimerItem != null)
            explorePrimerItem.setTodoStatus(todoListCompletions, null);

        primeTodoList(context);
    }

    /**
     * When all three tasks are done but the UsageHistory flag ShouldShowCommunity is still false,
     * the primer shows the completed state. Its got-it event then waits 150 ms, saves the flag as
     * true and swaps in the community card. Once the flag is saved, later calls swap at once, and
     * nothing changes while a task is open or no primer card exists.
     */
    private void primeTodoList(Context context) {
        completedList = todoListCompletions[0] && todoListCompletions[1] && todoListCompletions[2];

        SharedPreferences prefs = context.getSharedPreferences("UsageHistory", Context.MODE_PRIVATE);
        shouldShowCommunity = prefs.getBoolean("ShouldShowCommunity", false);

        if (explorePrimerItem != null) {
            if (completedList) {
                if (!shouldShowCommunity) {
                    explorePrimerItem.setTodoCompleted();
                    explorePrimerItem.setGotItEvent(() -> {
                        new Handler().postDelayed(() -> {
                            prefs.edit().putBoolean("ShouldShowCommunity", true).apply();
                            explorePrimerItem.swapTodoForCommunity();
                            shouldShowCommunity = false;
                        }, 150);
                    });
                } else {
                    explorePrimerItem.swapTodoForCommunity();
                }
            }
        }
    }

    public void setCommunityClickListener(View.OnClickListener communityClickListener) {
        this.communityClickListener = communityClickListener;
    }
}
