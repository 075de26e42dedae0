/*
 * Opens a bottom sheet that lists the given subjects with a search field. When the dialog is
 * built, it hands the list, the edit listener and the mode to SignupSubjectChooserAdapter. The
 * subject list arrives through the arguments. setMulti and setSubjectEditListener must be called
 * before show because onCreateDialog reads their fields. Typing filters the adapter and expands
 * the sheet, focusing the search field also expands it, and the back image dismisses the sheet
 * without calling the save listener.
 */
package com.mibetra.dontfail.fragments.signups;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mibetra.dontfail.adapters.singupsubjectadd.SignupSubjectChooserAdapter;
import com.mibetra.dontfail.adapters.singupsubjectadd.SignupSubjectEditListener;
import com.mibetra.dontfail.databinding.FragmentSignUpstepFiveBinding;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

/**
 * Bottom-sheet subject picker over a list of DTOCheckBox, the sign-up counterpart of
 * FragSubjectPicker. In multi mode tapping a subject toggles its selected flag and Save hands the
 * whole list to the OnSaveListener; in single mode Save is hidden and the tapped subject is only
 * reported to the SignupSubjectEditListener. Every tap is reported to that listener.
 */
public class FragSignupSubjectPicker extends BottomSheetDialogFragment {

    /**
     * Receives the picker's list when Save is tapped; the chosen subjects are the selected ones.
     */
    public interface OnSaveListener {
        void onSave(ArrayList<DTOCheckBox> subjects);
    }

    // Whether or not the component is in single-select or multi-select mode.
    private boolean multi;
    /**
     * Taken from the arguments, or an empty list when none were given, so the adapter never
     * receives null.
     */
    private ArrayList<DTOCheckBox> subjects;
    private SignupSubjectEditListener subjectEditListener;
    private OnSaveListener onSaveListener;
    private SignupSubjectChooserAdapter adapter;
    /**
     * Set in onCreateDialog; the search listeners use it to expand the sheet.
     */
    private BottomSheetBehavior behavior;

    public FragSignupSubjectPicker() {
        super();
    }

    public static FragSignupSubjectPicker newInstance(ArrayList<DTOCheckBox> subjects) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ConstAndStuff.LIST_OF_SUBJECT, subjects);
        FragSignupSubjectPicker picker = new FragSignupSubjectPicker();
        picker.setArguments(bundle);
        return picker;
    }

    /**
     * Read when the dialog is created, so it must be called before show.
     */
    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    /**
     * Read when the dialog is created, so it must be called before show.
     */
    public void setSubjectEditListener(SignupSubjectEditListener subjectEditListener) {
        this.subjectEditListener = subjectEditListener;
    }

    /**
     * Optional: Save checks for null and reads this field only when tapped, so it may be set after
     * show.
     */
    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing bundle and a missing list both lead to the empty list below.
        if (getArguments() != null && getArguments().getSerializable(ConstAndStuff.LIST_OF_SUBJECT) != null) {
            subjects = (ArrayList<DTOCheckBox>) getArguments().getSerializable(ConstAndStuff.LIST_OF_SUBJECT);
        } else {
            subjects = new ArrayList<>();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated without a parent; setContentView gives the root the parent that the next lines
        // depend on.
        FragmentSignUpstepFiveBinding dataBinding = FragmentSignUpstepFiveBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(dataBinding.getRoot());
        // The behaviour belongs to the container the dialog wraps around the content, so this
        // lookup must come after setContentView.
        behavior = BottomSheetBehavior.from((View) dataBinding.getRoot().getParent());

        adapter = new SignupSubjectChooserAdapter(subjectEditListener, multi);
        dataBinding.rvAllSubjects.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvAllSubjects.setAdapter(adapter);
        // The caller's list is sorted in place (selected first) and its flags are changed by taps.
        adapter.setSubjects(subjects);

        dataBinding.etSubjectEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters with the whole current text on every keystroke.
                adapter.setSearchFilter(s);
                // The results stay above the keyboard.
                behavior.setState(STATE_EXPANDED);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dataBinding.etSubjectEditSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                behavior.setState(STATE_EXPANDED);
        });
        // A tap anywhere on the editor row focuses the search field, which expands the sheet
        // through the focus listener above.
        dataBinding.llEditor.setOnClickListener(v -> dataBinding.etSubjectEditSearch.requestFocus());

        // Closes without calling onSaveListener; taps made before this have already reached the
        // edit listener.
        dataBinding.imgEditSubjectsBack.setOnClickListener(v -> dismiss());

        // Save is shown only when several subjects can be chosen.
        if (multi) {
            dataBinding.tvSave.setVisibility(View.VISIBLE);
            dataBinding.tvSave.setOnClickListener(v -> {
                if (onSaveListener != null) {
                    // The receiver reads which subjects were chosen from their selected flags in
                    // the adapter's list.
                    onSaveListener.onSave(adapter.getSubjects());
                }
                dismiss();
            });
        } else {
            dataBinding.tvSave.setVisibility(View.GONE);
        }
        return dialog;
    }
}
