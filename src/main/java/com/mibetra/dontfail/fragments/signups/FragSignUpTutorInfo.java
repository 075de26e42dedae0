/*
 * Edits the tutor's bio in a single text field and restores any bio already on the passed user. On
 * every edit, and once when the view appears, it updates a character counter, sends the trimmed
 * text to the host and reports whether the text is non-blank. The host activity must implement
 * OnSignUpDataChangeListener because onAttach casts the context to it.
 */
package com.mibetra.dontfail.fragments.signups;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.databinding.FragSignupTutorInfoBinding;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.utils.ConstAndStuff;

/**
 * Tutor sign-up page for the bio students see on the tutor's profile. The text goes to the host as
 * the long bio on every change.
 */
public class FragSignUpTutorInfo extends Fragment {

    private FragSignupTutorInfoBinding dataBinding;
    private OnSignUpDataChangeListener listener;
    private DTOUser dtoUser;

    public FragSignUpTutorInfo() {
    }

    public static FragSignUpTutorInfo newInstance(DTOUser dtoUser) {
        Bundle args = new Bundle();
        args.putSerializable(ConstAndStuff.USER_DATA, dtoUser);
        FragSignUpTutorInfo fragment = new FragSignUpTutorInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity does not implement
        // OnSignUpDataChangeListener.
        listener = (OnSignUpDataChangeListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dtoUser = (DTOUser) getArguments().getSerializable(ConstAndStuff.USER_DATA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.frag_signup_tutor_info, container, false);
        // Coming back to this page shows the bio written before.
        if (dtoUser.getDtoTutor() != null && dtoUser.getDtoTutor().getLongBio() != null) {
            // setText runs before the watcher is attached, so restoring the bio fires no change;
            // onViewCreated reports it instead.
            dataBinding.etLongBio.setText(dtoUser.getDtoTutor().getLongBio());
        }
        // Only afterTextChanged does any work; it fires for every edit, including deletion down to
        // an empty field.
        dataBinding.etLongBio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onBioChanged(s.toString());
            }
        });
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the current text once, so the counter and readiness are correct on arrival; an
        // empty field gives not ready.
        onBioChanged(dataBinding.etLongBio.getText().toString());
    }

    /**
     * The page has a single bio field, so only the long bio is reported; the bio must have more
     * than spaces to go on.
     */
    private void onBioChanged(String bio) {
        // Counts the untrimmed length, spaces included: "  hi " shows 5/200.
        dataBinding.tvBioCounter.setText(bio.length() + "/200");
        // The short-bio argument is always null from this page, and the long bio is sent trimmed.
        listener.onTutorBiosChange(null, bio.trim());
        // Example: "   " trims to empty and disables next, while " a " trims to "a" and enables
        // it.
        listener.setReadyForNext(bio.trim().length() > 0);
    }
}
