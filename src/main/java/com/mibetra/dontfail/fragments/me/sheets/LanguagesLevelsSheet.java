package com.mibetra.dontfail.fragments.me.sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.mibetra.dontfail.adapters.checkboxs.CheckBoxAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.listiners.OnTutorProfileDataChange;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.profile.Grade;
import com.mibetra.dontfail.models.profile.Language;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;

import java.util.ArrayList;

public class LanguagesLevelsSheet extends BottomSheetDialogFragment implements OnCheckBoxClick {


    /**
     * Those represent the type so in Recycle view I can set the appropriate type
     */
    private static final int LANGUAGES = 1;
    private static final int GRADES = 2;

    /**
     * RecyclerViews
     */
    private RecyclerView rvLanguage, rvLevel;

    /**
     * Simple text view that hints heading!
     */
    private TextView tvLevelHeading, tvLanguageHeading;
    /**
     * Bottom sheet behavior (Simple)
     */
    private BottomSheetBehavior behavior;

    /**
     * Array List the holds all the languages from core listing.
     */
    private ArrayList<DTOCheckBox> allLanguages = new ArrayList<>();

    /**
     * Array List the holds all the Grades from core listing.
     */
    private ArrayList<DTOCheckBox> allGrades = new ArrayList<>();

    /**
     * Those are the adapters, Generic Checkbox one in Commons that shows the languages
     */
    private CheckBoxAdapter adapterLanguage, adapterGrades;
    /**
     * The user data, updated and posted in sendData.
     */
    private Data userData;

    /**
     * The selected languages and grades, written back to userData when sending.
     */
    private ArrayList<Language> myLanguages = new ArrayList<>();
    private ArrayList<Grade> myGrades = new ArrayList<>();

    /**
     * Listener notified when the profile data changes.
     */
    private OnTutorProfileDataChange profileDataChangeListener;

    /**
     * Simple boolean for whether this sheet is for tutor or student
     */
    private boolean tutorMode;
    /**
     * Core listing that holds all languages and grades.
     */
    private DTOCoreListing coreListing;

    /**
     * Creates the sheet with the core listing, the user data and whether it is in tutor mode.
     *
     * @param listing     core listing with all languages and grades
     * @param userData    the user data
     * @param isTutorMode true for tutor, false for student
     * @return the new sheet
     */
    public static LanguagesLevelsSheet newInstance(DTOCoreListing listing, Data userData, boolean isTutorMode) {
        Bundle args = new Bundle();
        LanguagesLevelsSheet fragment = new LanguagesLevelsSheet();
        // Data and DTOCoreListing go through the Bundle as Serializable.
        args.putSerializable(ConstAndStuff.USER_DATA, userData);
        args.putBoolean(ConstAndStuff.TUTOR, isTutorMode);
        args.putSerializable(ConstAndStuff.CORE_LISTING, listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // These stay null when there are no arguments. onCreateDialog dereferences both
            // userData and coreListing.
            userData = (Data) getArguments().getSerializable(ConstAndStuff.USER_DATA);
            tutorMode = getArguments().getBoolean(ConstAndStuff.TUTOR);
            coreListing = (DTOCoreListing) getArguments().getSerializable(ConstAndStuff.CORE_LISTING);

        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        //This simply set the bottom sheet to a custom layout
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        CoordinatorLayout contentView = (CoordinatorLayout) View.inflate(getContext(), R.layout.layout_level_language_sheet, null);
        dialog.setContentView(contentView);
        behavior = BottomSheetBehavior.from((View) contentView.getParent());
        // The sheet stays expanded and cannot be dragged or swiped away. Only cancel, or a
        // successful save, closes it.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);

        contentView.findViewById(R.id.img_cancel).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.btn_done).setOnClickListener(v -> {
            // Done does nothing unless at least one language and one grade are selected.
            if (myGrades.size() > 0 && myLanguages.size() > 0)
                sendData();
        });

        /*
         * Find Views
         */
        rvLanguage = contentView.findViewById(R.id.rv_language);
        rvLevel = contentView.findViewById(R.id.rv_grad_levels);
        tvLevelHeading = contentView.findViewById(R.id.tv_heading_education_level);
        tvLanguageHeading = contentView.findViewById(R.id.tv_language_heading);


        /*
         * Fill the listings from the core listing if they are still empty.
         */
        if (allLanguages.size() == 0) allLanguages.addAll(coreListing.getLanguages());
        // These lists are only filled once per fragment instance, so a reused sheet keeps the same
        // DTOCheckBox objects.
        if (allGrades.size() == 0) allGrades.addAll(coreListing.getGrades());

        /*
         * As this sheet is re-usable I don't want my last selection to be added again, so
         * all checkboxes are reset to unselected.
         */
        for (DTOCheckBox languages : allLanguages) {
            // All flags are cleared before clickByID ticks the user's saved entries again below.
            languages.setSelected(false);
        }

        for (DTOCheckBox grades : allGrades) {
            grades.setSelected(false);
        }

        // Both adapters must have their items before the clickByID calls below, which look rows up
        // by id.
        adapterLanguage = new CheckBoxAdapter(getContext(), LANGUAGES);
        adapterLanguage.setListener(this);
        rvLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLanguage.setAdapter(adapterLanguage);
        adapterLanguage.setItems(allLanguages);

        adapterGrades = new CheckBoxAdapter(getContext(), GRADES);
        adapterGrades.setListener(this);
        rvLevel.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLevel.setAdapter(adapterGrades);
        adapterGrades.setItems(allGrades);

        /*
         * If tutorMode is true we check the tutor's languages and grades, else the student's,
         * and copy them into "myLanguages" and "myGrades".
         */
        myLanguages = new ArrayList<>();
        myGrades = new ArrayList<>();
        if (tutorMode) {
            // Tutor mode expects getTutor() to be non-null, and student mode expects getStudent()
            // to be non-null.
            if (userData.getTutor().getLanguage().size() > 0) {
                // clickByID ticks the checkbox of the row with that id
                for (Language languages : userData.getTutor().getLanguage()) {
                    adapterLanguage.clickByID(languages.getLanguageId());
                    myLanguages.add(languages);
                }
            }

            if (userData.getTutor().getGrades().size() > 0) {
                for (Grade grades : userData.getTutor().getGrades()) {
                    adapterGrades.clickByID(grades.getGradesId());
                    myGrades.add(grades);
                }
            }
        } else {
            if (userData.getStudent().getLanguage().size() > 0) {
                for (Language languages : userData.getStudent().getLanguage()) {
                    adapterLanguage.clickByID(languages.getLanguageId());
                    myLanguages.add(languages);
                }
            }

            if (userData.getStudent().getGrades().size() > 0) {
                for (Grade grades : userData.getStudent().getGrades()) {
                    adapterGrades.clickByID(grades.getGradesId());
                    myGrades.add(grades);
                }
            }
        }


        if (tutorMode) {
            tvLevelHeading.setText(getString(R.string.signup_ll_tutor_levels));
            tvLanguageHeading.setText(getString(R.string.signup_ll_tutor_language));
        } else {
            tvLevelHeading.setText(getString(R.string.signup_ll_student_levels));
            tvLanguageHeading.setText(getString(R.string.signup_ll_student_language));
        }

        return dialog;
    }


