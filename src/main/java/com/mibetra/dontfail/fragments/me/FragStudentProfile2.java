/*
 * Shows the signed-in student's profile and lets the student edit it through bottom sheets, change
 * the password or mail feedback. The profile and the core listing arrive as fragment arguments;
 * when no profile was passed, onCreateView fetches it through RestClient and fills the view once
 * it returns. Every sheet edit hands back a new Data, which replaces profileData and is pushed
 * through setData into the binding and the language and level texts. The binding lives from
 * onCreateView to onDestroyView, and the fetch callback checks it before touching the views.
 */
package com.mibetra.dontfail.fragments.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.mibetra.dontfail.BuildConfig;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.databinding.FragmentProfileBinding;
import com.mibetra.dontfail.fragments.me.sheets.AppSettingsSheet;
import com.mibetra.dontfail.fragments.me.sheets.LanguagesLevelsSheet;
import com.mibetra.dontfail.fragments.me.sheets.PublicProfileSettingsSheet;
import com.mibetra.dontfail.listiners.OnTutorProfileDataChange;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.profile.Grade;
import com.mibetra.dontfail.models.profile.Language;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.SessionManager;

/**
 * The student's profile: name, email and picture (bound from the profile), language and level of
 * education, app settings and a feedback box. "Edit" offers the student versions of the tutor
 * profile's sheets (public details, levels and languages) and the password change.
 */
public class FragStudentProfile2 extends Fragment {

    /**
     * Item ids for the edit popup; showEditMenu switches on them, so each must stay distinct.
     */
    private static final int MENU_DETAILS = 1;
    private static final int MENU_LEVELS_LANGUAGES = 2;
    private static final int MENU_CHANGE_PASSWORD = 3;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private FragmentProfileBinding binding;
    private SessionManager sessionManager;
    /**
     * Null until it is passed in or fetched. The sheets and setData rely on it, and the sheet
     * callbacks replace it with their result.
     */
    private Data profileData;
    /**
     * Only ever set from the arguments and never fetched; without it the levels and languages item
     * does nothing.
     */
    private DTOCoreListing coreListingData;

    public FragStudentProfile2() {
        // Required empty public constructor
    }

