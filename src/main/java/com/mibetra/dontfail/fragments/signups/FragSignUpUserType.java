/*
 * Lets the user choose the student, tutor or both path by tapping one of three views. It marks the
 * tapped view, colours its label and tells the host. On arrival it reads the passed user's type. A
 * valid type with no part data yet is applied as a fresh choice; a valid type with part data is
 * only shown; anything else leaves every path unmarked with next disabled. The host activity must
 * implement OnSignUpDataChangeListener.
 */
package com.mibetra.dontfail.fragments.signups;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.ActivitySignUp;
import com.mibetra.dontfail.databinding.FragSignUpUserTypeBinding;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.utils.ConstAndStuff;

/**
 * First sign-up page: the user picks the student, tutor or both path. The choice goes to the host
 * through onUserTypeSelected, which also picks the pages that follow.
 */
public class FragSignUpUserType extends Fragment {

    private FragSignUpUserTypeBinding dataBinding;
    private OnSignUpDataChangeListener listener;
    private DTOUser dtoUser;
    /**
     * Label colours for unchosen and chosen paths; they are read in onCreateView, before any
     * marking.
     */
    private int black, blue;

    public FragSignUpUserType() {
    }

    public static FragSignUpUserType newInstance(DTOUser dtoUser) {
        Bundle args = new Bundle();
        args.putSerializable(ConstAndStuff.USER_DATA, dtoUser);
        FragSignUpUserType fragment = new FragSignUpUserType();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity collects the sign-up data.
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
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.frag_sign_up_user_type, container, false);
        black = getResources().getColor(R.color.black);
        blue = getResources().getColor(R.color.colorAccent);

        dataBinding.llPathStudent.setOnClickListener(v -> selectType(ActivitySignUp.STUDENT));
        dataBinding.llPathTutor.setOnClickListener(v -> selectType(ActivitySignUp.TUTOR));
        dataBinding.llPathBoth.setOnClickListener(v -> selectType(ActivitySignUp.BOTH));
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A type already set by the login screen counts as chosen; choosing sets up the pages that
        // follow and empties the lists collected for them. Coming back here, once that data exists,
        // only shows the choice.
        int type = dtoUser != null ? dtoUser.getUserType() : 0;
        // Only the three ActivitySignUp constants count as a chosen type.
        if (type == ActivitySignUp.STUDENT || type == ActivitySignUp.TUTOR || type == ActivitySignUp.BOTH) {
            if (dtoUser.getDtoStudent() != null || dtoUser.getDtoTutor() != null) {
                showSelection(type);
                listener.setReadyForNext(true);
            } else {
                selectType(type);
            }
        } else {
            // The type matches none of the constants here, so showSelection unmarks all three
            // paths.
            showSelection(type);
            listener.setReadyForNext(false);
        }
    }

    private void selectType(int type) {
        // The host is told first, then the screen is marked. A tap on the path already chosen
        // still calls onUserTypeSelected again.
        listener.onUserTypeSelected(type);
        showSelection(type);
        listener.setReadyForNext(true);
    }

    private void showSelection(int type) {
        // At most one path ends up marked: exactly one for a valid type and none otherwise.
        mark(dataBinding.llPathStudent, dataBinding.tvPathStudent, type == ActivitySignUp.STUDENT);
        mark(dataBinding.llPathTutor, dataBinding.tvPathTutor, type == ActivitySignUp.TUTOR);
        mark(dataBinding.llPathBoth, dataBinding.tvPathBoth, type == ActivitySignUp.BOTH);
    }

    private void mark(View path, TextView label, boolean chosen) {
        // Sets the view's selected state, which any state-based background of the path view
        // follows.
        path.setSelected(chosen);
        label.setTextColor(chosen ? blue : black);
    }
}
