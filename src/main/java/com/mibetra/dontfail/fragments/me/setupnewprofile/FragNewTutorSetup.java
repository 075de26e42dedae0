/*
 * Runs the tutor setup screen, where a signed-in user picks languages, grades and subjects, writes
 * a bio, and submits them to the server to become user type 3. The choice lists come from the
 * first saved listing in the local PaperViewModel store, parsed from JSON with Gson. Language and
 * grade taps come back through onImageClicked, and subject changes come through a picker dialog's
 * edit listener. Every change reruns validateData, which enables the finish card only when all
 * three selections and the bio are non-empty. On a successful reply the session is re-signed as
 * type 3, Firebase topics are subscribed, and the app restarts at SplashActivity.
 */
package com.mibetra.dontfail.fragments.me.setupnewprofile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.adapters.checkboxs.CheckBoxAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.adapters.singupsubjectadd.SignupSubjectEditListener;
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

/**
 * Both check box adapters report taps to this fragment, and the int each adapter was built with (1
 * or 2) tells onImageClicked which selection list to update.
 */
public class FragNewTutorSetup extends Fragment implements OnCheckBoxClick<DTOCheckBox> {

    private int PICS_COUNT = 1;


    private RecyclerView rvLanguage;
    private RecyclerView rvGrades;
    private RecyclerView rvSubjects;
    private CardView btnFinish;
    private DTOCoreListing coreListing;
    private CheckBoxAdapter adapterLanguage;
    private CheckBoxAdapter adapterGrades;
    private PaperViewModel mWordViewModel;
    /**
     * These hold the full option lists taken from coreListing; the user's picks are kept
     * separately in the my* lists.
     */
    private ArrayList<DTOCheckBox> languages;
    private ArrayList<DTOCheckBox> grades;
    private ArrayList<DTOCheckBox> subjects;
    private DTOUser dtoUser;
    private TextInputEditText tietBio;
    private TextView tvHeading;
    private TextView tvFinish;
    private int gray,black,blue,white;
    private float defaultElevation;
    private View btnSelectSubjects;
    SignupSubjectsAdapter adapterSubjects;
    /**
     * These are the subjects the user has chosen, as passed to the SignupSubjectsAdapter
     * constructor and to setSubjects.
     */
    ArrayList<DTOCheckBox> mySubjects;
    Data profileData;
    private ArrayList<DTOCheckBox> myLanguages;
    private ArrayList<DTOCheckBox> myGrades;
    SessionManager sessionManager;

    public FragNewTutorSetup() {
        // Required empty public constructor
    }

    /**
     * The bundle is expected to carry a Serializable Data under ConstAndStuff.PROFILE_DATA, which
     * onCreate reads back.
     */
    public static FragNewTutorSetup newInstance(Bundle bundle) {
        FragNewTutorSetup fragment = new FragNewTutorSetup();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_new_tutor_setup, container, false);
        ButterKnife.bind(this,v);

