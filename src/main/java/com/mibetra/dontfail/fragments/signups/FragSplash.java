/*
 * Runs the app's first screen. onCreateView sets up the tour pager and buttons, then either
 * fetches the core listing or, when the fragment already holds one, goes straight to showStart.
 * The fetch callback stores the listing as JSON through PaperViewModel and picks the next step
 * from the session: openHome for a signed-in user, showStart for everyone else, and a retry dialog
 * when the call fails and nothing usable is stored. openLogin swaps FragLogin into the same
 * container on the back stack, while openSignUp and openHome start another activity and finish
 * this one.
 */
package com.mibetra.dontfail.fragments.signups;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivitySignUp;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.adapters.tour.TourSlideAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentSplashBinding;
import com.mibetra.dontfail.fragments.FragLogin;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.SessionManager;

/**
 * Start-up screen: the splash and the product tour. It fetches the core listing and stores it as
 * listing row 1, which the login, sign-up and home screens read; then it sends a signed-in user
 * straight to MainActivity and shows the sign-up and log-in buttons to everyone else.
 */
public class FragSplash extends Fragment {

    private static final String TAG = "FragSplash";
    /**
     * Room row that holds the core listing; PaperDao.getFromSaveCoreList reads only this id.
     */
    private static final int CORE_LISTING_ROW = 1;
    /**
     * Index of the tour's last page (TourSlideAdapter has 5 pages).
     */
    private static final int LAST_TOUR_PAGE = 4;
    /**
     * The first tour page measures its content on its first layout, and beginTour needs that to
     * have happened, so the tour starts a little after the listing has arrived.
     */
    private static final long BEGIN_TOUR_DELAY = 500;

    /**
     * Null between onDestroyView and the next onCreateView; the fetch callback checks it before
     * touching any view.
     */
    private FragmentSplashBinding dataBinding;
    private TourSlideAdapter tourAdapter;
    private PaperViewModel mWordViewModel;
    private SessionManager sessionManager;
    /**
     * Held by the fragment instance, not the view, so it survives while FragLogin replaces this
     * view on the back stack; openSignUp passes it on to ActivitySignUp.
     */
    private DTOCoreListing coreListing;

    public FragSplash() {
    }

    /**
     * The bundle may carry the shared paper link (ConstAndStuff.KEY_FOR_PAPER_SEARCH), handed on to
     * the login screen or MainActivity, and "lastpage" to open the tour on its last page.
     */
    public static FragSplash newInstance(Bundle extras) {
        FragSplash fragment = new FragSplash();
        // Null extras are allowed: openHome and the "lastpage" check test getArguments() for null,
        // and openLogin passes it on as it is.
        fragment.setArguments(extras);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        // AndroidViewModelFactory.create constructs a new PaperViewModel on every call instead of
        // one kept in a ViewModelStore, so each view creation gets its own.
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.getInstance())
                .create(PaperViewModel.class);
        mWordViewModel.create(getActivity());
        sessionManager = new SessionManager(getContext());

        // The host must be SplashActivity; any other host throws ClassCastException here and in
        // openLogin.
        if (getActivity() != null) {
            ((SplashActivity) getActivity()).requestTransparentUI();
        }

        // With this behaviour only the visible tour page reaches RESUMED; the pages belong to the
        // child fragment manager, so they go away with this fragment.
        tourAdapter = new TourSlideAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        dataBinding.vpTour.setAdapter(tourAdapter);
        // Set when the user backed out of the first sign-up page, so they land where they left.
        if (getArguments() != null && getArguments().getBoolean("lastpage")) {
            // Passing false jumps straight to the page with no scroll animation.
            dataBinding.vpTour.setCurrentItem(LAST_TOUR_PAGE, false);
        }

        dataBinding.btnSignUp.setOnClickListener(v -> openSignUp());
        dataBinding.tvLogIn.setOnClickListener(v -> openLogin());

