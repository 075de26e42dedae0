/*
 * Lets the user pick exactly one language, exactly one grade and at least one subject from the
 * core listing cached in the local database, then sends them to the server to switch the profile
 * to user type 3. onCreateView wires the views and calls init, which parses the first stored
 * listing with Gson and clears every selected flag before filling the three lists. onImageClicked
 * keeps one pick per list, while SubjectSelectionListener and the subject chips edit mySubjects,
 * and each path ends in validateData, which enables the finish button only when all three are set.
 * clickToFinish packs the picks into dtoUser for updateUserProfile, which on success refreshes the
 * session and push-topic subscriptions and restarts the app from SplashActivity.
 */
package com.mibetra.dontfail.fragments.me.setupnewprofile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.adapters.checkboxs.CheckBoxAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.adapters.singupsubjectadd.SignupSubjectsAdapter;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.fragments.signups.FragSignupSubjectPicker;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.profile.UserDetail;
import com.mibetra.dontfail.models.registers.DTOUser;
import com.mibetra.dontfail.models.registers.DTOUserData;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class FragNewStudentSetup extends Fragment implements OnCheckBoxClick<DTOCheckBox> {
    SessionManager sessionManager;
    /**
     * Package-private like mySubjects, because SubjectSelectionListener reads and changes both
     * fields directly.
     */
    SignupSubjectsAdapter adapterSubjects;
    /**
     * The chosen subjects; this same list object is handed to SignupSubjectsAdapter and is sent as
     * the subject list in clickToFinish.
     */
    ArrayList<DTOCheckBox> mySubjects;
    private PaperViewModel mWordViewModel;
    private CheckBoxAdapter adapterLanguage;
    private CheckBoxAdapter adapterGrades;
    private RecyclerView rvLanguage;
    private RecyclerView rvGrades;
    private ArrayList<DTOCheckBox> languages;
    private ArrayList<DTOCheckBox> grades;
    /**
     * The current single pick for each list; it stays null until the user ticks one, which keeps
     * the finish button disabled.
     */
    private DTOCheckBox myLanguage;
    private DTOCheckBox myGrade;
    private View btnSelectSubjects;
    private RecyclerView rvSubjects;
    private ArrayList<DTOCheckBox> subjects;
    private TextView tvHeading;
    private DTOUser dtoUser;
    private CardView btnFinish;
    private TextView tvFinish;
    /**
     * Holds the elevation from the layout so validateData can restore it once the form is
     * complete.
     */
    private float defaultElevation;
    private int gray;
    private int black;
    private int blue;
    private int white;
    private int PICS_COUNT = 1;
    private DTOCoreListing coreListing;
    Data profileData;

    /**
     * The bundle is kept as the fragment's arguments, so onCreate can read the profile data from
     * it, including after the fragment is recreated.
     */
    public static FragNewStudentSetup newInstance(Bundle bundle) {
        FragNewStudentSetup fragment = new FragNewStudentSetup();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profileData = (Data) getArguments().getSerializable(ConstAndStuff.PROFILE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_student_setup, container, false);
        ButterKnife.bind(this, view);

        // The factory's create builds a new PaperViewModel on every onCreateView, rather than one
        // scoped to this fragment.
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(PaperViewModel.class);
        mWordViewModel.create(getActivity());

        // The lists start empty on every view creation, so no earlier pick carries over.
        dtoUser = new DTOUser();
        languages = new ArrayList<>();
        grades = new ArrayList<>();
        subjects = new ArrayList<>();
        mySubjects = new ArrayList<>();
        rvLanguage = view.findViewById(R.id.rv_language);
        rvGrades = view.findViewById(R.id.rv_grades);
        rvSubjects = view.findViewById(R.id.rv_subjects);
        tvHeading = view.findViewById(R.id.tv_heading);
        btnSelectSubjects = view.findViewById(R.id.btn_select_subjects);
        // The tags 1 and 2 match the two cases that onImageClicked switches on.
        adapterLanguage = new CheckBoxAdapter(getContext(), 1);
        adapterGrades = new CheckBoxAdapter(getContext(), 2);
        gray = getResources().getColor(R.color.gray300);
        black = getResources().getColor(R.color.black);
        blue = getResources().getColor(R.color.colorAccent);
        white = getResources().getColor(R.color.white);
        view.findViewById(R.id.img_cancel).setOnClickListener(v -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });
        btnFinish = view.findViewById(R.id.btn_finish);
        btnFinish.setOnClickListener(v -> clickToFinish());
        tvFinish = view.findViewById(R.id.tv_big_button);
        // The elevation must be read before it is zeroed; otherwise the saved default would be 0.
        defaultElevation = btnFinish.getCardElevation();
        btnFinish.setCardElevation(0f);
        // validateData runs after setOnClickListener, so its setClickable(false) is not undone by
        // the listener setup, which marks the view clickable.
        init();
        validateData();
        return view;
    }

    /**
     * Example: with a language and a grade picked but mySubjects empty, the button stays gray with
     * black text and ignores taps. Adding one subject turns it blue, clickable and raised.
     */
    final void validateData() {
        if (mySubjects.size() == 0 || myLanguage == null || myGrade == null) {
            btnFinish.setCardElevation(0f);
            btnFinish.setClickable(false);
            btnFinish.setFocusable(false);
            btnFinish.setCardBackgroundColor(gray);
            tvFinish.setTextColor(black);
        } else {
            btnFinish.setCardElevation(defaultElevation);
            btnFinish.setClickable(true);
            btnFinish.setFocusable(true);
            btnFinish.setCardBackgroundColor(blue);
            tvFinish.setTextColor(white);
        }
    }

    private void init() {
        sessionManager = new SessionManager(getContext());
        // The greeting replaces the heading only when a non-empty user name is stored.
        if (sessionManager.getUserName() != null && sessionManager.getUserName().length() > 0) {
            tvHeading.setText("Hey " + sessionManager.getUserName() + ",");
        }
        // Expects at least one cached listing row and reads only the first one, whose core data is
        // a JSON string parsed into DTOCoreListing.
        List<DTOSaveListing> words = mWordViewModel.getAllListing();
        coreListing = new Gson().fromJson(words.get(0).getCoreData(), DTOCoreListing.class);
        languages = coreListing.getLanguages();
        // Resets the flags from the stored JSON so every row starts unticked.
        for (DTOCheckBox lan : languages) {
            lan.setSelected(false);
        }
        adapterLanguage.setListener(this);
        adapterLanguage.setItems(languages);
        rvLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLanguage.setAdapter(adapterLanguage);

        grades = coreListing.getGrades();
        for (DTOCheckBox itm : grades) {
            itm.setSelected(false);
        }
        adapterGrades.setListener(this);
        adapterGrades.setItems(grades);
        rvGrades.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGrades.setAdapter(adapterGrades);

        subjects = coreListing.getSubjects();
        for (DTOCheckBox itm : subjects) {
            itm.setSelected(false);
        }
        // The adapter shares mySubjects, so removals below change both the list and the adapter.
        adapterSubjects = new SignupSubjectsAdapter(mySubjects);
        adapterSubjects.setRemoveable(false);
        // Tapping a chosen subject drops it from the adapter and the list and clears its flag, and
        // validateData may then disable the button again.
        adapterSubjects.setClickListener(item -> {
            item.setSelected(false);
            adapterSubjects.removeItem(item);
            mySubjects.remove(item);
            validateData();
        });
        btnSelectSubjects.setOnClickListener(v -> {
            // The picker gets the full subject list in multi-select mode; each toggle comes back
            // through SubjectSelectionListener.
            FragSignupSubjectPicker fragment = FragSignupSubjectPicker.newInstance(subjects);
            fragment.setMulti(true);
            fragment.setSubjectEditListener(new SubjectSelectionListener(FragNewStudentSetup.this));
            fragment.show(getActivity().getSupportFragmentManager(), "subject_picker");
        });
        rvSubjects.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubjects.setAdapter(adapterSubjects);
    }

    /**
     * Reached only when validateData has enabled the button, so myGrade and myLanguage are
     * non-null here. Each single pick is wrapped in a one-element list to fit the request model.
     */
    public void clickToFinish() {
        UserDetail detail = new UserDetail();
        DTOUserData dtoUserData = new DTOUserData();
        ArrayList<DTOCheckBox> educationLevels = new ArrayList<>();
        educationLevels.add(myGrade);
        ArrayList<DTOCheckBox> languages = new ArrayList<>();
        languages.add(myLanguage);
        // Type 3 reaches the request through detail.getUserType() below, and the same value is
        // stored in the session on success.
        detail.setUserType(3);
        detail.setId(SessionManager.getUserServerId());
        dtoUserData.setEducationLevel(educationLevels);
        dtoUserData.setLanguage(languages);
        dtoUserData.setSubject(mySubjects);
        // Only the new type and the student section of dtoUser are filled here; the other fields
        // keep their defaults.
        dtoUser.setUserType(detail.getUserType());
        dtoUser.setDtoStudent(dtoUserData);
        updateUserProfile(dtoUser);
    }

    /**
     * The progress dialog is dismissed first in the callback for every outcome. When the response
     * is null or an error is set, nothing further happens after that.
     */
    private void updateUserProfile(DTOUser dtoUser) {
        CustomIndeterminateDialog customProgressDialog = new CustomIndeterminateDialog(getContext());
        customProgressDialog.setMessage("Profile updating...");
        customProgressDialog.show();
        RestClient.updateUserType(dtoUser, (response, error) -> {
            customProgressDialog.dismiss();
            if (response != null && error == null) {
                // A response code of 1 counts as success; any other code shows the server message
                // in a toast.
                if (response.getResponseCode() == 1) {
                    // Signs in again with the existing token and id so the session holds the new
                    // user type.
                    sessionManager.signInUser(SessionManager.getToken(), SessionManager.getUserServerId(), 3);
                    getActivity().getSupportFragmentManager().popBackStack();
                    FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(SessionManager.getUserServerId()));
                    // The whole data object is stored as JSON if either subject list is present,
                    // but topics are subscribed only for entries of getSubjectList.
                    if (response.getData().getSubjectList() != null || response.getData().getStdentSubjectList() != null) {
                        sessionManager.setSubjectData(new Gson().toJson(response.getData()));

                        if (response.getData().getSubjectList() != null && response.getData().getSubjectList().size() > 0) {
                            for (DTOCheckBox myData : response.getData().getSubjectList()) {
                                FirebaseMessaging.getInstance().subscribeToTopic(myData.getId() + "");
                            }
                        }
                    }
                    // Finishing the activity and starting the splash screen restarts the app flow
                    // under the new profile type.
                    getActivity().finish();
                    getActivity().startActivity(new Intent(getContext(), SplashActivity.class));
                } else {
                    Toast.makeText(getContext(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // object 1 is the language list, 2 the grade list; only one item stays checked in each
    @Override
    public void onImageClicked(DTOCheckBox item, boolean heartClick, int object) {
        // Example: with language row 2 picked, tapping row 0 unticks row 2's checkbox if that row
        // is on screen, then stores row 0 as myLanguage. The grade case works the same way on
        // rvGrades.
        switch (object) {

            case 1: {
                if (myLanguage != null) {
                    RecyclerView.LayoutManager lm = rvLanguage.getLayoutManager();
                    // indexOf finds the old pick because myLanguage came from this same languages
                    // list.
                    int removeIndex = languages.indexOf(myLanguage);
                    // findViewByPosition returns null for a row scrolled off screen, so the
                    // old pick is only unticked when it is still laid out.
                    View childAt = lm.findViewByPosition(removeIndex);
                    if (childAt != null) {
                        CheckBox textView = childAt.findViewById(R.id.cb_generic);
                        textView.setChecked(false);
                    }
                }
                myLanguage = item;
                break;
            }

            case 2: {
                if (myGrade != null) {
                    RecyclerView.LayoutManager lm = rvGrades.getLayoutManager();
                    int removeIndex = grades.indexOf(myGrade);
                    View childAt = lm.findViewByPosition(removeIndex);
                    if (childAt != null) {
                        CheckBox textView = childAt.findViewById(R.id.cb_generic);
                        textView.setChecked(false);
                    }
                }
                myGrade = item;
                break;
            }
        }
        // Every tap rechecks whether the finish button should be enabled.
        validateData();
    }

}
