/*
 * Shows and edits a tutor's profile. This covers name and short bio, long bio, languages, grade
 * levels, subjects, bank account details and profile picture, plus log-out and account deletion.
 * The Data object from the fragment arguments is shared mutable state: each edit writes into it
 * and then resends the whole object through updateUserProfile, while cards, subjects, pictures,
 * logout and deletion use their own RestClient calls. Language, grade and subject choices are
 * matched against a catalog parsed from the first cached listing row in PaperViewModel, so that
 * row must exist before the view is created. Checkbox lists switch mode by rebuilding their
 * adapters over the same lists, and toggles come back through onImageClicked.
 */
package com.mibetra.dontfail.fragments.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fxn.pix.Pix;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.adapters.checkboxs.CheckBoxAdapter;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnCheckBoxClick;
import com.mibetra.dontfail.adapters.generic_adapter.click_events.OnSingleItemClick;
import com.mibetra.dontfail.adapters.singupsubjectadd.SignupAddSubjectAdapter;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentTutorProfileBinding;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.profile.CardDetail;
import com.mibetra.dontfail.models.profile.DTOAddCard;
import com.mibetra.dontfail.models.profile.DTOCardDetailStudent;
import com.mibetra.dontfail.models.profile.DTODeleteCard;
import com.mibetra.dontfail.models.profile.DTODeleteSubject;
import com.mibetra.dontfail.models.profile.DTODeleteTutor;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.profile.Grade;
import com.mibetra.dontfail.models.profile.Language;
import com.mibetra.dontfail.models.profile.Subject;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomDialogSorry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.ImageCompressor;
import com.mibetra.dontfail.utils.SessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to its own adapters: checkbox toggles arrive in onImageClicked and subject removals in
 * onClickToRemove, both editing the fragment's lists directly.
 */
public class FragTutorProfile extends Fragment implements OnSingleItemClick, OnCheckBoxClick {

    /**
     * Passed to Pix.start and matched in onActivityResult to pick out the picker's result; the
     * permission request uses its own code, 9921.
     */
    private static final int REQUEST_CODE = 12123;

    /**
     * Passed to Pix.start as the picker's count argument; onActivityResult still loops over every
     * path it gets back.
     */
    private int PICS_COUNT = 1;

    private SignupAddSubjectAdapter adapterAdd;
    private ArrayAdapter<String> adapter;
    /**
     * Full subject catalog from the cached core listing; the autocomplete pick is matched against
     * it by name.
     */
    private ArrayList<DTOCheckBox> subjectList = new ArrayList<>();
    /**
     * Subjects the tutor has chosen; tvBtnDoneClick turns this list into the profile's subjects
     * and the session copy. When filled from the profile it holds the same DTOCheckBox objects as
     * subjectListToShow.
     */
    private ArrayList<DTOCheckBox> subjectListToSend = new ArrayList<>();
    /**
     * Subjects displayed in rvSubject; every add and remove changes it together with
     * subjectListToSend.
     */
    private ArrayList<DTOCheckBox> subjectListToShow = new ArrayList<>();
    private DTOCoreListing coreListing;
    private CheckBoxAdapter adapterLanguage;
    private CheckBoxAdapter adapterGrades;
    /**
     * Catalog languages carrying their selected flags; every adapterLanguage built in this class
     * is given this same list object.
     */
    private ArrayList<DTOCheckBox> listLanguage = new ArrayList<>();
    /**
     * Languages currently chosen; clickToUpdateLanguage converts it into the profile's language
     * list.
     */
    private ArrayList<DTOCheckBox> listLanguageToUpdate = new ArrayList<>();
    /**
     * Catalog grades with selected flags, shared by every adapterGrades built here.
     */
    private ArrayList<DTOCheckBox> listGrades = new ArrayList<>();
    /**
     * Grades currently chosen; clickToUpdateLevel converts it into the profile's grades and the
     * session copy.
     */
    private ArrayList<DTOCheckBox> listGradesToUpdate = new ArrayList<>();


    /**
     * Profile from the arguments; every save writes into this object and then sends all of it, so
     * it is the one source for updateUserProfile.
     */
    private Data profileData;
    /**
     * Names offered by the autocomplete; picked names are taken out and removed subjects put back.
     */
    private ArrayList<String> subjectArray = new ArrayList<>();
    /**
     * Core listing parsed in onCreateView for the language and grade catalogs; coreListing is a
     * second parse of the same cached row, made in showSubjectDetail.
     */
    private DTOCoreListing coreListingData;
    private PaperViewModel mWordViewModel;
    private ArrayList<DTOCheckBox> language = new ArrayList<>();
    private ArrayList<DTOCheckBox> grades = new ArrayList<>();
    FragmentTutorProfileBinding dataBinding;
    SessionManager sessionManager;


