/*
 * Holds the last sign-up page in a waiting state until the host reports that it is done, then
 * switches to a success state whose button opens MainActivity and closes the host activity. The
 * finished flag covers the case where setFinished arrives before the view exists: setFinished
 * stores the flag and updates the view only when the binding is set, and onViewCreated applies the
 * stored flag otherwise.
 */
package com.mibetra.dontfail.fragments.signups;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.MainActivity;
import com.mibetra.dontfail.databinding.FragmentSignupFinishBinding;

/**
 * Shown while ActivitySignUp registers the account and uploads the picture. setFinished turns the
 * waiting state into the success state, whose button opens the home screen.
 */
public class FragSignUpFinish extends Fragment {

    private FragmentSignupFinishBinding dataBinding;
    /**
     * Set by setFinished and never cleared; onViewCreated reads it so a completion reported before
     * the view existed still shows the success state.
     */
    private boolean finished;

    public FragSignUpFinish() {
    }

    public static FragSignUpFinish newInstance() {
        return new FragSignUpFinish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_finish, container, false);
        dataBinding.btnFinishSignup.setOnClickListener(v -> {
            // The user is signed in by now, so home is the only way on.
            startActivity(new Intent(getContext(), MainActivity.class));
            // Finishing the host takes the sign-up screens off the back stack, so pressing back on
            // the home screen does not return here.
            getActivity().finish();
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (finished) {
            showFinished();
        }
    }

    /**
     * Called by ActivitySignUp when registration (and the picture upload, if any) is done. The
     * view may not exist yet; it then shows the success state when it is created.
     */
    public void setFinished() {
        finished = true;
        if (dataBinding != null) {
            showFinished();
        }
    }

    /**
     * Needs dataBinding to be set, which both callers check first. Hides the progress bar,
     * replaces the heading and subheading texts and makes the finish button visible.
     */
    private void showFinished() {
        dataBinding.pbSignupFinish.setVisibility(View.GONE);
        dataBinding.tvSuccessStateHeading.setText("You're all set!");
        dataBinding.tvSuccessStateSubheading.setText("Your account is ready.");
        dataBinding.btnFinishSignup.setVisibility(View.VISIBLE);
    }
}
