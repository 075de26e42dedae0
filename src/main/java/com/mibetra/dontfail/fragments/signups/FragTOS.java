/*
 * Reports the terms page's state to the host through OnSignUpDataChangeListener: onAttach takes
 * the context as the listener, onCreateView sends each change of the consent box, and
 * onViewCreated sends the box's starting value and marks the page ready, so Finish is allowed as
 * soon as the page is shown.
 */
package com.mibetra.dontfail.fragments.signups;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.databinding.FragmentTosBinding;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;

/**
 * Last sign-up page: the terms of service, accepted by tapping Finish, and the analytics consent,
 * which the host stores once the account is being created.
 */
public class FragTOS extends Fragment {

    private FragmentTosBinding dataBinding;
    private OnSignUpDataChangeListener listener;

    public FragTOS() {
    }

    public static FragTOS newInstance() {
        return new FragTOS();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement OnSignUpDataChangeListener, or this cast throws
        // ClassCastException.
        listener = (OnSignUpDataChangeListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tos, container, false);
        // Every tick and untick goes to the host straight away, so its stored value always matches
        // the box.
        dataBinding.cbAnalyticsConsent.setOnCheckedChangeListener((buttonView, isChecked) ->
                listener.setAnalyticsPreferences(isChecked));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unticked means no consent, matching the host's default.
        listener.setAnalyticsPreferences(dataBinding.cbAnalyticsConsent.isChecked());
        // Nothing on this page is required, so it counts as ready from the start.
        listener.setReadyForNext(true);
    }
}