    /**
     * The bundle must carry a Data object under ConstAndStuff.PROFILE_DATA; onCreate reads it back
     * and onCreateView dereferences it without checking for null.
     */
    public static FragTutorProfile newInstance(Bundle b) {
        FragTutorProfile f = new FragTutorProfile();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profileData = (Data) getArguments().getSerializable(ConstAndStuff.PROFILE_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflation comes first because ButterKnife binds the @OnClick handlers against this root
        // view.
        dataBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_tutor_profile, container, false);
        ButterKnife.bind(this, dataBinding.getRoot());

        App application = App.getInstance();

        //Creating our view model
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(PaperViewModel.class);
        // Called before getAllListing below, which supplies the cached catalog row.
        mWordViewModel.create(getActivity());

        dataBinding.setProfile(profileData);

        List<DTOSaveListing> subjectList = null;
        subjectList = mWordViewModel.getAllListing();

        // Only the first cached row is used; with an empty cache get(0) throws
        // IndexOutOfBoundsException, so the listing must already be saved when this screen opens.
        DTOSaveListing data = subjectList.get(0);

        String coreData = data.getCoreData();
        // The row keeps the core listing as a JSON string, parsed with Gson into its languages,
        // grades and subjects.
        coreListingData = new Gson().fromJson(coreData, DTOCoreListing.class);
        sessionManager = new SessionManager(getContext());
        // Both fill their lists before the adapters receive them, so the lists start with the
        // tutor's current picks already marked.
        addLanguageData();
        addGradeData();

        // Starts in mode 3, the same value clickToUpdateLanguage uses after saving; onImageClicked
        // does nothing for 3, and clickToEditLanguage switches to 1.
        adapterLanguage = new CheckBoxAdapter(getContext(), 3);
        adapterLanguage.setListener(this);
        dataBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvLanguage.setAdapter(adapterLanguage);
        adapterLanguage.setItems(listLanguage);

        // Grades also start in mode 3; clickToEditLevel switches to 2.
        adapterGrades = new CheckBoxAdapter(getContext(), 3);
        adapterGrades.setListener(this);
        dataBinding.rvGradLevels.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvGradLevels.setAdapter(adapterGrades);
        adapterGrades.setItems(listGrades);

        // getCardDetails() is checked for null here, as in setTutorDetails. This fills
        // the edit fields from the first card only.
        if (profileData.getTutor().getCardDetails() != null && profileData.getTutor().getCardDetails().size() > 0) {
            dataBinding.etAccountNumber.setText(profileData.getTutor().getCardDetails().get(0).getAccountNumber());
            dataBinding.etAccountHolder.setText(profileData.getTutor().getCardDetails().get(0).getAccountHolder());
            dataBinding.etBankName.setText(profileData.getTutor().getCardDetails().get(0).getBankName());
        }


        // Live counter for the long bio: 37 typed characters show "37/200". The count is only
        // displayed; the text is not cut here.
        dataBinding.etShortBio2ndTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataBinding.tvBioCounter2ndtime.setText(s.toString().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same counter for the short bio, shown against 50.
        dataBinding.etShortBio.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dataBinding.tvBioCounter.setText(s.toString().length() + "/50");
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Keeps the account number as groups of four digits split by single spaces, at most 16
        // digits and 19 characters in total.
        dataBinding.etAccountNumber.addTextChangedListener(new TextWatcher() {
            private static final char DIVIDER = ' ';
            private static final int DIVIDER_MODULO = 5;
            private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1;
            // 16 digits plus 3 dividers gives 19 characters.
            private static final int TOTAL_SYMBOLS = 19;
            private static final int TOTAL_DIGITS = 16;

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                // Clears any "Required" error left by saveAccountClick as soon as the user types.
                dataBinding.etAccountNumber.setError(null);
                // 19 characters is a complete formatted number, so focus moves on to tvBankName.
                if(s.length()==19){
                    dataBinding.tvBankName.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Replacing the text fires this watcher again; the rebuilt string passes
                // isInputCorrect on that pass, so only one rewrite happens.
                if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    s.replace(0, s.length(), buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
                }
            }

            // Accepts at most 19 characters where indexes 4, 9 and 14 (every fifth character) are
            // spaces and every other character is a digit. "1234 5678" passes; "12345" fails
            // because index 4 is a digit, which triggers a rewrite to "1234 5".
            private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider) {
                boolean isCorrect = s.length() <= totalSymbols;
                for (int i = 0; i < s.length(); i++) {
                    if (i > 0 && (i + 1) % dividerModulo == 0) {
                        isCorrect &= divider == s.charAt(i);
                    } else {
                        isCorrect &= Character.isDigit(s.charAt(i));
                    }
                }
                return isCorrect;
            }

            // Appends the digits and adds a space after the 4th, 8th and 12th digit (indexes 3, 7,
            // 11). Index 15 fails the length check, so no trailing space follows the 16th digit.
            // Digits 1 to 9 give "1234 5678 9".
            private String buildCorrectString(char[] digits, int dividerPosition, char divider) {
                final StringBuilder formatted = new StringBuilder();

                for (int i = 0; i < digits.length; i++) {
                    // Unfilled slots keep the char value 0 from array creation and are skipped;
                    // they are always at the end because getDigitArray fills from index 0 upward.
                    if (digits[i] != 0) {
                        formatted.append(digits[i]);
                        if ((i > 0) && (i < (digits.length - 1)) && (((i + 1) % dividerPosition) == 0)) {
                            formatted.append(divider);
                        }
                    }
                }

                return formatted.toString();
            }

            // Copies up to size digits in order, dropping spaces and other characters; a 17th
            // digit is discarded.
            private char[] getDigitArray(final Editable s, final int size) {
                char[] digits = new char[size];
                int index = 0;
                for (int i = 0; i < s.length() && index < size; i++) {
                    char current = s.charAt(i);
                    if (Character.isDigit(current)) {
                        digits[index] = current;
                        index++;
                    }
                }
                return digits;
            }
        });



        // setTutorDetails runs after the watchers are attached, so loading the saved bios also
        // sets both counters to their lengths.
        showSubjectDetail();

        setTutorDetails();

        return dataBinding.getRoot();
    }

    /**
     * Rebuilds listLanguage from the catalog. Each entry whose id matches one of the tutor's
     * languages is marked selected, and a copy with the profile's id and title is added to
     * listLanguageToUpdate. The selected flag is set on the catalog objects themselves, so
     * listLanguage and coreListingData hold the same instances.
     */
    private void addLanguageData() {
        listLanguage.clear();
        listLanguageToUpdate.clear();
        for (DTOCheckBox obj : coreListingData.getLanguages()) {
                for (Language langGrad : profileData.getTutor().getLanguage()) {
                    if (obj.getId() == langGrad.getLanguageId()) {
                        obj.setSelected(true);
                        DTOCheckBox checkBox = new DTOCheckBox(langGrad.getLanguageId(), langGrad.getTitle());
                        listLanguageToUpdate.add(checkBox);
                    }
                }
            listLanguage.add(obj);
        }

    }

    /**
     * Same matching for grades, except the collected copies take their name from the catalog entry
     * rather than the profile's grade title.
     */
    private void addGradeData() {
        listGrades.clear();
        listGradesToUpdate.clear();
        for (DTOCheckBox obj : coreListingData.getGrades()) {
            for (Grade g : profileData.getTutor().getGrades()) {
                if (obj.getId() == g.getGradesId()) {
                    obj.setSelected(true);
                    DTOCheckBox checkBox = new DTOCheckBox(obj.getId(), obj.getName());
                    listGradesToUpdate.add(checkBox);
                }
            }
            listGrades.add(obj);
        }



    }

    /**
     * Replaces the activity container with the verification screen and adds the step to the back
     * stack, so Back returns here.
     */
    @OnClick(R.id.tcl_click_to_verify)
    void clickToGetVerified() {
        Bundle b = new Bundle();
        b.putSerializable(ConstAndStuff.PROFILE_DATA, profileData);

        FragmentManager fld = getActivity().getSupportFragmentManager();
        fld.beginTransaction()
                .replace(R.id.container, FragGetVerified.newInstance(null)).addToBackStack(null).commit();
    }

    /**
     * Three views open the transaction history, each stacked over this fragment on the back stack.
     */
    @OnClick({R.id.tv_transaction_history, R.id.imgTransactionHistory, R.id.imgTransaction})
    public void onClickToHelp() {
        FragmentManager fld = getActivity().getSupportFragmentManager();
        fld.beginTransaction().replace(R.id.container, FragTransactionHistory.newInstance(new Bundle())).addToBackStack(null).commit();

    }

    /**
     * true selects the logout wiring of the shared confirm dialog.
     */
    @OnClick(R.id.btn_new_logout)
    public void onclicknewLogout() {
        showDialogToLogoutOrDelete(true);

    }

