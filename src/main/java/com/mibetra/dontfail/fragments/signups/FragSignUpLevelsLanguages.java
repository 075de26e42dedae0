/*
 * Shows two check-box lists, education levels and languages, built from the passed core listing,
 * and keeps the education-level and language lists of the student or tutor part of the passed
 * DTOUser in step with the ticks. onCreateView restores earlier picks by id. onImageClicked
 * updates a pick list on every tap and, for a student, drops the previous pick. After each change
 * it notifies the host through a role- and list-specific call and reports whether both lists now
 * hold at least one item. The host activity must implement OnSignUpDataChangeListener because
 * onAttach casts the context to it.
 */
package com.mibetra.dontfail.fragments.signups;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetra.dontfail.R;
import com.mibetra.dontfail.adapters.checkboxs.CheckBoxAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.databinding.FragmentSignUpStepThreeBinding;
import com.mibetra.dontfail.listiners.OnSignUpDataChangeListener;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.models.registers.DTOUserData;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.util.ArrayList;

/**
 * Sign-up page for the education levels and languages, shown once for the student part and once
 * for the tutor part. A student picks one level and one language, a tutor any number. The picks go
 * straight into the student or tutor lists of the shared DTOUser.
 */
public class FragSignUpLevelsLanguages extends Fragment implements OnCheckBoxClick<DTOCheckBox> {

    /**
     * Argument key for the flag that chooses the tutor or student part of the user and the
     * matching headings.
     */
    private static final String IS_TUTOR = "is_tutor";

    private FragmentSignUpStepThreeBinding dataBinding;
    /**
     * The host activity, set in onAttach; page results and readiness go through it.
     */
    private OnSignUpDataChangeListener listener;
    private DTOUser dtoUser;
    private DTOCoreListing coreListing;
    private boolean isTutor;
    private CheckBoxAdapter adapterGrades;
    private CheckBoxAdapter adapterLanguage;
    /**
     * Taken from the user's education-level list in onCreateView; picks are added to and removed
     * from this list.
     */
    private ArrayList<DTOCheckBox> myGrades;
    private ArrayList<DTOCheckBox> myLanguages;

    public FragSignUpLevelsLanguages() {
    }

    /**
     * Both objects travel in the arguments as Serializable; isTutor decides which half of the user
     * this page edits.
     */
    public static FragSignUpLevelsLanguages newInstance(DTOUser dtoUser, DTOCoreListing coreListing, boolean isTutor) {
        Bundle args = new Bundle();
        args.putSerializable(ConstAndStuff.USER_DATA, dtoUser);
        args.putSerializable(ConstAndStuff.CORE_LISTING, coreListing);
        args.putBoolean(IS_TUTOR, isTutor);
        FragSignUpLevelsLanguages fragment = new FragSignUpLevelsLanguages();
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
            coreListing = (DTOCoreListing) getArguments().getSerializable(ConstAndStuff.CORE_LISTING);
            isTutor = getArguments().getBoolean(IS_TUTOR);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_step_three, container, false);

        if (isTutor) {
            dataBinding.tvHeadingEducationLevel.setText(getString(R.string.signup_ll_tutor_levels));
            dataBinding.tvLanguageHeading.setText(getString(R.string.signup_ll_tutor_language));
        } else {
            dataBinding.tvHeadingEducationLevel.setText(getString(R.string.signup_ll_student_levels));
            dataBinding.tvLanguageHeading.setText(getString(R.string.signup_ll_student_language));
        }

        // The host made these lists empty when the user type was chosen; coming back to this page
        // they hold the earlier picks.
        DTOUserData userData = isTutor ? dtoUser.getDtoTutor() : dtoUser.getDtoStudent();
        // userData must not be null here, or these calls throw; the part for this role has to
        // exist before the view is built.
        myGrades = userData.getEducationLevel();
        myLanguages = userData.getLanguage();