    /**
     * Posts the changed data to the server.
     * Shows a progress dialog and updates the user profile.
     **/
    private void sendData() {
        if (tutorMode) {
            // The selection lists themselves are stored on the user data, not copies.
            userData.getTutor().setLanguage(myLanguages);
            userData.getTutor().setGrades(myGrades);
        } else {
            userData.getStudent().setLanguage(myLanguages);
            userData.getStudent().setGrades(myGrades);
        }
        CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("Saving...");
        dialog.show();

        // The progress dialog is closed on every outcome. On a null response or an error the
        // method returns quietly and the sheet stays open. Only response code 1 notifies the
        // listener and closes the sheet.
        RestClient.updateUserProfile(userData, (response, t) -> {
            dialog.dismiss();
            if (response == null || t != null) return;
            if (response.getResponseCode() == 1) {
                if (profileDataChangeListener != null) profileDataChangeListener.onChange(userData);
                dismiss();
            } else Log.d("KHB-TutorDetailsSheet", "Error!");
        });

    }

    /**
     * Setter for {@link OnTutorProfileDataChange}
     *
     * @param profileDataChangeListener
     */
    public void setDataChangeListener(OnTutorProfileDataChange profileDataChangeListener) {
        this.profileDataChangeListener = profileDataChangeListener;
    }