    /**
     * false selects the account-deletion wiring of the shared confirm dialog.
     */
    @OnClick(R.id.btn_new_deleteAccout)
    public void onClicknewDeleteAccout() {
        showDialogToLogoutOrDelete(false);
    }

    /**
     * Leaves language edit mode. It swaps the Update link for Edit and rebuilds the adapter in
     * mode 3 over the same listLanguage. It then copies listLanguageToUpdate into Language objects
     * on the profile and sends the whole profile.
     */
    @OnClick(R.id.tv_language_updat)
    public void clickToUpdateLanguage(){
        dataBinding.tvLanguageUpdat.setVisibility(View.INVISIBLE);
        dataBinding.tvLanguageEdit.setVisibility(View.VISIBLE);

        adapterLanguage = new CheckBoxAdapter(getContext(), 3);
        adapterLanguage.setListener(this);
        dataBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvLanguage.setAdapter(adapterLanguage);
        adapterLanguage.setItems(listLanguage);

        ArrayList<Language> list = new ArrayList<>();
        for(DTOCheckBox dtoCheckBox: listLanguageToUpdate){
            Language lang = new Language();
            lang.setLanguageId(dtoCheckBox.getId());
            lang.setTitle(dtoCheckBox.getName());
            list.add(lang);
        }

        profileData.getTutor().setLanguage(list);
        updateUserProfile(profileData);
    }



    /**
     * Enters edit mode with adapter mode 1, the value onImageClicked treats as a language toggle.
     * Because the list object is shared, toggles made here stay visible after switching back.
     */
    @OnClick(R.id.tv_language_edit)
    public void clickToEditLanguage() {

        dataBinding.tvLanguageEdit.setVisibility(View.INVISIBLE);
        dataBinding.tvLanguageUpdat.setVisibility(View.VISIBLE);

        adapterLanguage = new CheckBoxAdapter(getContext(), 1);
        adapterLanguage.setListener(this);
        dataBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvLanguage.setAdapter(adapterLanguage);
        adapterLanguage.setItems(listLanguage);

    }

    /**
     * Leaves grade edit mode like clickToUpdateLanguage. It also writes the chosen grades into the
     * sign-in response kept in the session, so the stored copy and the profile agree.
     */
    @OnClick(R.id.tv_level_updat)
    public void clickToUpdateLevel(){
        dataBinding.tvLevelUpdat.setVisibility(View.INVISIBLE);
        dataBinding.tvLevelEdit.setVisibility(View.VISIBLE);

        adapterGrades = new CheckBoxAdapter(getContext(), 3);
        adapterGrades.setListener(this);
        dataBinding.rvGradLevels.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvGradLevels.setAdapter(adapterGrades);
        adapterGrades.setItems(listGrades);

        SessionManager session = new SessionManager( getActivity());
        String json = session.getSubjectListing();
        // The session JSON read by getSubjectListing is parsed here; its tutor grade list is
        // replaced and the result is written back with setSubjectData.
        DTOSigninResponse response = new Gson().fromJson(json, DTOSigninResponse.class);

        ArrayList<Grade> list = new ArrayList<>();
        for(DTOCheckBox dtoCheckBox: listGradesToUpdate){
            Grade lang = new Grade();
            lang.setGradesId(dtoCheckBox.getId());
            lang.setTitle(dtoCheckBox.getName());
            list.add(lang);
        }

        response.setTutorGradList(listGradesToUpdate);
        sessionManager.setSubjectData(new Gson().toJson(response));
        profileData.getTutor().setGrades(list);
        updateUserProfile(profileData);
    }
    /**
     * Enters grade edit mode with adapter mode 2, the value onImageClicked treats as a grade
     * toggle.
     */
    @OnClick(R.id.tv_level_edit)
    public void clickToEditLevel() {

        dataBinding.tvLevelEdit.setVisibility(View.INVISIBLE);
        dataBinding.tvLevelUpdat.setVisibility(View.VISIBLE);

        adapterGrades = new CheckBoxAdapter(getContext(), 2);
        adapterGrades.setListener(this);
        dataBinding.rvGradLevels.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvGradLevels.setAdapter(adapterGrades);
        adapterGrades.setItems(listGrades);
    }



    /**
     * Closes the name and short-bio editor, shows the typed text in the header, stores trimmed
     * values on the profile and sends it. The header changes before the server answers and is not
     * reverted if the save fails.
     */
    @OnClick(R.id.etBtn_save_profile)
    public void saveClick() {
        dataBinding.cvProfile.setVisibility(View.VISIBLE);
        dataBinding.cvEditProfile.setVisibility(View.GONE);
        dataBinding.tvProfile.setText(""+dataBinding.etDisplayName.getText().toString());
        dataBinding.tvDetail.setText(""+dataBinding.etShortBio.getText().toString());
        profileData.getUserDetail().setName(dataBinding.etDisplayName.getText().toString().trim());
        profileData.getTutor().setShortBio(dataBinding.etShortBio.getText().toString().trim());
        updateUserProfile(profileData);
    }

    /**
     * Shows the editor card in place of the display card; the fields keep whatever text they last
     * had.
     */
    @OnClick(R.id.etBtn_edit_profile)
    public void editClick() {
        dataBinding.cvProfile.setVisibility(View.GONE);
        dataBinding.cvEditProfile.setVisibility(View.VISIBLE);
    }


    //EDIT AND SAVE BIO CLICK
    @OnClick(R.id.tvBtnEditBio)
    public void tvEditBioClick(){
        // Swaps the long-bio text for its editor and the Edit link for Save.
        dataBinding.tvBiAboutYourSelf.setVisibility(View.GONE);
        dataBinding.clEditBioText.setVisibility(View.VISIBLE);
        dataBinding.tvBtnSaveBio.setVisibility(View.VISIBLE);
        dataBinding.tvBtnEditBio.setVisibility(View.GONE);
    }
    /**
     * Reverses tvEditBioClick, shows the typed long bio, and saves its trimmed form as the
     * profile's long bio.
     */
    @OnClick(R.id.tvBtnSaveBio)
    public void btnSaveBioClick(){
        dataBinding.tvBiAboutYourSelf.setVisibility(View.VISIBLE);
        dataBinding.clEditBioText.setVisibility(View.GONE);
        dataBinding.tvBtnSaveBio.setVisibility(View.GONE);
        dataBinding.tvBtnEditBio.setVisibility(View.VISIBLE);
        dataBinding.tvBiAboutYourSelf.setText(""+dataBinding.etShortBio2ndTime.getText().toString());
        profileData.getTutor().setLongBio(dataBinding.etShortBio2ndTime.getText().toString().trim());
        updateUserProfile(profileData);
    }


