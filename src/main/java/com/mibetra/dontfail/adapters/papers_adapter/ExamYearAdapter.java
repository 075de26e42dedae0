package com.mibetra.dontfail.adapters.papers_adapter;

import android.content.Context;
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
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.ads.ExploreSectionAd;
import com.mibetra.dontfail.databinding.ItemPaperTopBinding;
import com.mibetra.dontfail.models.resources_model.DTODbeIEB;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.viewholders.papers_viewholder.DbeIebVH;

import java.util.ArrayList;

/**
 * Lists exam years, with an optional native ad at position 0 that moves every year row down by
 * one.
 */
public class ExamYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both as the ad view type and as the ad's stable id, so it must not match any year
     * value.
     */
    private static final int AD = -1;
    private static final int YEAR = 0;
    private ArrayList<DTODbeIEB> years;
    private boolean showingAdvert;
    private String adID;
    private NativeAd advert;
    private int valueToExpand;
    private OnSingleItemClick<DTOPaper> listener;
    private ExploreSectionAd adViewholder;
    private ExamIDSnooper expansionSnooper;

    /**
     * Constructor to initialize a couple of things
     * @param context context for the entire adapter
     * @param valueToExpand exam id to expand
     * @param listener a listener to be passed to all children of this one
     * @param showingAdvert should an advert be shown
     */
    public ExamYearAdapter(Context context, int valueToExpand, OnSingleItemClick listener, boolean showingAdvert) {
        this.valueToExpand = valueToExpand;
        this.showingAdvert = showingAdvert;
        this.listener = listener;
        this.years = new ArrayList<>();
        if (showingAdvert) {
            // Ad unit id is only set when an advert is shown, and loading starts right away during
            // construction.
            adID = "ca-app-pub-0000000000000000/0000000000";
            fetchAdvert(context);
        }
        // Stable ids are year values, so two entries with the same year would clash.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Position 0 is the ad slot while an ad is shown; e.g. with an ad, position 3 maps to
        // years.get(2).
        if (showingAdvert && position == 0) return AD; //To say that position 0 of an ad
        DTODbeIEB item = years.get(position - (showingAdvert ? 1 : 0));
        return item.getYear();
    }

    /**
     * Fetches advert to show to the user
     *
     * @param context context needed for AdLoader
     */
    private void fetchAdvert(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adID);
        // The ad may arrive before or after its row exists; if the holder is already made it is
        // bound at once, otherwise onBindViewHolder binds it later.
        builder.forNativeAd(advert -> {
            this.advert = advert;
            if (adViewholder != null) adViewholder.bind(advert);
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions options = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(options);
        builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Log.d("KHB-ExamYearAdapter", "Advert failed to load unfortunately :/");
                        Log.d("KHB-ExamYearAdapter", error.toString());
                        // The flag changes before the removal notice, so the count and position
                        // mapping already leave out the ad row when RecyclerView asks again.
                        showingAdvert = false;
                        notifyItemRemoved(0);
                    }

                    @Override
                    public void onAdClicked() {

                    }
                }
        ).build().loadAd(
                new AdRequest.Builder().build());
    }

    /**
     * Sets up the items and tells the recyclerview that they are ready
     *
     * @param years arraylist of DTODbeIEB years
     */
    public void setItems(ArrayList<DTODbeIEB> years) {
        // Replaces the list reference outright and redraws everything; the caller's list is kept,
        // not copied.
        this.years = years;
        notifyDataSetChanged();
    }

    /**
     *  Snoops for the position of the exam that was asked to be expanded
     */
    public void snoopForExamPosition(ExamIDSnooper snooper) {
        // Reports the index in years, not the adapter position, so with an ad showing the caller
        // must add 1 to scroll to that row.
        expansionSnooper = snooper;
        // -1 means nothing to expand; no callback fires then, or when no paper matches.
        if (valueToExpand != -1) {
            // Loop to find the very instance of the doto to expand
            // Then return its index in the list of years
            for (int i = 0; i < years.size(); i++) {
                boolean found = false;
                DTODbeIEB dod = years.get(i);
                for (DTOPaper month : dod.getPaper()) {
                    // Only the first matching year is reported; the inner break ends the paper
                    // loop and the found flag ends the year loop.
                    if (month.getExamPaperId() == valueToExpand) {
                        expansionSnooper.examFound(i);
                        found = true;
                        break;
                    }
                }
                if (found) break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showingAdvert && position == 0)
            return AD;
        else
            return YEAR;
    }

    @Override
    public int getItemCount() {
        // One extra row for the ad while showingAdvert is true; e.g. 5 years with an ad gives 6.
        return years.size() + (showingAdvert ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Same value as AD, the ad view type.
            case -1:
                View adView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ad_explore, parent, false);
                // Only the newest ad holder is kept, and ad callbacks bind to it.
                adViewholder = new ExploreSectionAd(adView);
                adViewholder.setAdapterSizeListener(() -> {
                    // When the ad view's size changes, row 0 is redrawn so its height is measured
                    // again.
                    notifyItemChanged(0);
                });
                adViewholder.showLoading();
                return adViewholder;
            default:
                ItemPaperTopBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_paper_top,
                                parent, false);
                return new DbeIebVH(binding, parent.getContext(), valueToExpand);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case AD:
                // Until the ad loads, the row keeps the loading state set when it was created.
                if (advert != null) {
                    adViewholder.bind(advert);
                }
                break;
            case YEAR:
                // Subtract one for the ad row so year positions line up with the list.
                DTODbeIEB item = years.get(position - (showingAdvert ? 1 : 0));
                ((DbeIebVH) holder).onBind(item, listener);
        }
    }

    /**
     * Interface to snoop and expose the list position of the exam that is going to be expanded
     */
    public interface ExamIDSnooper {
        void examFound(int position);
    }
}