    /**
     * Both values are stored as Serializable arguments, so they are rebuilt in onCreate after the
     * fragment is recreated. A null profile is fetched from the server.
     */
    public static FragStudentProfile2 newInstance(Data data, DTOCoreListing coreListing) {
        Bundle args = new Bundle();
        FragStudentProfile2 fragment = new FragStudentProfile2();
        args.putSerializable(ConstAndStuff.PROFILE_DATA, data);
        args.putSerializable(ConstAndStuff.CORE_LISTING, coreListing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, so onCreateView fetches the profile.
        if (getArguments() != null) {
            profileData = (Data) getArguments().getSerializable(ConstAndStuff.PROFILE_DATA);
            coreListingData = (DTOCoreListing) getArguments().getSerializable(ConstAndStuff.CORE_LISTING);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here because it needs the Context; sendFeedback reads the user name from it.
        sessionManager = new SessionManager(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);

        // Details are edited in the sheets, not in the inline form.
        binding.layoutEditDetailId.setVisibility(View.GONE);

        binding.tvEditPersonalDetail.setOnClickListener(this::showEditMenu);
        binding.tvAppVersionDetail.setText(BuildConfig.VERSION_NAME);
        // The settings sheet measures the app and the saved papers and deletes the saved ones.
        binding.clSettingInner.setOnClickListener(view -> AppSettingsSheet.newInstance()
                .show(getActivity().getSupportFragmentManager(), "settings_sheet"));

        binding.etFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text, spaces included, so "ab " shows 3 even though sendFeedback
                // trims it to 2 characters.
                binding.tvFeedbackCounter.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvSubmitFeedBack.setOnClickListener(view -> sendFeedback());

        // A profile from the arguments is shown at once; otherwise the fields stay empty until the
        // fetch returns.
        if (profileData != null) {
            setData();
        } else {
            fetchStudentData();
        }
        return binding.getRoot();
    }

    private void showEditMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(getContext(), anchor);
        popupMenu.getMenu().add(Menu.NONE, MENU_DETAILS, Menu.NONE, "Public details");
        popupMenu.getMenu().add(Menu.NONE, MENU_LEVELS_LANGUAGES, Menu.NONE, "Levels and languages");
        popupMenu.getMenu().add(Menu.NONE, MENU_CHANGE_PASSWORD, Menu.NONE, "Change password");
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case MENU_DETAILS:
                    openDetailsSheet();
                    return true;
                case MENU_LEVELS_LANGUAGES:
                    openLevelsLanguagesSheet();
                    return true;
                case MENU_CHANGE_PASSWORD:
                    // Replaces whatever fills R.id.container and adds the change to the back
                    // stack, so Back returns to this profile.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, FragChangePassword.newInstance(new Bundle()))
                            .addToBackStack(null)
                            .commit();
                    return true;
            }
            // Not reached for the three items above; any other id is reported as unhandled.
            return false;
        });
        popupMenu.show();
    }

    /**
     * The sheets need the profile, so nothing opens until it has been loaded.
     */
    private void openDetailsSheet() {
        if (profileData == null) {
            return;
        }
        PublicProfileSettingsSheet sheet = PublicProfileSettingsSheet.newInstance(profileData, false);
        sheet.setDataChangeListener(new OnTutorProfileDataChange() {
            @Override
            public void onChange(Data newData) {
                // The sheet's result replaces the whole profile before the screen is filled again.
                profileData = newData;
                setData();
                showSnack("Profile updated.");
            }
        });
        sheet.show(getActivity().getSupportFragmentManager(), "details_sheet");
    }

    private void openLevelsLanguagesSheet() {
        // Both values must be present; with either one missing, this menu item does nothing.
        if (profileData == null || coreListingData == null) {
            return;
        }
        LanguagesLevelsSheet sheet = LanguagesLevelsSheet.newInstance(coreListingData, profileData, false);
        sheet.setDataChangeListener(new OnTutorProfileDataChange() {
            @Override
            public void onChange(Data updatedProfile) {
                profileData = updatedProfile;
                setData();
                showSnack("Levels and languages updated.");
            }
        });
        sheet.show(getActivity().getSupportFragmentManager(), "levels_languages_editor");
    }

    private void fetchStudentData() {
        RestClient.getUserProfile(new APIResultListener<APIResponse<Data>>() {
            @Override
            public void onAPIResult(APIResponse<Data> dataAPIResponse, String errorMessage) {
                // On any failure the screen keeps the layout's empty fields.
                if (dataAPIResponse == null || errorMessage != null || dataAPIResponse.getResponseCode() != 1) {
                    return;
                }
                // Stored even when the view is gone, so the next onCreateView shows it without
                // fetching again.
                profileData = dataAPIResponse.getData();
                // The response can arrive after onDestroyView has cleared the binding; then only
                // profileData is updated.
                if (binding != null) {
                    setData();
                }
            }
        });
    }

    /**
     * Name, email and pictures come through the binding; the student's language and level are
     * joined here, for example "English, Afrikaans".
     */
    private void setData() {
        binding.setProfile(profileData);
        // Without a student part, the language and level texts are left unchanged and keep
        // whatever they showed before.
        if (profileData.getStudent() != null) {
            StringBuilder languages = new StringBuilder();
            if (profileData.getStudent().getLanguage() != null) {
                for (Language language : profileData.getStudent().getLanguage()) {
                    if (language.getTitle() != null) {
                        // The separator goes before every title but the first, and a null title is
                        // skipped without adding one: titles A, null, B give "A, B".
                        if (languages.length() > 0) languages.append(", ");
                        languages.append(language.getTitle());
                    }
                }
            }
            // A null or empty language list sets an empty string, which clears any earlier text.
            binding.tvLanguage.setText(languages.toString());

            StringBuilder levels = new StringBuilder();
            if (profileData.getStudent().getGrades() != null) {
                for (Grade grade : profileData.getStudent().getGrades()) {
                    if (grade.getTitle() != null) {
                        if (levels.length() > 0) levels.append(", ");
                        levels.append(grade.getTitle());
                    }
                }
            }
            binding.tvEducationLevel.setText(levels.toString());
        }
    }

    /**
     * Mails the feedback to support the same way the Me screen's feedback sheet does; an empty box
     * sends nothing.
     */
    private void sendFeedback() {
        // Trimmed, so a box holding only spaces or line breaks counts as empty.
        String feedback = binding.etFeedback.getText().toString().trim();
        if (feedback.length() == 0) {
            return;
        }
        // The address comes from a string resource and goes into EXTRA_EMAIL as a one-item array,
        // since that extra takes an array.
        String[] to = {getString(R.string.dontfailsupport_gmail_com)};
        String emailSubject = "Feedback from " + sessionManager.getUserName();
        String body = "Hi team,\n\n" + feedback + "\n\nRegards\n" + sessionManager.getUserName();
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto URI with ACTION_SENDTO limits the handlers to mail apps.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        // When no app can handle the intent, nothing starts and the typed feedback is kept.
        if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(emailIntent);
            // Cleared only after the mail app was started; the text watcher then resets the
            // counter to 0.
            binding.etFeedback.setText("");
        }
    }

    private void showSnack(String message) {
        // getView is null before onCreateView and after onDestroyView, so the message is dropped
        // then instead of failing.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed while the fragment stays on the
        // back stack, and tells the fetch callback not to bind.
        binding = null;
    }
}
