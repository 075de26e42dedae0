/*
 * Shows a tutor's own profile screen and lets the tutor edit its parts. Profile data either
 * arrives as an argument or, if absent, is fetched from the server while a loading animation
 * plays; setData then draws every preview from the held Data object. Each card opens an editor
 * sheet or picker, and each one reports back through an OnTutorProfileDataChange callback that
 * replaces profileData, redraws and shows a short animated snack. The subject and levels editors
 * also rewrite the subject listing JSON kept in SessionManager, so the session copy follows the
 * profile.
 */
package com.mibetra.dontfail.fragments.me;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.custom_ui.SnackMaker;
import com.mibetra.dontfail.fragments.help.FragmentHelp;
import com.mibetra.dontfail.fragments.me.sheets.LanguagesLevelsSheet;
import com.mibetra.dontfail.fragments.me.sheets.PublicProfileSettingsSheet;
import com.mibetra.dontfail.fragments.me.sheets.TutorAboutSheet;
import com.mibetra.dontfail.fragments.me.sheets.TutorBankingSheet;
import com.mibetra.dontfail.fragments.signups.FragSignupSubjectPicker;
import com.mibetra.dontfail.listiners.OnTutorProfileDataChange;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.profile.Grade;
import com.mibetra.dontfail.models.profile.Language;
import com.mibetra.dontfail.models.profile.Subject;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class FragTutorProfile2 extends Fragment implements OnTutorProfileDataChange, SnackMaker {

    /**
     * Preview and stat text views filled by setData; the about heading switches between an "add"
     * and a plain title depending on whether a bio exists.
     */
    private TextView tvRating, tvFollowers, tvAnswerCount, tvUsername, tvSubjectPreview, tvAboutPreview, tvAboutHeading;
    private ImageView imgProfilePicture, imgVerifiedIcon, btnBack;

    private CardView snack;
    private TextView snackTitle;

    /**
     * Stats and bits panels are hidden while the profile is being fetched and shown again by
     * setData, which also hides the loading animation.
     */
    private View vStats, vBits;
    private LottieAnimationView vLoading;
    private View vDetails, vSubjects, vAbout;
    private View vSettings, vAccount, vTutorial;

    /**
     * Created in onAttach, so it exists before any editor callback reads or writes the stored
     * subject listing.
     */
    private SessionManager sessionManager;

    /**
     * The one profile object every sheet is built from and every callback replaces; setData needs
     * it, its user detail and its tutor to be non-null.
     */
    private Data profileData;
    /**
     * Subject and grade listings from the arguments; the subject editor and the levels sheet read
     * it.
     */
    private DTOCoreListing coreListingData;
    private ArrayList<Subject> ourSubjects;

    public FragTutorProfile2() {
        // Required empty public constructor
    }


    /**
     * Both objects are stored as Serializable arguments so they survive fragment recreation; a
     * null data argument makes onCreateView fetch the profile instead.
     */
    public static FragTutorProfile2 newInstance(Data data, DTOCoreListing coreListing) {
        Bundle args = new Bundle();
        FragTutorProfile2 fragment = new FragTutorProfile2();
        args.putSerializable(ConstAndStuff.PROFILE_DATA, data);
        args.putSerializable(ConstAndStuff.CORE_LISTING, coreListing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read back under the same keys newInstance used; without arguments both fields stay
            // null and the fetch path is taken.
            profileData = (Data) getArguments().getSerializable(ConstAndStuff.PROFILE_DATA);
            coreListingData = (DTOCoreListing) getArguments().getSerializable(ConstAndStuff.CORE_LISTING);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The session manager needs a Context, so it is built here rather than in the constructor.
        sessionManager = new SessionManager(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_tutor_profile, container, false);

        tvUsername = view.findViewById(R.id.tv_tutor_profile_name);
        imgProfilePicture = view.findViewById(R.id.img_tutor_profile_picture);
        imgVerifiedIcon = view.findViewById(R.id.img_tutor_profile_verified);
        tvRating = view.findViewById(R.id.tv_tutor_profile_rating);
        tvFollowers = view.findViewById(R.id.tv_tutor_profile_followers);
        tvAnswerCount = view.findViewById(R.id.tv_tutor_profile_answers);
        tvSubjectPreview = view.findViewById(R.id.tv_tutor_profile_subject_preview);
        tvAboutPreview = view.findViewById(R.id.tv_tutor_profile_about_preview);
        tvAboutHeading = view.findViewById(R.id.tv_tutor_profile_about_heading);
        vStats = view.findViewById(R.id.ll_tutor_stats);
        vBits = view.findViewById(R.id.cv_tutor_bits);
        vLoading = view.findViewById(R.id.lav_loading);

        vDetails = view.findViewById(R.id.cv_tp_details);
        vSubjects = view.findViewById(R.id.cv_tp_subjects);
        vAbout = view.findViewById(R.id.cv_tp_about);

        vSettings = view.findViewById(R.id.cv_tp_settings);
        vAccount = view.findViewById(R.id.cv_tp_account);
        vTutorial = view.findViewById(R.id.cv_tp_tutorial);

        btnBack = view.findViewById(R.id.img_cancel);

        // The back button pops this fragment off the activity's back stack; the null check skips
        // it if the fragment is already detached.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // With data already present the screen is drawn at once; otherwise the stats are hidden
        // and the loader shown paused until fetchTutorData starts it.
        if (profileData != null) {
            setData();
        } else {

            vStats.setVisibility(View.GONE);
            vBits.setVisibility(View.GONE);

            vLoading.setVisibility(View.VISIBLE);
            vLoading.pauseAnimation();

            fetchTutorData();
        }

        vDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetailsSheet();
            }
        });

        vSubjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSubjectEditor();
            }
        });

        vAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAboutEditor();
            }
        });

        vSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettingsSheet();
            }
        });

        vAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPaymentSheet();
            }
        });

        vTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logs which screen opened the answer help before showing the help dialog.
                Bundle prereq = new Bundle();
                prereq.putString(ConstAndStuff.ORIGIN, "manual_profile_section");
                AnalyticsHandler.sendAnalyticsData(getContext(), "answer_help_pressed", prereq);

                FragmentHelp fragmentHelp = FragmentHelp.newAnswerInstance();
                fragmentHelp.show(getActivity().getSupportFragmentManager(), "help");
            }
        });

        // Snack views are looked up last but before any callback can call makeSnack, since
        // callbacks only run after this view is returned.
        snack = view.findViewById(R.id.cv_snack);
        snackTitle = view.findViewById(R.id.tv_snack_text);

        return view;
    }

    private void openDetailsSheet() {
        // The sheet gets the current profile and the flag true; its callback swaps in the edited
        // profile so later sheets start from it.
        PublicProfileSettingsSheet sheet = PublicProfileSettingsSheet.newInstance(profileData, true);
        sheet.setDataChangeListener(new OnTutorProfileDataChange() {
            @Override
            public void onChange(Data newData) {
                profileData = newData;
                setData();

                makeSnack("Public profile updated.", null, null);
            }
        });
        sheet.show(getActivity().getSupportFragmentManager(), "details_sheet");
    }

    /**
     * Builds the picker's checkbox state from the tutor's current subjects, saves the new choice
     * to the session and server, and redraws on success.
     */
    private void openSubjectEditor() {
        // Each listed subject is marked selected when its id matches any subject id of the tutor,
        // and unselected otherwise, so the picker opens showing the current choice.
        ArrayList<DTOCheckBox> allSubjects = new ArrayList<>(coreListingData.getSubjects());
        for (DTOCheckBox dtoChk : allSubjects) {
            boolean selected = false;
            for (Subject subject : profileData.getTutor().getSubjects()) {
                if (dtoChk.getId() == subject.getSubjectId()) {
                    selected = true;
                    break;
                }
            }
            dtoChk.setSelected(selected);
        }
        // The picker is built from coreListingData.getSubjects() and allows several choices at
        // once.
        FragSignupSubjectPicker fragSubjects = FragSignupSubjectPicker.newInstance(coreListingData.getSubjects());
        fragSubjects.setMulti(true);

        fragSubjects.setOnSaveListener(dtoChkList -> {

            // Keeps only the ticked entries and clears their selected flag as they are copied; for
            // picker results A ticked, B not, C ticked the list becomes A and C, both unticked.
            ArrayList<DTOCheckBox> filteredList = new ArrayList<>();

            for (DTOCheckBox dtoChk : dtoChkList) {
                if (dtoChk.isSelected()) {
                    dtoChk.setSelected(false);
                    filteredList.add(dtoChk);
                }
            }

            // The old listing JSON string is kept before being overwritten, so a failed update can
            // restore it exactly.
            String oldListing = sessionManager.getSubjectListing();
            DTOSigninResponse dtoSubjects = new Gson().fromJson(oldListing, DTOSigninResponse.class);
            dtoSubjects.setSubjectList(filteredList);
            sessionManager.setSubjectData(new Gson().toJson(dtoSubjects));

            ArrayList<Subject> updatedSubjects = new ArrayList<>();

            for (DTOCheckBox dtoChk : filteredList) {
                // Each chosen checkbox becomes a Subject whose id and subject id are both the
                // checkbox id and whose title is its name, which is what setData shows.
                Subject dummySubject = new Subject();
                dummySubject.setTitle(dtoChk.getName());
                dummySubject.setId(dtoChk.getId());
                dummySubject.setSubjectId(dtoChk.getId());

                updatedSubjects.add(dummySubject);
            }

            // The local profile is changed before the request returns; a failed update puts the
            // old subjects back in the profile and the session.
            List<Subject> oldSubjects = profileData.getTutor().getSubjects();
            profileData.getTutor().setSubjects(updatedSubjects);

            // The whole profile, with its new subject list, is sent to the server.
            RestClient.updateUserProfile(profileData, new APIResultListener<APIResponse<String>>() {
                @Override
                public void onAPIResult(APIResponse<String> response, String errorMessage) {

                    // A null response, any error text or a response code other than 1 all count as
                    // failure; nothing is redrawn and a snack says so.
                    if (response == null || errorMessage != null || response.getResponseCode() != 1) {
                        profileData.getTutor().setSubjects(oldSubjects);
                        sessionManager.setSubjectData(oldListing);
                        makeSnack("Subjects not updated.", null, null);
                        return;
                    }

                    // The reply can come after the screen was left; there is nothing to redraw then.
                    if (getActivity() == null) {
                        return;
                    }
                    // setData rebuilds the subject preview from the list set before the request.
                    setData();
                    makeSnack("Subjects updated.", null, null);

                }
            });

        });

        fragSubjects.show(getActivity().getSupportFragmentManager(), "subject_picker");
    }

    private void openAboutEditor() {
        TutorAboutSheet aboutSheet = TutorAboutSheet.newInstance(profileData);
        aboutSheet.setDataChangeListener(new OnTutorProfileDataChange() {
            @Override
            public void onChange(Data updatedProfile) {
                profileData = updatedProfile;
                setData();
                makeSnack("Bio updated.", null, null);
            }
        });
        aboutSheet.show(getActivity().getSupportFragmentManager(), "about_editor");
    }

    /**
     * Opens the languages and levels sheet; on save the profile is replaced and redrawn, then the
     * tutor's grades are copied into the session listing.
     */
    private void openSettingsSheet() {
        LanguagesLevelsSheet languagesLevelsSheet = LanguagesLevelsSheet.newInstance(coreListingData, profileData,
                true);
        languagesLevelsSheet.setDataChangeListener(new OnTutorProfileDataChange() {
            @Override
            public void onChange(Data updatedProfile) {
                profileData = updatedProfile;
                setData();

                makeSnack("Levels and languages updated.", null, null);

                // REFLECT for session.
                DTOSigninResponse dtoSubjects = new Gson().fromJson(sessionManager.getSubjectListing(),
                        DTOSigninResponse.class);
                ArrayList<DTOCheckBox> gradeList = new ArrayList<>();
                for (Grade grade : profileData.getTutor().getGrades()) {
                    // Every grade becomes a checkbox marked selected, with its grades id as the id
                    // and its title as the name.
                    DTOCheckBox dtoChk = new DTOCheckBox();
                    dtoChk.setName(grade.getTitle());
                    dtoChk.setSelected(true);
                    dtoChk.setId(grade.getGradesId());
                    gradeList.add(dtoChk);
                }
                dtoSubjects.setTutorGradList(gradeList);
                sessionManager.setSubjectData(new Gson().toJson(dtoSubjects));
            }
        });
        languagesLevelsSheet.show(getActivity().getSupportFragmentManager(), "levels_languages_editor");
    }

    private void openPaymentSheet() {
        // Same pattern as the other sheets: the banking sheet edits a copy it was given, and the
        // callback adopts the returned profile.
        TutorBankingSheet tutorBanking = TutorBankingSheet.newInstance(profileData);
        tutorBanking.setDataChangeListener(new OnTutorProfileDataChange() {
            @Override
            public void onChange(Data updatedProfile) {
                profileData = updatedProfile;
                setData();
                makeSnack("Banking details updated.", null, null);
            }
        });
        tutorBanking.show(getActivity().getSupportFragmentManager(), "banking_deets_editor");
    }

    /**
     * Starts the loading animation, requests the signed-in user's profile and fills the screen
     * when a valid reply arrives.
     */
    private void fetchTutorData() {

        vLoading.playAnimation();

        RestClient.getUserProfile(new APIResultListener<APIResponse<Data>>() {
            @Override
            public void onAPIResult(APIResponse<Data> dataAPIResponse, String errorMessage) {

                // A null response, any error text or a response code other than 1 ends the
                // callback with nothing changed, so the loading animation keeps showing.
                if (dataAPIResponse == null || errorMessage != null || dataAPIResponse.getResponseCode() != 1) {
                    return;
                }

                // The reply can come after the screen was left; there is nothing to fill then.
                if (getActivity() == null) {
                    return;
                }
                profileData = dataAPIResponse.getData();
                // The screen is drawn before the lists below are cleaned, so the clean-up only
                // affects what editor sheets get later.
                setData();

                // A profile without tutor data is drawn but not cleaned; setData itself reads
                // getTutor, so such data must already have a tutor for the draw to succeed.
                if (profileData.getTutor() == null) {
                    return;
                }

                // Drops languages with no title and any language already in the list, as judged by
                // contains; order of first appearance is kept.
                ArrayList<Language> languageList = new ArrayList<>();
                for (Language language : profileData.getTutor().getLanguage()) {
                    if (!languageList.contains(language) && language.getTitle() != null) {
                        languageList.add(language);
                    }
                }
                profileData.getTutor().setLanguage(languageList);

                // Same filtering for grades: untitled grades and repeats are removed, first
                // occurrences kept.
                ArrayList<Grade> gradeList = new ArrayList<>();
                for (Grade grade : profileData.getTutor().getGrades()) {
                    if (!gradeList.contains(grade) && grade.getTitle() != null) {
                        gradeList.add(grade);
                    }
                }
                profileData.getTutor().setGrades(gradeList);
            }
        });
    }

    /**
     * Redraws every part of the screen from profileData and ends the loading state by showing the
     * stats and bits panels and hiding the animation.
     */
    final void setData() {

        vStats.setVisibility(View.VISIBLE);
        vBits.setVisibility(View.VISIBLE);

        vLoading.setVisibility(View.GONE);

        tvUsername.setText(profileData.getUserDetail().getName());
        // Rating, follower and answer counts are shown as plain String.valueOf text with no
        // formatting.
        tvRating.setText(String.valueOf(profileData.getTutor().getRating()));
        tvFollowers.setText(String.valueOf(profileData.getTutor().getNoOfSubscriber()));
        tvAnswerCount.setText(String.valueOf(profileData.getTutor().getNoOfQuestions()));


        // The picture is set straight from the parsed profile image URI.
        imgProfilePicture.setImageURI(Uri.parse(profileData.getUserDetail().getProfileImage()));

        // The verified icon shows only when the tutor's verified value is exactly 1.
        imgVerifiedIcon.setVisibility(profileData.getTutor().getIsVarified() == 1 ?
                View.VISIBLE : View.GONE);

        // Titles are joined with ", " and the trailing separator removed; for Maths and Physics
        // the builder holds "Maths, Physics, " and the last two characters are cut to give "Maths,
        // Physics".
        StringBuilder subjectsText = new StringBuilder();
        for (Subject subject : profileData.getTutor().getSubjects()) {
            subjectsText.append(subject.getTitle()).append(", ");
        }

        // An empty subject list leaves the builder empty, so the prompt to add subjects is shown
        // instead.
        subjectsText = subjectsText.length() == 0 ? new StringBuilder("Tap here to add subjects") :
                new StringBuilder(subjectsText.substring(0, subjectsText.length() - 2));
        tvSubjectPreview.setText(subjectsText.toString());

        String aboutText = profileData.getTutor().getLongBio();
        // A null or empty bio switches the heading to the add title and shows a prompt in place of
        // the bio.
        if (aboutText == null || aboutText.length() == 0) {
            tvAboutHeading.setText(getString(R.string.add_about));
            aboutText = "Add a bio to your tutor profile";
        } else {
            tvAboutHeading.setText(getString(R.string.about));
        }

        tvAboutPreview.setText(aboutText);
    }

    /**
     * The fragment's own listener method: adopts the given profile and redraws, without a snack.
     */
    @Override
    public void onChange(Data profileData) {
        this.profileData = profileData;
        setData();
    }

    @Override
    public void makeSnack(String title, String btnText, View.OnClickListener listener) {
        snackTitle.setText(title);
        snack.setOnClickListener(listener);

        // SHOW IT
        ObjectAnimator disappear =
                ObjectAnimator.ofFloat(snack, "translationY", 200f, 0f);
        disappear.setDuration(150);
        disappear.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The snack is made visible only when the slide-in begins, so it stays hidden
                // during the 750 ms start delay.
                snack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the slide-in ends, a second animator moves the snack back down 200 pixels
                // after a 2000 ms pause and hides it when done; total time from the call is 750 +
                // 150 + 2000 + 150 = 3050 ms.
                ObjectAnimator disappear =
                        ObjectAnimator.ofFloat(snack, "translationY", 0f, 200f);
                disappear.setDuration(150);
                disappear.setStartDelay(2000);
                disappear.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        snack.setVisibility(View.GONE);
                    }
                });
                disappear.start();
            }
        });

        // The slide-in waits 750 ms after the call before starting.
        disappear.setStartDelay(750);
        disappear.start();
    }

}