        // The factory's create builds a new PaperViewModel directly, so each onCreateView gets a
        // fresh instance not tied to this fragment's ViewModelStore. Its create(getActivity())
        // call must run before init reads getAllListing.
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
                .create(PaperViewModel.class);
        mWordViewModel.create(getActivity());
        // The selection lists are rebuilt every time the view is created, so a recreated view
        // starts with nothing chosen.
        dtoUser = new DTOUser();
        languages = new ArrayList<>();
        grades = new ArrayList<>();
        subjects = new ArrayList<>();
        mySubjects =  new ArrayList<>();
        myLanguages =  new ArrayList<>();
        myGrades =  new ArrayList<>();
        rvLanguage = (RecyclerView) v.findViewById(R.id.rv_language);
        rvGrades = (RecyclerView) v.findViewById(R.id.rv_grades);
        rvSubjects = (RecyclerView) v.findViewById(R.id.rv_subjects);
        tietBio = (TextInputEditText) v.findViewById(R.id.et_bio);
        // Validation runs on each keystroke so the finish button reflects the bio as it is typed.
        tietBio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                validateData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvHeading = (TextView) v.findViewById(R.id.tv_heading);
        btnSelectSubjects = v.findViewById(R.id.btn_select_subjects);
        // The 1 and 2 come back as the count argument of onImageClicked, mapping taps to
        // myLanguages and myGrades respectively.
        adapterLanguage = new CheckBoxAdapter(getContext(),1);
        adapterGrades = new CheckBoxAdapter(getContext(),2);
        gray = getResources().getColor(R.color.gray300);
        black = getResources().getColor(R.color.black);
        white = getResources().getColor(R.color.white);
        blue = getResources().getColor(R.color.colorAccent);
        v.findViewById(R.id.img_cancel).setOnClickListener(view -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });
        btnFinish = (CardView) v.findViewById(R.id.btn_finish);
        btnFinish.setOnClickListener(view -> {
            clickToFinish();
        });
        tvFinish = (TextView) v.findViewById(R.id.tv_big_button);
        // The card's layout elevation is saved before it is zeroed, so validateData can restore it
        // once the form becomes complete.
        defaultElevation = btnFinish.getCardElevation();
        btnFinish.setCardElevation(0);
        // init needs the views and adapters assigned above, and validateData then sets the initial
        // disabled look.
        init();
        validateData();

        return v;
    }

    /**
     * The button is enabled only if every list has at least one entry and the bio is non-empty.
     * For example, one language, one grade, no subject and bio "Hi" leaves it gray and
     * unclickable. The bio length is measured on the raw text, so spaces alone count as content
     * here even though clickToFinish trims them.
     */
    final void validateData(){
        if (mySubjects.size()==0 || myLanguages.size()==0 || myGrades.size()==0 || tietBio.getText().length()<=0){
            btnFinish.setCardElevation(0);
            btnFinish.setClickable(false);
            btnFinish.setFocusable(false);
            btnFinish.setCardBackgroundColor(gray);
            tvFinish.setTextColor(black);
        }else {
            btnFinish.setCardElevation(defaultElevation);
            btnFinish.setClickable(true);
            btnFinish.setFocusable(true);
            btnFinish.setCardBackgroundColor(blue);
            tvFinish.setTextColor(white);
        }
    }

    /**
     * Requires at least one saved listing, because listings.get(0) throws on an empty list. The
     * heading is personalised only when a non-empty user name is stored.
     */
    private void init() {
        sessionManager = new SessionManager(getContext());
        if (sessionManager.getUserName()!=null && sessionManager.getUserName().length()>0)
            tvHeading.setText("Hey "+sessionManager.getUserName()+",");
        List<DTOSaveListing> listings = mWordViewModel.getAllListing();
        Gson g = new Gson();
        DTOSaveListing dtoSaveListing = listings.get(0);
        coreListing = g.fromJson(dtoSaveListing.getCoreData(),DTOCoreListing.class);
        languages = coreListing.getLanguages();
        // Selected flags are cleared so every checkbox starts unchecked, whatever the stored JSON
        // held.
        for (DTOCheckBox dto : languages)
            dto.setSelected(false);
        adapterLanguage.setListener(this);
        adapterLanguage.setItems(languages);
        rvLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLanguage.setAdapter(adapterLanguage);
        grades = coreListing.getGrades();
        for (DTOCheckBox dto : grades)
            dto.setSelected(false);
        adapterGrades.setListener(this);
        adapterGrades.setItems(grades);
        rvGrades.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGrades.setAdapter(adapterGrades);
        subjects = coreListing.getSubjects();
        for (DTOCheckBox dto : subjects)
            dto.setSelected(false);
        adapterSubjects = new SignupSubjectsAdapter(mySubjects);

        adapterSubjects.setRemoveable(false);
        // Tapping a chosen subject clears its flag and drops it from both the adapter and
        // mySubjects.
        adapterSubjects.setClickListener(position -> {
            position.setSelected(false);
            adapterSubjects.removeItem(position);
            mySubjects.remove(position);
        });
        btnSelectSubjects.setOnClickListener(view -> {
            // The picker receives the full subjects list, and each subject's selected flag tells
            // the listener whether to add or remove it.
            FragSignupSubjectPicker subjectPicker = FragSignupSubjectPicker.newInstance(subjects);
            subjectPicker.setMulti(true);
            subjectPicker.setSubjectEditListener(new SignupSubjectEditListener() {
                @Override
                public void onSubjectEdit(DTOCheckBox sub) {
                    if (sub.isSelected()){
                        mySubjects.add(sub);
                    }else {
                        // Removal goes through List.remove, so it matches the subject by equals.
                        mySubjects.remove(sub);
                    }
                    // The adapter is refreshed with the current list before revalidating, so the
                    // shown chips and the button state stay in step.
                    adapterSubjects.setSubjects(mySubjects);
                    validateData();
                }
            });
            subjectPicker.show(getActivity().getSupportFragmentManager(),"subject_picker");
        });

        rvSubjects.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubjects.setAdapter(adapterSubjects);
    }

    /**
     * UserDetail serves only to carry type 3 into dtoUser. The three selection lists and the
     * trimmed bio go into the tutor data sent to the server.
     */
    public void clickToFinish() {
        UserDetail user = new UserDetail();
        DTOUserData dtoUserData = new DTOUserData();
        user.setUserType(3);
        user.setId(SessionManager.getUserServerId());
        dtoUserData.setEducationLevel(myGrades);
        dtoUserData.setLanguage(myLanguages);
        dtoUserData.setSubject(mySubjects);
        dtoUserData.setLongBio(tietBio.getText().toString().trim());
        dtoUser.setUserType(user.getUserType());
        dtoUser.setDtoTutor(dtoUserData);
        updateUserProfile(dtoUser);
    }

    private void updateUserProfile(DTOUser dtoUser) {
        CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("Profile updating...");
        dialog.show();
        // Logs each outgoing subject's name and id before the request is made.
        Log.d("KHB-FragNewTutorSetup", "My subjects!");
        for (DTOCheckBox localSub : dtoUser.getDtoTutor().getSubject()){
            Log.d("KHB-FragNewTutorSetup", localSub.getName()+"_"+localSub.getId());
        }
        // The progress dialog is dismissed first on every reply. When the response is null or an
        // error is present, nothing further happens and the user stays on this screen.
        RestClient.updateUserType(dtoUser, (response, error) -> {
            dialog.dismiss();
            if (response!=null && error ==null){
                if (response.getResponseCode()==1) {
                    // The same token and server id are stored again with user type 3.
                    sessionManager.signInUser(SessionManager.getToken(), SessionManager.getUserServerId(), 3);
                    getActivity().getSupportFragmentManager().popBackStack();
                    // Subscribes to a Firebase topic named after the user's server id.
                    FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(SessionManager.getUserServerId()));
                    // Subject data is saved as JSON when either list is present, but topic
                    // subscriptions are made only for entries in getSubjectList, one per subject
                    // id.
                    if (response.getData().getSubjectList() != null || response.getData().getStdentSubjectList()!=null ){
                        sessionManager.setSubjectData(new Gson().toJson(response.getData()));
                        if (response.getData().getSubjectList() != null && response.getData().getSubjectList().size()>0){
                            for (DTOCheckBox checkBox : response.getData().getSubjectList()) {
                                Log.d("KHB-FragNewTutorSetup",
                                        "I'll be subscribing to " + checkBox.getId()+
                                                " which is "+checkBox.getName());
                                FirebaseMessaging.getInstance().subscribeToTopic(checkBox.getId()+"");
                            }
                        }
                    }
                    // The hosting activity is finished and SplashActivity is started, so the app
                    // reloads with the new user type.
                    getActivity().finish();
                    getActivity().startActivity(new Intent(getContext(), SplashActivity.class));
                }else {
                    // A response code other than 1 shows the server's message and keeps the form
                    // open.
                    Toast.makeText(getContext(), ""+response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * The count argument picks the list to update: 1 means languages and 2 means grades. Any other
     * value changes nothing but still revalidates.
     */
    @Override
    public void onImageClicked(DTOCheckBox dto, boolean selected, int count) {
        switch (count) {
            case 1:
                if (selected) {
                    dto.setSelected(true);
                    myLanguages.add(dto);
                } else {
                    dto.setSelected(false);
                    myLanguages.remove(dto);
                }
                break;
            case 2:
                if (selected) {
                    dto.setSelected(true);
                    myGrades.add(dto);
                } else {
                    dto.setSelected(false);
                    myGrades.remove(dto);
                }
                break;
        }
        validateData();
    }
}