    /**
     * With no card saved, tapping the placeholder opens the account editor.
     */
    @OnClick(R.id.tv_when_card_empty)
    public void clickWhenNoCardEnter(){
        dataBinding.clAccDetailEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the picker only once storage write permission is held. Otherwise it asks with code
     * 9921, and onRequestPermissionsResult starts the picker if the user grants it.
     */
    @OnClick(R.id.imgViewProfile)
    public void changeProfileImage() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    9921);
            return;
        }
        else
            Pix.start(this, REQUEST_CODE,  PICS_COUNT);

    }

    /**
     * Swaps the account summary for its editor.
     */
    @OnClick(R.id.tvBtnEditAccount)
    public void btnEditAccountClick() {
        dataBinding.clAccDetailEdit.setVisibility(View.VISIBLE);
        dataBinding.clAccDetailTop.setVisibility(View.GONE);
    }
    /**
     * Handles three cases. All four fields empty closes the editor without saving. Some but not
     * all filled marks each empty field "Required" and keeps the editor open. All filled shows the
     * values in the summary and saves, updating the first existing card under its id, otherwise
     * creating one through addCard.
     */
    @OnClick(R.id.tvBtnSaveAccount)
    public void saveAccountClick() {
        if (dataBinding.etAccountNumber.getText().length() > 0 || dataBinding.etAccountHolder.getText().length() > 0 || dataBinding.etBankName.getText().length() > 0 || dataBinding.etBankCode.getText().length() > 0) {
            if (dataBinding.etAccountNumber.getText().length() > 0 && dataBinding.etAccountHolder.getText().length() > 0 && dataBinding.etBankName.getText().length() > 0 && dataBinding.etBankCode.getText().length() > 0) {
                dataBinding.clAccDetailEdit.setVisibility(View.GONE);
                dataBinding.clAccDetailTop.setVisibility(View.VISIBLE);

                dataBinding.tvAccountNumber.setText(dataBinding.etAccountNumber.getText().toString().trim());
                dataBinding.tvBankName.setText(dataBinding.etBankName.getText().toString().trim());
                dataBinding.tvAccountHolderName.setText(dataBinding.etAccountHolder.getText().toString().trim());
                dataBinding.tvBranchCode.setText(dataBinding.etBankCode.getText().toString().trim());

                CardDetail data = new CardDetail();
                data.setAccountNumber(dataBinding.etAccountNumber.getText().toString().trim());
                data.setBankName(dataBinding.etBankName.getText().toString().trim());
                data.setBranchCode(dataBinding.etBankCode.getText().toString().trim());
                data.setAccountHolder(dataBinding.etAccountHolder.getText().toString().trim());
                // Uses the same non-empty check as onCreateView, so a tutor with a null or empty
                // card list goes through addCard.
                if (profileData.getTutor().getCardDetails() != null && profileData.getTutor().getCardDetails().size() > 0) {
                    data.setId(profileData.getTutor().getCardDetails().get(0).getId());
                    updateTutorCard(data);
                } else {
                    addCard();
                }

            } else {
                if (dataBinding.etAccountNumber.getText().length() <= 0) {
                    dataBinding.etAccountNumber.setError("Required");
                }
                if (dataBinding.etAccountHolder.getText().length() <= 0) {
                    dataBinding.etAccountHolder.setError("Required");
                }
                if (dataBinding.etBankName.getText().length() <= 0) {
                    dataBinding.etBankName.setError("Required");
                }
                if (dataBinding.etBankCode.getText().length() <= 0) {
                    dataBinding.etBankCode.setError("Required");
                }
            }

        } else {
            dataBinding.clAccDetailEdit.setVisibility(View.GONE);
            dataBinding.clAccDetailTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a new card. Response code 1 leaves the profile as addCard set it. Any other code, or a
     * transport error, sets the profile's card list to null and offers a retry dialog while the
     * fragment still has a context.
     */
    private void addNewCard(DTOAddCard card) {
        CustomIndeterminateDialog pDialge = new CustomIndeterminateDialog(getContext());
        pDialge.setMessage("Saving...");
        pDialge.show();

        RestClient.addCardDetail(card, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                pDialge.dismiss();
                if (response != null && error == null) {
                    if (response.getResponseCode() != 1) {
                        profileData.getTutor().setCardDetails(null);
                        if (getContext() != null) {
                            showDialogeRetry(response.getMessage());
                        }

                    }
                } else if (response == null && error != null) {
                    profileData.getTutor().setCardDetails(null);
                    if (getContext() != null) {
                        showDialogeRetry("Could not to server!");
                    }
                }
            }
        });
    }

    /**
     * Deletes the first saved card. With no card it shows "Please add new Card!". A card whose id
     * is 0 shows "Please refresh the page!" and nothing is sent; addCard builds its local card
     * without calling setId.
     */
    @OnClick(R.id.tv_btn_delete_account)
    public void btnDeleteAccount() {
        if (profileData.getTutor().getCardDetails() != null && profileData.getTutor().getCardDetails().size() > 0) {
            if (profileData.getTutor().getCardDetails().get(0).getId() != 0) {
                final CustomIndeterminateDialog pDialoge = new CustomIndeterminateDialog(getContext());
                pDialoge.setMessage("Deleting");
                pDialoge.show();
                DTODeleteCard data = new DTODeleteCard();
                data.setCardId(profileData.getTutor().getCardDetails().get(0).getId());
                data.setUserType(2);
                RestClient.deleteBankDetail(data, new APIResultListener<APIResponse<String>>() {
                    @Override
                    public void onAPIResult(APIResponse<String> response, String error) {
                        pDialoge.dismiss();
                        if (response != null && error == null) {
                            // On code 1 the summary reads N/A and the edit fields are emptied; the
                            // card list is now null, so the next save goes through addCard.
                            if (response.getResponseCode() == 1) {
                                profileData.getTutor().setCardDetails(null);
                                dataBinding.tvAccountNumber.setText("N/A");
                                dataBinding.tvBankName.setText("N/A");
                                dataBinding.tvAccountHolderName.setText("N/A");

                                dataBinding.etAccountNumber.setText("");
                                dataBinding.etBankName.setText("");
                                dataBinding.etAccountHolder.setText("");
                                dataBinding.etBankCode.setText("");
                            }
                        } else if (response == null && error != null) {
                            Log.e("tag", error);
                        }
                    }
                });

            } else {
                Snackbar.make(getView(), "Please refresh the page!", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(getView(), "Please add new Card!", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Reveals the subject search in place of the add button; picks stay local until tvBtnDoneClick
     * sends them.
     */
    @OnClick(R.id.btnAddNewSubject)
    public void addNewSubjectButtonClick() {
        dataBinding.clSearchSubject.setVisibility(View.VISIBLE);
        dataBinding.clAddSubjectButton.setVisibility(View.GONE);
    }
    //DELETE PICTURE CLICK
    @OnClick(R.id.imgDeleteProfilePicture)
    public void deleteProfilePicture() {
        // Resets the edit preview at once; deleteImage then clears the stored image and sets a
        // placeholder path on the server.
        dataBinding.imgDeleteProfilePicture.setVisibility(View.GONE);
        dataBinding.imgProfileEdit.setImageDrawable(getResources().getDrawable(R.drawable.ic_account));
        deleteImage();
    }


    /**
     * Closes the search, then saves subjectListToSend into both the session's sign-in response and
     * the profile, and sends the profile. Each Subject gets the catalog id as both id and
     * subjectId. If the stored response has no student subject list, nothing is saved and the user
     * is asked to log in again.
     */
    @OnClick(R.id.tv_btn_done)
    public void tvBtnDoneClick() {
        dataBinding.clSearchSubject.setVisibility(View.GONE);
        dataBinding.clAddSubjectButton.setVisibility(View.VISIBLE);
        dataBinding.atcSearchSubject.setText("");


        SessionManager session = new SessionManager( getActivity());
        String json = session.getSubjectListing();
        DTOSigninResponse response = new Gson().fromJson(json, DTOSigninResponse.class);

        List<Subject> list = new ArrayList<>();
        for (DTOCheckBox dtoCheckBox : subjectListToSend) {
            Subject sub = new Subject();
            sub.setId(dtoCheckBox.getId());
            sub.setSubjectId(dtoCheckBox.getId());
            sub.setTitle(dtoCheckBox.getName());
            list.add(sub);
        }
        if (response.getStdentSubjectList() != null) {

            response.setSubjectList(subjectListToSend);
            sessionManager.setSubjectData(new Gson().toJson(response));
            profileData.getTutor().setSubjects(list);

        updateUserProfile(profileData);
        } else {
            Toast.makeText(getContext(), "Please re-login to process!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Single-item clicks from the adapters are ignored.
     */
    @Override
    public void onItemClicked(Object item) {
    }

    /**
     * Second delete control; same confirm flow as onClicknewDeleteAccout.
     */
    @OnClick(R.id.tv_delete_tutor_account)
    public void tvDeleteTutorAccount() {
        showDialogToLogoutOrDelete(false);

    }

    /**
     * Second logout control; same confirm flow as onclicknewLogout.
     */
    @OnClick(R.id.tv_logout)
    public void tvLogout() {
        showDialogToLogoutOrDelete(true);
    }


    /**
     * Closes the account editor without saving; typed values remain in the fields.
     */
    @OnClick(R.id.tv_btn_delete_while_editing)
    public void tvbtnDeleteWhileEditingClick() {
        dataBinding.clAccDetailEdit.setVisibility(View.GONE);
        dataBinding.clAccDetailTop.setVisibility(View.VISIBLE);
    }


    /**
     * Sets up the chosen-subject list and the autocomplete. It reparses the cached core listing
     * into coreListing and clears all four subject lists. It then loads every catalog name into
     * subjectArray and every catalog entry into subjectList. Finally it copies the tutor's
     * subjects into subjectListToShow and subjectListToSend, each as one DTOCheckBox shared by
     * both lists.
     */
    private void showSubjectDetail() {

        adapterAdd = new SignupAddSubjectAdapter(getContext());
        adapterAdd.setListener(this);
        dataBinding.rvSubject.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvSubject.setAdapter(adapterAdd);
        dataBinding.rvSubject.setNestedScrollingEnabled(false);
        dataBinding.rvSubject.setHasFixedSize(false);

        List<DTOSaveListing> mlist = null;
        mlist = mWordViewModel.getAllListing();
        DTOSaveListing data = mlist.get(0);
        String coreData = data.getCoreData();

        coreListing = new Gson().fromJson(coreData, DTOCoreListing.class);
        subjectArray.clear();
        subjectList.clear();
        subjectListToShow.clear();
        subjectListToSend.clear();
        for (DTOCheckBox m : coreListing.getSubjects()) {
            subjectArray.add(m.getName());

        }
        subjectList.addAll(coreListing.getSubjects());
        for (Subject sub : profileData.getTutor().getSubjects()) {
            DTOCheckBox cBox = new DTOCheckBox(sub.getSubjectId(), sub.getTitle());
            subjectListToShow.add(cBox);
            subjectListToSend.add(cBox);
        }

        // rvSubject is made visible here only when the tutor already has subjects; otherwise the
        // autocomplete listener reveals it after a pick.
        if (profileData.getTutor().getSubjects().size() > 0) {
            dataBinding.rvSubject.setVisibility(View.VISIBLE);
            adapterAdd.setItems(subjectListToShow);
            adapterAdd.notifyDataSetChanged();
        }

        adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_subject_act,
                R.id.tv_subject, subjectArray);
        dataBinding.atcSearchSubject.setAdapter(adapter);
        // Suggestions appear after one typed character.
        dataBinding.atcSearchSubject.setThreshold(1);
        dataBinding.atcSearchSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The pick is read back from the field text, not from the clicked position. It is
                // matched against the catalog by trimmed, case-insensitive name, and every catalog
                // entry with that name is added.
                String selectedName = dataBinding.atcSearchSubject.getText().toString().trim();
                dataBinding.atcSearchSubject.setText("");
                for (DTOCheckBox subject : subjectList) {
                    if (subject.getName().trim().equalsIgnoreCase(selectedName)) {
                        subjectListToSend.add(subject);
                        subjectListToShow.add(subject);
                    }
                }
                // The results of removeDuplicates are assigned back to the fields, and adapterAdd
                // is then given the new subjectListToShow.
                subjectListToSend = Config.removeDuplicates(subjectListToSend);
                subjectListToShow = Config.removeDuplicates(subjectListToShow);
                adapterAdd.setItems(subjectListToShow);


                // Taking the picked name out of the suggestions keeps it from being offered twice;
                // onClickToRemove puts it back.
                adapter.remove(selectedName);
                adapter.notifyDataSetChanged();

                // subjectList is the whole catalog, so this holds whenever the catalog has any
                // entry.
                if (subjectList.size() > 0) {
                    dataBinding.rvSubject.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Unlike additions, which wait for tvBtnDoneClick, a removal is sent to the server at once
     * through deleteSubject. The name then returns to subjectArray, duplicates are dropped, and
     * the suggestion adapter is refilled from it.
     */
    @Override
    public void onClickToRemove(Object item) {
        DTOCheckBox checkBox = ((DTOCheckBox) item);

        subjectListToSend.remove(checkBox);
        subjectListToShow.remove(checkBox);
        adapterAdd.remove(checkBox);
        adapterAdd.notifyDataSetChanged();

        DTODeleteSubject delete = new DTODeleteSubject();
        delete.setSubjectId(checkBox.getId());
        delete.setUserId(SessionManager.getUserServerId());
        delete.setUserType(SessionManager.getUserType(getContext()));
        deleteSubject(delete);

        subjectArray.add(checkBox.getName());
        subjectArray = Config.removeDuplicates(subjectArray);
        adapter.clear();
        adapter.addAll(subjectArray);
        adapter.notifyDataSetChanged();
    }

    /**
     * Calls the logout endpoint. Only on a response does it unsubscribe from the topic named by
     * the user's server id, sign out the session, run the onboarding logout step and restart at
     * SplashActivity. An error just closes the progress dialog.
     */
    private void logOut() {
        CustomIndeterminateDialog pBar = new CustomIndeterminateDialog(getContext());
        pBar.setMessage("Longing out");
        pBar.show();
        RestClient.logOut(new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                pBar.dismiss();
                if (response != null && error == null) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(SessionManager.getUserServerId()+"");
                    SessionManager session1 = new SessionManager(getActivity());
                    session1.signOutUser();

                    OnboardingTodoHandler.prepareForLogout(getContext());
                    getActivity().finish();
                    getActivity().startActivity(new Intent(getContext(), SplashActivity.class));
                }
            }
        });
    }

    /**
     * Fills display views and edit fields from profileData. A null short or long bio shows "N/A".
     * Counts of 0 or 1 use the singular ("1 follower", "0 question answered") and all others the
     * plural ("5 followers").
     */
    private void setTutorDetails() {
        dataBinding.tvProfile.setText(profileData.getUserDetail().getName());
        if (profileData.getTutor().getShortBio() == null) {
            dataBinding.tvDetail.setText("N/A");
            dataBinding.etShortBio.setText("");
        } else {
            dataBinding.etShortBio.setText(profileData.getTutor().getShortBio());
            dataBinding.tvDetail.setText(profileData.getTutor().getShortBio());
        }

        if(profileData.getTutor().getNoOfSubscriber()==0 || profileData.getTutor().getNoOfSubscriber() == 1){
            dataBinding.tvNoOfSubscriber.setText(profileData.getTutor().getNoOfSubscriber() +" follower");
        }
        else{
            dataBinding.tvNoOfSubscriber.setText(profileData.getTutor().getNoOfSubscriber() +" followers");
        }


        if (profileData.getTutor().getLongBio() == null) {
            dataBinding.tvBiAboutYourSelf.setText("N/A");
        } else {
            dataBinding.tvBiAboutYourSelf.setText(profileData.getTutor().getLongBio());
            dataBinding.etShortBio2ndTime.setText(profileData.getTutor().getLongBio());
        }

        if(profileData.getTutor().getNoOfQuestions() == 0 || profileData.getTutor().getNoOfQuestions() ==1){
            dataBinding.tvNoOfQuestions.setText(profileData.getTutor().getNoOfQuestions() +" question answered");
        }
        else{
            dataBinding.tvNoOfQuestions.setText(profileData.getTutor().getNoOfQuestions() +" questions answered");
        }

        // The delete-picture control appears only when the profile image differs from the default
        // image URL string resource.
        String defultimg = getResources().getString(R.string.defult_image_url);
        if(!(profileData.getUserDetail().getProfileImage().equals(defultimg))){
            dataBinding.imgDeleteProfilePicture.setVisibility(View.VISIBLE);
        }

        // Shows only the first card, matching the edit fields filled in onCreateView.
        if (profileData.getTutor().getCardDetails() != null && profileData.getTutor().getCardDetails().size() > 0) {

            String account = profileData.getTutor().getCardDetails().get(0).getAccountNumber();
            String bankName = profileData.getTutor().getCardDetails().get(0).getBankName();
            String accountHolder = profileData.getTutor().getCardDetails().get(0).getAccountHolder();
            String branchCode = profileData.getTutor().getCardDetails().get(0).getBranchCode();
            dataBinding.tvAccountNumber.setText(account);
            dataBinding.tvBankName.setText(bankName);
            dataBinding.tvAccountHolderName.setText(accountHolder);
            dataBinding.tvBranchCode.setText(branchCode);
        }
        dataBinding.imgProfileTutor.setImageURI(profileData.getUserDetail().getProfileImage());
    }

    /**
     * Receives checkbox toggles. editable picks the list: 1 for languages and 2 for grades, the
     * same values clickToEditLanguage and clickToEditLevel pass to their adapters. 3 and any other
     * value do nothing.
     */
    @Override
    public void onImageClicked(Object item, boolean isChecked, int editable) {
        switch (editable) {
            case 1:
                ArrayList<DTOCheckBox> checkedList = new ArrayList<>();
                DTOCheckBox subject = ((DTOCheckBox) item);
                if (isChecked) {
                    // A fresh copy with the same name and id finds the catalog entry through
                    // indexOf, so the match depends on DTOCheckBox's equals; the entry must be in
                    // listLanguage, since get(-1) throws.
                    DTOCheckBox sub1 = new DTOCheckBox();
                    sub1.setName(subject.getName());
                    sub1.setId(subject.getId());
                    sub1.setSelected(true);
                    listLanguageToUpdate.add(subject);
                    listLanguage.get(listLanguage.indexOf(sub1)).setSelected(true);
                } else {
                    DTOCheckBox subj = new DTOCheckBox();
                    subj.setName(subject.getName());
                    subj.setId(subject.getId());
                    subj.setSelected(false);
                    // With two or more chosen, the copy is removed by equality and the catalog
                    // entry cleared. With one left, the else branch marks it selected again and
                    // the notify below redraws the box checked.
                    if (listLanguageToUpdate.size() > 1) {
                        listLanguageToUpdate.remove(subj);
                        listLanguage.get(listLanguage.indexOf(subj)).setSelected(false);
                    } else {
                        // at least one language must stay selected
                        int index = listLanguage.indexOf(subject);
                        listLanguage.get(index).setSelected(true);
                    }
                }
                adapterLanguage.notifyDataSetChanged();
                break;
            case 2:
                DTOCheckBox subject2 = ((DTOCheckBox) item);
                if (isChecked) {
                    // Grade checks mirror the language branch: a copy locates the catalog entry in
                    // listGrades through equals.
                    DTOCheckBox sub1 = new DTOCheckBox();
                    sub1.setName(subject2.getName());
                    sub1.setId(subject2.getId());
                    sub1.setSelected(true);
                    listGradesToUpdate.add(subject2);
                    listGrades.get(listGrades.indexOf(sub1)).setSelected(true);
                } else {
                    DTOCheckBox subj = new DTOCheckBox();
                    subj.setName(subject2.getName());
                    subj.setId(subject2.getId());
                    subj.setSelected(false);
                    // Same one-minimum rule as for languages, applied to grades.
                    if (listGradesToUpdate.size() > 1) {
                        listGradesToUpdate.remove(subj);

                        listGrades.get(listGrades.indexOf(subj)).setSelected(false);
                    } else {
                        // at least one grade must stay selected
                        int index = listGrades.indexOf(subject2);
                        listGrades.get(index).setSelected(true);
                    }
                }
                adapterGrades.notifyDataSetChanged();
                break;
            case 3:
                break;
            default:
                break;
        }
    }

    /**
     * Handles the Pix result: each returned path goes to changeImage, which opens its own progress
     * dialog and upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> returnValue = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                    ArrayList<File> returnList = new ArrayList<>();
                    for (String s : returnValue) {
                        File file = new File(s);
                        changeImage(file, s);
                    }
                }
                break;
        }
    }

    /**
     * 9921 matches the request in changeProfileImage; the picker starts only when the first result
     * is granted, and a denial leaves the screen unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case (9921): {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // permission was granted
                    Pix.start(this, REQUEST_CODE,  PICS_COUNT);
                }
            }
            break;
        }
    }

    /**
     * Opens a progress dialog and passes the file, the user's server id and the session token to
     * uploadFile, which is responsible for dismissing it.
     */
    private void changeImage(File file, String path) {
        String token = SessionManager.getToken();

        final RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/png"), file);

        final MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("Compressing and uploading...");
        dialog.show();

        uploadFile(file, SessionManager.getUserServerId(), token, dialog);
    }

    /**
     * Clears the current picture. It renders the placeholder drawable to a 100 by 100 bitmap saved
     * as a file, then deletes the current image from the remote store by key. On success it sets
     * the profile image path to "images/IMG_Place", and response code 1 then shows ic_account in
     * the tutor image.
     */
    private void deleteImage() {
        Drawable drawable = getActivity().getDrawable(R.drawable.ic_user_placeholder);
        Bitmap bitmap = Config.convertDrawableToBitmap(drawable, 100, 100);
        String path = Config.saveImage(bitmap, getContext());
        File file = new File(path);

        String token = SessionManager.getToken();
        String imagePath = profileData.getUserDetail().getProfileImage();
        // The stored object key is the folder and name at the end of the current image URL.
        // "images/abc" stays in place only when splitting fails, for example when the URL is null.
        String key = "images/abc";
        try {
            String[] parts = imagePath.split("/");

            // For an image URL ending in ".../images/pic.png" the key becomes "images/pic.png". A
            // URL without any slash splits into one part, parts.length - 2 is -1, and the catch
            // keeps the default key.
            key = parts[parts.length - 2] + "/" + parts[parts.length - 1];
        } catch (Exception ex) {
        }

        RestClient.deleteAWSData(key, new APIResultListener<String>() {
            @Override
            public void onAPIResult(String response, String error) {
                if (response != null && error == null) {
                    Resources r = getContext().getResources();
                    String uri = file.getAbsolutePath();
                    Drawable d = new BitmapDrawable(r, uri);
                    Bitmap b = ((BitmapDrawable) d).getBitmap();
                    String path = "images/IMG_Place";

                    RestClient.uploadprofileimage(path, SessionManager.getUserServerId(), token, new APIResultListener<APIResponse<String>>() {
                        @Override
                        public void onAPIResult(APIResponse<String> response, String error) {
                            if (response != null && error == null) {
                                if (response.getResponseCode() == 1) {
                                    dataBinding.imgProfileTutor.setImageDrawable(getResources().getDrawable(R.drawable.ic_account));
                                }

                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * The flow is: compress, upload to S3, then save the resulting URL to the profile. The
     * progress dialog is dismissed when the profile call returns, when compression fails, or
     * when the S3 upload fails.
     */
    void uploadFile(File file, int userId, String token, CustomIndeterminateDialog dialog) {

        // The compressor writes into the app cache directory; only its output file is uploaded and
        // then shown in both image views.
        new ImageCompressor().compressImage(getContext().getCacheDir(), 1, file, result -> {
            if (result.getResultCode() == ImageCompressor.ImageCompressorResult.SUCCESS) {
                File imgFile = result.getOutputFile();

                RestClient.uploadFileToAWS(imgFile, userId, token, (s3url, error) -> {
                    if (s3url != null && error == null) {
                        RestClient.uploadprofileimage(s3url, userId, token, (response, err) -> {
                            dialog.dismiss();
                            if (response != null && err == null) {
                                if (response.getResponseCode() == 1) {
                                    dataBinding.imgProfileTutor.setImageURI(imgFile.toURI().toString());
                                    dataBinding.imgProfileEdit.setImageURI(imgFile.toURI().toString());
                                    // Only for session user type 3 is a sticky
                                    // PROFILE_IMAGE_CHANGE event posted; because it is sticky,
                                    // EventBus subscribers that register later still receive it.
                                    if (SessionManager.getUserType(getContext()) == 3) {
                                        MessageEvent<Integer> mesage = new MessageEvent<>(ConstAndStuff.PROFILE_IMAGE_CHANGE, 1);
                                        EventBus.getDefault().postSticky(mesage);
                                    }
                                }
                                else {
                                    Log.e("DF-FragTutorProfile", "Don't Fail Failed! Couldn't add a tutor profile picture.");
                                    onProfilePictureFail();
                                }
                            }
                            else if (response == null && err != null) {
                                Log.e("DF-FragTutorProfile", "Don't Fail Failed! Couldn't add a tutor profile picture. " + err);
                                onProfilePictureFail();
                            }
                        });
                    }
                    else if (s3url == null && error != null && !error.equals("IN_PROGRESS")) {
                        Log.e("DF-FragTutorProfile", "Error (?) while uploading profile picture: " + error);
                        dialog.dismiss();
                        onProfilePictureFail();
                    }
                });
            }
            else {
                dialog.dismiss();
                onProfilePictureFail();
            }
        });
    }

    /**
     * Both buttons of the sorry dialog only dismiss it; the dismiss label is set to empty text.
     */
    private void onProfilePictureFail() {
        CustomDialogSorry dialog = new CustomDialogSorry(getContext());
        dialog.setTitleText("Sorry!");
        dialog.setDiscriptionText("Don't Fail failed to upload your profile picture. Please try again later.");
        dialog.setBtnRetryText("Ok");
        dialog.setBtnDismissText("");
        dialog.showDialog((view) -> {
            dialog.dismissDialog();
        }, (view) -> {
            dialog.dismissDialog();
        });
    }

    /**
     * Sends the whole profile object and shows "Saving..." until the answer arrives. Code 1 is
     * silent. Any other code or a failed call shows a toast, but only while the fragment still has
     * a context. Callers change views and profileData before calling, and nothing is rolled back
     * on failure.
     */
    private void updateUserProfile(Data data) {
        final CustomIndeterminateDialog pDialoge = new CustomIndeterminateDialog(getContext());
        pDialoge.setMessage("Saving...");
        pDialoge.show();
        RestClient.updateUserProfile(data, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                pDialoge.dismiss();
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {

                    } else if (getContext() != null) {
                        Toast.makeText(getContext(), "Could not save your changes. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else if (getContext() != null) {
                    Toast.makeText(getContext(), "Could not save your changes. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Updates an existing card that the caller identified by the first card's id. The user type is
     * set to 2, as in the other card calls, and the result only closes the dialog.
     */
    private void updateTutorCard(CardDetail data) {
        final CustomIndeterminateDialog pDialoge = new CustomIndeterminateDialog(getContext());
        pDialoge.setMessage(" Saving...");
        pDialoge.show();
        data.setUserType(2);
        RestClient.updateCardDetail(data, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                pDialoge.dismiss();
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {

                    }
                }
            }
        });
    }

    /**
     * Deletes the tutor account after confirmation. On code 1, session user type 2 is signed out
     * and taken through the onboarding logout step. Type 3 is signed in again with the same token,
     * the same server id and the value 1. Both restart at SplashActivity, and other outcomes only
     * close the dialog or log the error.
     */
    private void deleteTutor() {
        final CustomIndeterminateDialog pDialoge = new CustomIndeterminateDialog(getContext());
        pDialoge.setMessage("Deleting Tutor");
        pDialoge.show();
        DTODeleteTutor data = new DTODeleteTutor();
        data.setId(SessionManager.getUserServerId());
        data.setUserType(SessionManager.getUserType(getContext()));

        RestClient.deleteTutor(new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                pDialoge.dismiss();
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {
                        if (SessionManager.getUserType(getContext()) == 2) {
                            sessionManager.signOutUser();
                            OnboardingTodoHandler.prepareForLogout(getContext());
                            getActivity().finish();
                            getActivity().startActivity(new Intent(getContext(), SplashActivity.class));
                        }
                        else if (SessionManager.getUserType(getContext()) == 3) {
                            sessionManager.signInUser(SessionManager.getToken(), SessionManager.getUserServerId(), 1);
                            getActivity().finish();
                            getActivity().startActivity(new Intent(getContext(), SplashActivity.class));
                        }
                    }
                } else if (response == null && error != null) {
                    Log.e("tag", error);
                }
            }
        });
    }

    /**
     * Runs without a progress dialog; on code 1 the server's message is shown as a toast.
     */
    private void deleteSubject(DTODeleteSubject delete) {
        RestClient.deleteSubject(delete, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {
                        Toast.makeText(getContext(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Inflates one confirm layout for both actions; true wires its buttons for logout, false for
     * account deletion. The dialog is shown first, and the wiring then sets its texts and
     * listeners.
     */
    private void showDialogToLogoutOrDelete(boolean is_logout) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View viewInflater = LayoutInflater.from(getContext()).inflate(R.layout.layout_confrim_dialoge, null);
        builder.setView(viewInflater);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        if (is_logout) {
            intPopupLogout(viewInflater, alertDialog);
        } else {
            intPopupDeleteAccount(viewInflater, alertDialog);
        }
    }

    /**
     * Yes first unsubscribes from one messaging topic per catalog subject id, then calls logOut.
     * coreListing is set by showSubjectDetail, so the loop runs whenever the view was created.
     */
    private void intPopupLogout(View view, AlertDialog alertDialog) {
        View btnYes = view.findViewById(R.id.btn_yes);
        View btnNo = view.findViewById(R.id.btn_no);

        TextView tv_custom_button = view.findViewById(R.id.tv_custom_button);
        TextView tv_custom_button_pass = view.findViewById(R.id.tv_custom_button_pass);
        TextView tv_dialoge_title = view.findViewById(R.id.tv_dialoge_title);

        tv_custom_button.setText("Yes");
        tv_custom_button_pass.setText("No");
        tv_dialoge_title.setText("Are you sure you want to Log out of your tutor profile?");
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (coreListing != null && coreListing.getSubjects().size() > 0) {

                    for (DTOCheckBox dtoCheckBox : coreListing.getSubjects()) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(dtoCheckBox.getId()));
                    }
                }
                logOut();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Yes dismisses and calls deleteTutor; No only dismisses.
     */
    private void intPopupDeleteAccount(View view, AlertDialog alertDialog) {
        View btnYes = view.findViewById(R.id.btn_yes);
        View btnNo = view.findViewById(R.id.btn_no);

        TextView tv_custom_button = view.findViewById(R.id.tv_custom_button);
        TextView tv_custom_button_pass = view.findViewById(R.id.tv_custom_button_pass);
        TextView tv_dialoge_title = view.findViewById(R.id.tv_dialoge_title);

        tv_custom_button.setText("Yes");
        tv_custom_button_pass.setText("No");
        tv_dialoge_title.setText("Are you sure you want to delete your tutor account?");
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                deleteTutor();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * The second listener retries by calling addCard again, which rereads the edit fields and
     * rebuilds the local card; the first listener only dismisses.
     */
    public void showDialogeRetry(String titleString) {
        CustomDialogRetry dialogForCardDetails = new CustomDialogRetry(getContext());
        dialogForCardDetails.setDiscriptionText(titleString);
        dialogForCardDetails.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogForCardDetails.dismissDialog();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCard();
                dialogForCardDetails.dismissDialog();
            }
        });
    }

    /**
     * Builds the add request from the trimmed edit fields, with user type 2 and the session's
     * server id, and sends it. It then sets a one-card list on the profile so later saves take the
     * update path. addNewCard's failure path sets that list back to null.
     */
    void addCard() {
        DTOAddCard cardData = new DTOAddCard();
        DTOCardDetailStudent data = new DTOCardDetailStudent();
        data.setAccountNumber(dataBinding.etAccountNumber.getText().toString().trim());
        data.setBankName(dataBinding.etBankName.getText().toString().trim());
        data.setAccountHolder(dataBinding.etAccountHolder.getText().toString().trim());
        data.setBankCode(dataBinding.etBankCode.getText().toString().trim());
        cardData.setUserType(2);
        cardData.setUserId(SessionManager.getUserServerId());
        cardData.setCardDetails(data);
        addNewCard(cardData);

        CardDetail item = new CardDetail();
        item.setBranchCode(dataBinding.etBankCode.getText().toString().trim());
        item.setAccountHolder(dataBinding.etAccountHolder.getText().toString().trim());
        item.setAccountNumber(dataBinding.etAccountNumber.getText().toString().trim());
        item.setBankName(dataBinding.etBankName.getText().toString().trim());
        ArrayList<CardDetail> cardList = new ArrayList<>();
        cardList.add(item);
        profileData.getTutor().setCardDetails(cardList);
    }

    @OnClick(R.id.btn_new_change_pass)
    public void onClicknewChangePass(){
    }
}
