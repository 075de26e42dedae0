/*
 * Bottom-sheet picker over the full subject list from the server, filtered by a search box and
 * shown by SubjectChooserAdapter, which reports each pick to the SubjectEditListener. The caller
 * passes the preselected subjects as arguments. It must call setMulti and setSubjectEditListener
 * before the sheet is shown, because both are read once in onCreateDialog when the adapter is
 * built. With ignoreServerSavedStatus set, each fetched subject's saved flag is taken from the
 * preselected list instead of the server. On destroy, the refresh listener, if any, is run so the
 * caller can reload.
 */
package com.mibetra.dontfail.fragments.resources;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.resource_tab_adapter.SubjectChooserAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.listiners.GenericEventListener;
import com.mibetra.dontfail.listiners.SubjectEditListener;
import com.mibetra.dontfail.models.DTOAllSubject;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

public class FragSubjectPicker extends BottomSheetDialogFragment {
    // Whether or not the component is in single-select or multi-select mode.
    private boolean multi;
    private ArrayList<DTOAllSubject> allSubjects;
    private RecyclerView subjectRecycler;
    private SubjectChooserAdapter adapter;
    private TextView btnSave;
    private ImageView btnBack;
    private EditText searchbar;
    /**
     * Preselected subjects from the arguments, or an empty list if none were passed.
     */
    private ArrayList<DTOAllSubject> selected;
    private SubjectEditListener subjectEditListener;
    private BottomSheetBehavior behavior;
    /**
     * When true, fetchSubjects sets isSaved from membership in selected instead of keeping the
     * server's flag.
     */
    private boolean ignoreServerSavedStatus;
    private GenericEventListener shouldRefreshSubjectsListener;

    public FragSubjectPicker() {
        super();
    }

    public static FragSubjectPicker newInstance(ArrayList<DTOAllSubject> selectedSub) {
        Bundle bundle = new Bundle();
        FragSubjectPicker pick = new FragSubjectPicker();
        bundle.putSerializable(ConstAndStuff.LIST_OF_SUBJECT, selectedSub);
        pick.setArguments(bundle);
        return pick;
    }

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public void setSubjectEditListener(SubjectEditListener subjectEditListener) {
        this.subjectEditListener = subjectEditListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allSubjects = new ArrayList<>();
        // newInstance(null) stores null, which ends up here and gives an empty selection.
        if (getArguments() == null || getArguments().getSerializable(ConstAndStuff.LIST_OF_SUBJECT) == null) {
            selected = new ArrayList<>();
        } else {
            selected = (ArrayList<DTOAllSubject>) getArguments().getSerializable(ConstAndStuff.LIST_OF_SUBJECT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        CoordinatorLayout view = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_edit_subjects, null);
        dialog.setContentView(view);
        // The behaviour is taken from the sheet container, the parent of the inflated layout, and
        // drives the expand and hide calls below.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        subjectRecycler = view.findViewById(R.id.rv_all_subjects);
        // The listener and the mode are captured now, so setting either after this point never
        // reaches the adapter.
        adapter = new SubjectChooserAdapter(this.subjectEditListener, multi);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        subjectRecycler.setLayoutManager(layoutManager);
        subjectRecycler.setAdapter(adapter);

        btnSave = view.findViewById(R.id.tv_save);
        btnSave.setOnClickListener((v) -> dialog.dismiss());
        btnBack = view.findViewById(R.id.img_edit_subjects_back);
        btnBack.setOnClickListener((v) -> dialog.dismiss());

        searchbar = view.findViewById(R.id.et_subject_edit_search);
        searchbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the list and expands the sheet so the matches stay in
                // view.
                adapter.setSearchFilter(s);
                behavior.setState(STATE_EXPANDED);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        view.findViewById(R.id.ll_editor).setOnClickListener((v -> {
            behavior.setState(STATE_EXPANDED);
            searchbar.requestFocus();
            if (getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the soft keyboard open for the search box when the editor row is tapped.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }));

        searchbar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                behavior.setState(STATE_EXPANDED);
        });

        // When back is pressed, hide the sheet
        ImageView imgBackButton = view.findViewById(R.id.img_edit_subjects_back);
        // Replaces the dismiss listener set earlier on this same view, so back now hides the sheet
        // through the behaviour.
        imgBackButton.setOnClickListener((v) -> {
            behavior.setState(STATE_HIDDEN);
        });

        // Subjects are only requested when the adapter reports that it has none.
        if (!adapter.hasAllSubjects()) {
            fetchSubjects();
        }

        // Show when multiple options must be selected.
        if (!multi) {
            btnSave.setVisibility(View.GONE);
        } else {
            btnSave.setVisibility(View.VISIBLE);
            btnSave.setClickable(true);
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().popBackStack();
    }

    public void setShouldRefreshSubjectsListener(GenericEventListener shouldRefreshSubjectsListener) {
        this.shouldRefreshSubjectsListener = shouldRefreshSubjectsListener;
    }

    private void fetchSubjects() {
        RestClient.getAllSubjectList((response, error) -> {
            if (response != null && error == null && response.getResponseCode() == 1) {
                // A response that arrives after the fragment has lost its context is dropped.
                if (this.getContext() == null)
                    return;
                // The list is copied, but the subject objects in it are the ones from the
                // response, so their flags change there too.
                ArrayList<DTOAllSubject> toSet = new ArrayList<>(response.getData());
                if (ignoreServerSavedStatus) {
                    for (DTOAllSubject subject : toSet) {
                        // Membership uses ArrayList.contains, which relies on DTOAllSubject
                        // equals. Example: with only Maths selected, Maths gets 1 and every other
                        // fetched subject gets 0.
                        if (selected.contains(subject))
                            subject.setIsSaved(1);
                        else
                            subject.setIsSaved(0);
                    }
                }
                adapter.setSubjects(toSet);
            }
        });
    }

    public void setIgnoreServerSavedStatus(boolean ignoreServerSavedStatus) {
        this.ignoreServerSavedStatus = ignoreServerSavedStatus;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The refresh callback fires on destroy, whatever closed the sheet.
        if (this.shouldRefreshSubjectsListener != null)
            this.shouldRefreshSubjectsListener.execute();
    }
}