    /**
     * Override Method
     * @param item:{{@link CheckBoxAdapter#setItems(ArrayList)}}
     * @param state:        When the check box is ticked, state true else false
     * @param viewIdentifier LANGUAGES or GRADES
     */
    @Override
    public void onImageClicked(Object item, boolean state, int viewIdentifier) {
        // viewIdentifier is the type passed to each CheckBoxAdapter, LANGUAGES or GRADES.
        switch (viewIdentifier) {
            /*
             * This block is for all Languages! all languages will be filtered to this case
             */
            case LANGUAGES:
                DTOCheckBox thisLanguage = (DTOCheckBox) item;
                thisLanguage.setSelected(state);

                /*
                 * We need to upload those original params for language, not the ones from core listing! so create an object!
                 */
                Language language = new Language();
                // Both id and languageId take the checkbox id. The core-listing id becomes the
                // language id that is sent.
                language.setId(thisLanguage.getId());
                language.setLanguageId(thisLanguage.getId()); // This is the main param
                language.setTitle(thisLanguage.getName());
                /*
                 * When the checkbox is ticked the state would be true and we can add it to
                 * My Language or we can remove from it if the tutorMode is true,:)
                 */
                if (state) {

                    /*
                     * When tutorMode is false we don't add, we just replace, because a student can pick only one language.
                     * Same as for the level
                     */
                    if (!tutorMode) {
                        // A student keeps a single language, so the row of the previous choice is
                        // looked up.
                        if (myLanguages.size() > 0) {
                            // Stays 0 when the previous id is not in allLanguages, so row 0 is
                            // treated as the previous one.
                            int index = 0;
                            for (int i = 0; i < allLanguages.size(); i++) {
                                if (allLanguages.get(i).getId() == myLanguages.get(0).getLanguageId()) {
                                    index = i;
                                    break;
                                }
                            }
                            // Ticking the row that is already chosen keeps it ticked and leaves
                            // myLanguages unchanged.
                            if (index == allLanguages.indexOf(thisLanguage)) {
                                // This relies on the row at index being laid out in the
                                // RecyclerView.
                                CheckBox checkBox = rvLanguage.getLayoutManager().findViewByPosition(index).findViewById(R.id.cb_generic);
                                checkBox.setChecked(true);
                                return;
                            } else {
                                // Unticks the previously chosen row in the UI before the new
                                // choice replaces it.
                                View row = rvLanguage.getLayoutManager().findViewByPosition(index);
                                if (row != null) {
                                    CheckBox checkBox = row.findViewById(R.id.cb_generic);
                                    checkBox.setChecked(false);
                                } else {
                                    allLanguages.get(index).setSelected(false);
                                    rvLanguage.getAdapter().notifyItemChanged(index);
                                }
                            }
                        }
                        language.setId(thisLanguage.getId());
                        language.setLanguageId(thisLanguage.getId());
                        language.setTitle(thisLanguage.getName());

                        // Clearing first leaves exactly one language for a student.
                        myLanguages.clear();
                        myLanguages.add(language);
                    } else {
                        // A tutor's selection grows with each tick.
                        myLanguages.add(language);
                    }

                } else if (tutorMode) {
                    // Unticking only changes the list in tutor mode. A student cannot end up with
                    // no language this way.
                    thisLanguage.setSelected(false);
                    myLanguages.remove(language);
                }
                break;

            /*
             * This block is for studying grades level!
             */
            case GRADES:
                DTOCheckBox thisGrade = (DTOCheckBox) item;
                thisGrade.setSelected(state);

                Grade grade = new Grade();
                // The same id mapping as for languages: the checkbox id becomes the grade id.
                grade.setId(thisGrade.getId());
                grade.setGradesId(thisGrade.getId());
                grade.setTitle(thisGrade.getName());

                if (state) {
                    if (!tutorMode) {

                        // A student keeps a single grade, handled the same way as languages.
                        if (myGrades.size() > 0) {
                            int index = 0;
                            // Finding the index of previous grade that was selected
                            for (int i = 0; i < allGrades.size(); i++) {
                                if (allGrades.get(i).getId() == myGrades.get(0).getGradesId()) {
                                    index = i;
                                    break;
                                }
                            }
                            /*
                             * Finds the index of currently selected item. if it equals to previous grade index than keep it selected(CB was ticked automatically)
                             * Else, find the Ui index from index of previous one and untick that!
                             */
                            if (index == allGrades.indexOf(thisGrade)) {
                                CheckBox checkBox = rvLevel.getLayoutManager().findViewByPosition(index).findViewById(R.id.cb_generic);
                                checkBox.setChecked(true);
                                return;
                            } else {
                                View row = rvLevel.getLayoutManager().findViewByPosition(index);
                                if (row != null) {
                                    CheckBox checkBox = row.findViewById(R.id.cb_generic);
                                    checkBox.setChecked(false);
                                } else {
                                    allGrades.get(index).setSelected(false);
                                    rvLevel.getAdapter().notifyItemChanged(index);
                                }
                            }
                        }


                        grade.setId(thisGrade.getId());
                        grade.setGradesId(thisGrade.getId());
                        grade.setTitle(thisGrade.getName());

                        // Clearing first leaves exactly one grade for a student.
                        myGrades.clear();
                        myGrades.add(grade);

                    } else {
                        myGrades.add(grade);
                    }
                } else if (tutorMode) {
                    // Unticking only changes the list in tutor mode.
                    thisGrade.setSelected(false);
                    myGrades.remove(grade);
                }
                break;

        }
    }

}