        // Coming back from the login screen the listing is already stored.
        if (coreListing == null) {
            fetchCoreListing();
        } else {
            showStart();
        }
        return dataBinding.getRoot();
    }

    private void fetchCoreListing() {
        // Stays visible until showStart hides it; on the openHome path it stays up as the activity
        // finishes.
        dataBinding.pbSplash.setVisibility(View.VISIBLE);
        RestClient.getCoreListing((response, error) -> {
            // The reply can arrive after the fragment has left the screen.
            if (getActivity() == null || dataBinding == null) {
                return;
            }
            // Success needs all three: a response, no error and response code 1. Anything else,
            // including a reply with another code, takes the failure branch.
            if (response != null && error == null && response.getResponseCode() == 1) {
                coreListing = response.getData();
                // Saved before openHome, so MainActivity starts with the fresh listing already in
                // the table.
                saveCoreListing(new Gson().toJson(coreListing));
                if (sessionManager.isUserSignedIn()) {
                    openHome();
                } else {
                    showStart();
                }
            } else {
                // Logs the server's message when there was a reply, otherwise the error itself.
                Log.e(TAG, "Problem fetching core listing. " + (response != null ? response.getMessage() : error));
                // A signed-in user can go on with the listing stored on an earlier start.
                if (sessionManager.isUserSignedIn() && mWordViewModel.getAllListing().size() > 0) {
                    openHome();
                } else {
                    showRetry();
                }
            }
        });
    }

    /**
     * Inserts listing row 1 the first time, then updates it.
     */
    private void saveCoreListing(String coreData) {
        // An empty table means a first start, so the row is inserted; when any row exists, row 1
        // is overwritten in place.
        if (mWordViewModel.getAllListing().size() == 0) {
            DTOSaveListing dtoSaveListing = new DTOSaveListing();
            dtoSaveListing.setId(CORE_LISTING_ROW);
            dtoSaveListing.setCoreData(coreData);
            mWordViewModel.insertIntoCoreListing(dtoSaveListing);
        } else {
            mWordViewModel.updateCoreListing(CORE_LISTING_ROW, coreData);
        }
    }

    private void showRetry() {
        CustomDialogRetry retry = new CustomDialogRetry(getContext());
        retry.setDiscriptionText("Could not connect to the server!");
        retry.setBtnDismissText(getString(R.string.dismiss));
        // Dismiss finishes the activity with no listing. Retry calls fetchCoreListing again, which
        // shows the progress bar and can land back here on another failure.
        retry.showDialog(v -> {
            retry.dismissDialog();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }, v -> {
            retry.dismissDialog();
            fetchCoreListing();
        });
    }

    private void showStart() {
        dataBinding.pbSplash.setVisibility(View.GONE);
        dataBinding.llSplashButtons.setVisibility(View.VISIBLE);
        // Posted on the pager, so it runs on the main thread BEGIN_TOUR_DELAY ms (500) after the
        // buttons appear.
        dataBinding.vpTour.postDelayed(() -> tourAdapter.beginTour(), BEGIN_TOUR_DELAY);
    }

    /**
     * A user with a session goes straight home; the shared paper link goes along in the extras.
     */
    private void openHome() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        if (getArguments() != null) {
            // The whole bundle is copied, so "lastpage" goes along too when it is set.
            intent.putExtras(getArguments());
        }
        startActivity(intent);
        // Only the fetch callback calls this, after its own getActivity() check, so the activity
        // is present here.
        getActivity().finish();
    }

    private void openLogin() {
        if (getActivity() == null) {
            return;
        }
        // SplashActivity.onBackPressed brings the tour back while this is set.
        ((SplashActivity) getActivity()).setLoggingIn(true);
        // addToBackStack lets Back pop FragLogin and recreate this view; coreListing is still set
        // then, so onCreateView calls showStart without a new fetch.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_splash, FragLogin.newInstance(getArguments()))
                .addToBackStack(null)
                .commit();
    }

    private void openSignUp() {
        Intent intent = new Intent(getContext(), ActivitySignUp.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", ActivitySignUp.ORIGIN_SPLASH);
        // The listing travels in the intent as a Serializable extra under
        // ConstAndStuff.CORE_LISTING.
        bundle.putSerializable(ConstAndStuff.CORE_LISTING, coreListing);
        intent.putExtras(bundle);
        startActivity(intent);
        // Backing out of the first sign-up page starts a new splash on the tour's last page.
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding is how a late fetch reply learns that the view is gone and returns
        // early.
        dataBinding = null;
    }
}