        // Both adapters report to this fragment; the flag given here comes back in onImageClicked
        // to tell the two lists apart.
        adapterGrades = new CheckBoxAdapter(getContext(), CheckBoxAdapter.GRADE);
        adapterGrades.setListener(this);
        // markPicked runs before setItems, so the rows are bound with flags that reflect only this
        // role's picks.
        adapterGrades.setItems(markPicked(coreListing.getGrades(), myGrades));
        dataBinding.rvGradLevels.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvGradLevels.setAdapter(adapterGrades);

        adapterLanguage = new CheckBoxAdapter(getContext(), CheckBoxAdapter.LANGUAGE);
        adapterLanguage.setListener(this);
        adapterLanguage.setItems(markPicked(coreListing.getLanguages(), myLanguages));
        dataBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rvLanguage.setAdapter(adapterLanguage);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports readiness as soon as the view exists, so the shared next button matches the
        // picks restored in onCreateView.
        validateData();
    }

    /**
     * The listing items are shared by the student and tutor pages, so their selected flags are set
     * again from this page's picks, matched by id. The picks are swapped for the listing's own
     * items so that later removals find them.
     */
    private ArrayList<DTOCheckBox> markPicked(ArrayList<DTOCheckBox> all, ArrayList<DTOCheckBox> picked) {
        // Example: all holds ids 1, 2, 3 and picked holds an earlier copy of id 2. Items 1 and 3
        // end unselected, item 2 ends selected, and picked is left holding only the listing's own
        // item 2.
        ArrayList<DTOCheckBox> stillPicked = new ArrayList<>();
        for (DTOCheckBox item : all) {
            boolean selected = false;
            for (DTOCheckBox pick : picked) {
                if (pick.getId() == item.getId()) {
                    selected = true;
                    break;
                }
            }
            item.setSelected(selected);
            if (selected) {
                stillPicked.add(item);
            }
        }
        // Picks whose id is no longer in the listing are dropped. The list object is kept and only
        // its contents are replaced, so the user data still refers to it.
        picked.clear();
        picked.addAll(stillPicked);
        // Returns the same list it was given, now with its flags set, for the adapter.
        return all;
    }

    /**
     * flag is the list the box belongs to: CheckBoxAdapter.GRADE or CheckBoxAdapter.LANGUAGE.
     */
    @Override
    public void onImageClicked(DTOCheckBox item, boolean isChecked, int flag) {
        // Any flag other than GRADE is treated as the language list.
        boolean grades = flag == CheckBoxAdapter.GRADE;
        ArrayList<DTOCheckBox> picked = grades ? myGrades : myLanguages;

        // The item's flag is set before the list changes, so the adapter data matches the tick
        // either way.
        item.setSelected(isChecked);
        if (isChecked) {
            // A student keeps a single pick, so the previous one is dropped and its box unticked.
            if (!isTutor && picked.size() > 0 && picked.get(0) != item) {
                DTOCheckBox previous = picked.get(0);
                picked.clear();
                previous.setSelected(false);
                CheckBoxAdapter adapter = grades ? adapterGrades : adapterLanguage;
                RecyclerView recycler = grades ? dataBinding.rvGradLevels : dataBinding.rvLanguage;
                // findViewByPosition returns null for a row that is not laid out, so only a row on
                // screen has its box unticked by hand; the previous item's flag was already
                // cleared above.
                View row = recycler.getLayoutManager().findViewByPosition(adapter.getItems().indexOf(previous));
                if (row != null) {
                    ((CheckBox) row.findViewById(R.id.cb_generic)).setChecked(false);
                }
            }
            // Prevents a duplicate entry when the same item is reported as checked twice.
            if (!picked.contains(item)) {
                picked.add(item);
            }
        } else {
            picked.remove(item);
        }

        // These calls carry no arguments; by the time they run, the new picks are already in the
        // user's lists.
        if (grades) {
            if (isTutor) listener.onTutorLevelChange();
            else listener.onStudentLevelChange();
        } else {
            if (isTutor) listener.onTutorLanguageChange();
            else listener.onStudentLanguageChange();
        }
        validateData();
    }

    private void validateData() {
        // Example: a tutor with two levels and no language is not ready; ticking one language
        // makes both sizes positive and enables next.
        listener.setReadyForNext(myGrades.size() > 0 && myLanguages.size() > 0);
    }
}
