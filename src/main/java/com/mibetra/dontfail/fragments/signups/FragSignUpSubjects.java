/*
 * Edits the subject list of the student or tutor part of the passed user. It loads all subjects
 * from the core listing stored through PaperViewModel, restores earlier picks by id, and shows the
 * picked subjects in a list where each one can be removed. The add button opens
 * FragSignupSubjectPicker in multi mode over the full listing, and each toggle there is mirrored
 * into mySubjects and the shown list. Every add or remove tells the host whether at least one
 * subject is picked.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.singupsubjectadd.SignupSubjectsAdapter;
import com.mibetra.dontfail.databinding.FragmentSignupSubjectsBinding;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up page for the subjects, shown once for the student part and once for the tutor part.
 * Subjects are added through FragSignupSubjectPicker and removed from the list shown here; they go
 * straight into the student or tutor subject list of the shared DTOUser.
 */
public class FragSignUpSubjects extends Fragment {

    /**
     * Argument key for the flag that chooses the tutor or student part of the user.
     */
    private static final String IS_TUTOR = "is_tutor";

    private FragmentSignupSubjectsBinding dataBinding;
    private OnSignUpDataChangeListener listener;
    private DTOUser dtoUser;
    private boolean isTutor;
    /**
     * Every subject in the listing, handed to the picker; taps there change the flags of these
     * objects.
     */
    private ArrayList<DTOCheckBox> allSubjects;
    /**
     * The user's subject list for this role; picks are added to and removed from it.
     */
    private ArrayList<DTOCheckBox> mySubjects;
    private SignupSubjectsAdapter adapterSubjects;

    public FragSignUpSubjects() {
    }

    public static FragSignUpSubjects newInstance(DTOUser dtoUser, boolean isTutor) {
        Bundle args = new Bundle();
        args.putSerializable(ConstAndStuff.USER_DATA, dtoUser);
        args.putBoolean(IS_TUTOR, isTutor);
        FragSignUpSubjects fragment = new FragSignUpSubjects();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (OnSignUpDataChangeListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dtoUser = (DTOUser) getArguments().getSerializable(ConstAndStuff.USER_DATA);
            isTutor = getArguments().getBoolean(IS_TUTOR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_subjects, container, false);
        dataBinding.tvSubjectsHeading.setText(isTutor ? "Which subjects can you help with?" : "Which subjects are you studying?");

        // The subjects come from the core listing the splash screen stored as listing row 1.
        PaperViewModel mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(PaperViewModel.class);
        mWordViewModel.create(getActivity());
        List<DTOSaveListing> listings = mWordViewModel.getAllListing();
        // Needs at least one stored listing row; with none, get(0) throws
        // IndexOutOfBoundsException.
        DTOCoreListing coreListing = new Gson().fromJson(listings.get(0).getCoreData(), DTOCoreListing.class);
        allSubjects = coreListing.getSubjects();

        // The part for this role must already exist on the user; it is not null-checked.
        mySubjects = isTutor ? dtoUser.getDtoTutor().getSubject() : dtoUser.getDtoStudent().getSubject();
        // Coming back to this page the earlier picks are matched by id and swapped for the freshly
        // read listing items, which the picker marks as selected.
        ArrayList<DTOCheckBox> stillPicked = new ArrayList<>();
        for (DTOCheckBox subject : allSubjects) {
            boolean selected = false;
            for (DTOCheckBox pick : mySubjects) {
                if (pick.getId() == subject.getId()) {
                    selected = true;
                    break;
                }
            }
            subject.setSelected(selected);
            if (selected) {
                stillPicked.add(subject);
            }
        }
        // Picks whose id no longer appears in the listing are dropped. The list object is kept, so
        // the user still refers to the same list.
        mySubjects.clear();
        mySubjects.addAll(stillPicked);

        adapterSubjects = new SignupSubjectsAdapter(mySubjects);
        // A removed subject is unselected so the picker offers it again.
        adapterSubjects.setClickListener(subject -> {
            // Clearing the flag makes the removed subject appear unselected the next time the
            // picker opens over allSubjects.
            subject.setSelected(false);
            adapterSubjects.removeItem(subject);
            validateData();
        });
        dataBinding.rvSubjects.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvSubjects.setAdapter(adapterSubjects);

        dataBinding.btnSelectSubjects.setOnClickListener(v -> openPicker());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports readiness as soon as the view exists, so restored picks enable next straight
        // away.
        validateData();
    }

    private void openPicker() {
        // No save listener is set. Each tap is applied through the edit listener as it happens, so
        // closing the sheet with back keeps the changes.
        FragSignupSubjectPicker picker = FragSignupSubjectPicker.newInstance(allSubjects);
        picker.setMulti(true);
        picker.setSubjectEditListener(subject -> {
            // isSelected is read as the subject's new state after the tap; contains keeps the same
            // object from being added twice.
            if (subject.isSelected()) {
                if (!mySubjects.contains(subject)) {
                    mySubjects.add(subject);
                }
            } else {
                mySubjects.remove(subject);
            }
            // The shown list is reset from mySubjects after every tap, whether the tap added or
            // removed a subject.
            adapterSubjects.setSubjects(mySubjects);
            validateData();
        });
        // Shown on the activity's fragment manager under a fixed tag.
        picker.show(getActivity().getSupportFragmentManager(), "subject_picker");
    }

    private void validateData() {
        listener.setReadyForNext(mySubjects.size() > 0);
    }
}
