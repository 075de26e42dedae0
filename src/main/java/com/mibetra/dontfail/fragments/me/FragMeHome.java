/*
 * Builds an account screen with student and tutor profile cards and entries for settings, FAQ,
 * feedback, subscriptions, logout and account deletion, and sends each tap to another fragment, a
 * bottom sheet, a confirm dialog or a network call. onCreateView reads the stored user type and
 * the first saved core listing, and those two values decide which card opens an existing profile
 * and which one fetches the profile and starts a setup flow. Logout and deletion both pass through
 * a confirm dialog, then a RestClient call whose callback clears local state and restarts at
 * SplashActivity. While the fragment is started, it also listens on EventBus for profile image
 * change events and offers a retry dialog when offline.
 */
package com.mibetra.dontfail.fragments.me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.activities.SplashActivity;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fragments.me.setupnewprofile.FragNewStudentSetup;
import com.mibetra.dontfail.fragments.me.setupnewprofile.FragNewTutorSetup;
import com.mibetra.dontfail.fragments.me.sheets.AppSettingsSheet;
import com.mibetra.dontfail.fragments.me.sheets.FeedbackSheet;
import com.mibetra.dontfail.fragments.subscriptions.FragSubscriptionHome;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragSearch;
import com.mibetra.dontfail.handholding.GenericEventConfettiCard;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.models.DTOSaveListing;
import com.mibetra.dontfail.models.checkboxs.DTOCheckBox;
import com.mibetra.dontfail.models.core_listing.DTOCoreListing;
import com.mibetra.dontfail.models.profile.Data;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.Config;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogRetry;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the views, session helper and parsed core listing that the click handlers created in
 * onCreateView read later; userType is read once per view creation and drives both the card wiring
 * and the popup menu dispatch.
 */
public class FragMeHome extends Fragment implements View.OnClickListener {

    private TextView tvProfileHeader;
    /**
     * Created in onCreateView and reused by the feedback sheet, deleteStudent and deleteTutor;
     * logOut builds its own SessionManager from the captured activity instead.
     */
    private SessionManager sessionManager;
    /**
     * Assigned in onCreateView and read in getEvent to check connectivity.
     */
    private Config config;
    /**
     * Parsed from the first saved listing in onCreateView; passed to both existing-profile screens
     * and iterated on logout to unsubscribe from each subject's messaging topic.
     */
    private DTOCoreListing coreListing;
    private PaperViewModel mWordViewModel;
    private ImageView imgSearch;

    private View vStudentProfile;
    private View vTutorProfile;
    private View vFAQ;
    private View vSettings;
    private View vFeedback;
    private View vLogout;
    private View vDeleteAccount;

    private TextView tvTutorTitle;
    private TextView tvStudentTitle;
    private TextView tvTutorSubtitle;
    private TextView tvStudentSubtitle;
    /**
     * Per the code's own mapping, 1 means student, 2 tutor and 3 both; any other value fails every
     * check, so the card titles stay untouched and both cards go to the setup flows.
     */
    int userType;
    /**
     * Starts true and no method in this class changes it, so for userType 3 the popup menu picks
     * the student logout and delete dialogs.
     */
    private boolean isStudent=true;

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments back.
     */
    public static FragMeHome newInstance() {

        Bundle args = new Bundle();
        FragMeHome fragment = new FragMeHome();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_me_home, container, false);

        // The factory's create builds a new PaperViewModel instance directly, so it is not shared
        // through a ViewModelStore with other fragments or kept across view recreation.
        mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).
                create(PaperViewModel.class);
        mWordViewModel.create(getActivity());

        sessionManager = new SessionManager(getContext());

        // Views
        imgSearch = rootView.findViewById(R.id.img_search);
        imgSearch.setOnClickListener(this);

        // Hawk is initialised here so that logOut and deleteTutor can later query and delete
        // SAVE_PAPER.
        Hawk.init(getContext()).build();

        // Expects at least one saved listing: get(0) throws on an empty list, and only the first
        // entry's core data JSON is parsed.
        List<DTOSaveListing> listDTO = mWordViewModel.getAllListing();
        coreListing = new Gson().fromJson(listDTO.get(0).getCoreData(), DTOCoreListing.class);
        config = new Config(getContext());

        // Initialize Views
        vStudentProfile = rootView.findViewById(R.id.btn_student_profile);
        vTutorProfile = rootView.findViewById(R.id.btn_tutor_profile);
        vFAQ = rootView.findViewById(R.id.cv_settings_faq);
        vSettings = rootView.findViewById(R.id.cv_settings_settings);
        vFeedback = rootView.findViewById(R.id.cv_settings_feedback);
        vLogout = rootView.findViewById(R.id.cv_settings_logout);
        vDeleteAccount = rootView.findViewById(R.id.cv_settings_delete_account);

        tvStudentSubtitle = rootView.findViewById(R.id.tv_student_profile_subtitle);
        tvTutorSubtitle = rootView.findViewById(R.id.tv_tutor_profile_subtitle);
        tvStudentTitle = rootView.findViewById(R.id.tv_student_profile_heading);
        tvTutorTitle = rootView.findViewById(R.id.tv_tutor_profile_heading);
        //STUDENT = 1,TUTOR= 2,TUTOR_STUDENT= 3;
        userType = SessionManager.getUserType(getContext());
        // Retitling happens only for single-role users and turns the card of the missing role into
        // an invitation to set it up; userType 3 keeps the layout's default titles on both cards.
        if (userType == 1){
            tvTutorTitle.setText(getString(R.string.become_tutor));
            tvTutorSubtitle.setText(getString(R.string.set_up_tutor_profile));
        }
        if (userType == 2){
            tvStudentTitle.setText(getString(R.string.become_student));
            tvStudentSubtitle.setText(getString(R.string.set_up_student_profile));

        }
        // For example, userType 1 opens the existing student profile from the student card, while
        // userType 2 sends the student card through the profile fetch and FragNewStudentSetup
        // below.
        if (userType == 1 || userType == 3){
            vStudentProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes null as the first argument along with the parsed core listing; the
                    // screen slides in from the right and is added to the back stack, so Back
                    // returns here.
                    FragStudentProfile2 fragment = FragStudentProfile2.newInstance(null, coreListing);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right,
                                    R.anim.slide_out_right,
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_right)
                            .replace(R.id.container, fragment).addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });
        } else {
            vStudentProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The progress dialog covers the screen while the profile request runs and is
                    // dismissed first thing in the callback, whatever the outcome.
                    final CustomIndeterminateDialog pDialoge = new CustomIndeterminateDialog(getContext());
                    pDialoge.setMessage("One moment...");
                    pDialoge.show();

                    RestClient.getUserProfile(new APIResultListener<APIResponse<Data>>() {

                        @Override
                        public void onAPIResult(APIResponse<Data> result, String error) {
                            pDialoge.dismiss();

                            if (result != null && error == null) {
                                // Only response code 1 counts as success; any other code is only
                                // logged.
                                if (result.getResponseCode() == 1) {
                                    Bundle bundle = new Bundle();
                                    // The fetched profile Data goes into the bundle as a
                                    // Serializable under PROFILE_DATA, which is how the setup
                                    // screen receives the existing profile.
                                    bundle.putSerializable(ConstAndStuff.PROFILE_DATA, result.getData());
                                    FragNewStudentSetup fragNewStudentSetup = FragNewStudentSetup.newInstance(bundle);
                                    // This callback can arrive after the fragment has detached,
                                    // in which case there is nothing to navigate.
                                    if (getActivity() == null) return;
                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fm.beginTransaction()
                                            .replace(R.id.container, fragNewStudentSetup)
                                            .addToBackStack(null);
                                    fragmentTransaction.commit();

                                } else {
                                    Log.d("KHB-TutorDetailsSheet", "Error!");
                                }
                            } else if (result == null && error != null) {
                                Log.d("KHB-FragMeHome", "Error: " + error);
                            }
                        }
                    });
                }
            });
        }
        // Mirrors the student card: userType 2 or 3 opens the existing tutor profile, while
        // userType 1 and any unknown value fetch the profile and open FragNewTutorSetup.
        if (userType == 2 || userType == 3){
            vTutorProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragTutorProfile2 fragment = FragTutorProfile2.newInstance(null, coreListing);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_right,
                                    R.anim.slide_out_right,
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_right)
                            .replace(R.id.container, fragment).addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });
        }else {
            vTutorProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CustomIndeterminateDialog pDialoge = new CustomIndeterminateDialog(getContext());
                    pDialoge.setMessage("One moment...");
                    pDialoge.show();

                    RestClient.getUserProfile(new APIResultListener<APIResponse<Data>>() {

                        @Override
                        public void onAPIResult(APIResponse<Data> result, String error) {
                            // Same pattern as the student setup fetch: dismiss, require a result
                            // with no error and code 1, then hand the serialized Data to the setup
                            // fragment.
                            pDialoge.dismiss();

                            if (result != null && error == null) {
                                if (result.getResponseCode() == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(ConstAndStuff.PROFILE_DATA, result.getData());
                                    FragNewTutorSetup fragNewTutorSetup = FragNewTutorSetup.newInstance(bundle);
                                    FragmentManager fm = getActivity().getSupportFragmentManager();
                                    FragmentTransaction fragmentTransaction = fm.beginTransaction()
                                            .replace(R.id.container, fragNewTutorSetup)
                                            .addToBackStack(null);
                                    fragmentTransaction.commit();

                                } else {
                                    Log.d("KHB-TutorDetailsSheet", "Error!");
                                }
                            } else if (result == null && error != null) {
                                Log.d("KHB-FragMeHome", "Error: " + error);
                            }
                        }
                    });

                }
            });
        }

        // Opens the FAQ address from string resources in whatever app handles ACTION_VIEW for it.
        vFAQ.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.faq_url)))));
        vSettings.setOnClickListener(v -> showAppSettingsSheet());
        vFeedback.setOnClickListener(v -> showFeedbackSheet());
        // Replaces the current screen with the subscriptions home, passing two empty strings, and
        // keeps this screen on the back stack.
        rootView.findViewById(R.id.cv_subscriptions).setOnClickListener(v -> getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, FragSubscriptionHome.newInstance("", "")).addToBackStack(null).commit());
        vLogout.setOnClickListener(v -> showLogoutDialog());
        // The delete-account card goes through showDeletionDialog, which calls deleteTutor for
        // every user type.
        vDeleteAccount.setOnClickListener(v -> showDeletionDialog());

        // Tapping the profile heading shows a confetti card with a fixed message and has no other
        // effect.
        rootView.findViewById(R.id.tv_profile_heading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenericEventConfettiCard card = new GenericEventConfettiCard("Congrats! You found an Easter Egg :^)", getContext());
                card.showDialog();
            }
        });
        return rootView;
    }

    /**
     * The settings sheet and the feedback sheet are both shown under the same tag, settings_sheet.
     */
    private void showAppSettingsSheet() {
        AppSettingsSheet.newInstance().show(getActivity().getSupportFragmentManager(), "settings_sheet");
    }

    private void showFeedbackSheet() {
        Bundle bundle = new Bundle();
        // Logs the sheet opening with an empty bundle before the sheet is shown.
        AnalyticsHandler.sendAnalyticsData(getContext(), "feedback_sheet_opened", bundle);
        FeedbackSheet sheet = FeedbackSheet.newInstance(sessionManager.getUserName());
        sheet.show(getActivity().getSupportFragmentManager(), "settings_sheet");
        // The listener is set after show and builds the mail only when the entered text is
        // non-empty; for example, text "  Great app " gives a body of "Hi team,", a blank line,
        // "Great app", a blank line, "Regards" and the user's name.
        sheet.setEmailListener((subject) -> {
            if (subject.length() > 0) {
                String[] TO = { getString(R.string.dontfailsupport_gmail_com) };
                String emailSubject = "Feedback from " + sessionManager.getUserName();
                String body = "Hi team,\n\n" + subject.trim() + "\n\nRegards\n" + sessionManager.getUserName();
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));  // only email clients should handle this
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                // If no installed app can handle the mailto intent, the feedback is dropped
                // without any message to the user.
                if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            }
        });
    }

    /**
     * Uses the dedicated deletion layout; yes dismisses and calls deleteTutor, no only dismisses.
     */
    private void showDeletionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_confirm_deletion, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // getWindow is available once create has run, so the transparent background is set before
        // show and the layout's own shape shows through.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        View yes = view.findViewById(R.id.btn_yes);
        View no = view.findViewById(R.id.btn_no);
        yes.setOnClickListener(v -> {
            alertDialog.dismiss();
            deleteTutor();
        });
        no.setOnClickListener(v -> alertDialog.dismiss());
    }

    /**
     * Only the search icon is registered with this listener and any other id is ignored; search
     * opens with an empty bundle and joins the back stack.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_search) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, FragSearch.newInstance(new Bundle())).addToBackStack(null).commit();
        }
    }


    /**
     * Sends the profile request again for the retry dialog; its listener does nothing with the
     * result or the error.
     */
    private void getUserProfile() {
        RestClient.getUserProfile(new APIResultListener<APIResponse<Data>>() {

            @Override
            public void onAPIResult(APIResponse<Data> result, String error) {
            }
        });
    }



    /**
     * Builds the account popup menu and dispatches on userType; values outside 1 to 3 leave delete
     * and logout without effect, and returning false reports each click as unhandled.
     */
    public void showPopup(View v){
        PopupMenu popupMenu = new PopupMenu(getContext(),v);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.account_menu,popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.menu_chang_password:{
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.container,
                                            FragChangePassword.newInstance(new Bundle()))
                                    .addToBackStack(null)
                                    .commit();
                        break;
                    }
                    case R.id.menu_delete_account:{
                        // For userType 3 the choice between the student and tutor dialog depends
                        // on isStudent; 1 always gets the student dialog and 2 the tutor one.
                        switch (userType){
                            case 3:{
                                if(isStudent)
                                    showDialogToLogoutOrDelete(false);
                                else
                                    showDialogToLogoutOrDeleteTutor(false);
                                break;
                            }
                            case 1:{
                                showDialogToLogoutOrDelete(false);
                                break;
                            }
                            case 2:{
                                showDialogToLogoutOrDeleteTutor(false);
                                break;
                            }

                        }
                        break;
                    }
                    case R.id.menu_logout:{
                        switch (userType){
                            case 3:{
                                if(isStudent)
                                    showDialogToLogoutOrDelete(true);
                                else
                                    showDialogToLogoutOrDeleteTutor(true);
                                break;
                            }
                            case 1:{
                                showDialogToLogoutOrDelete(true);
                                break;
                            }
                            case 2:{
                                showDialogToLogoutOrDeleteTutor(true);
                                break;
                            }
                        }
                        break;
                    }
                }
                return false;
            }
        });
        // performIdentifierAction triggers the menu item with id account right after the menu is
        // shown, if the inflated menu contains that item.
        popupMenu.getMenu().performIdentifierAction(R.id.account, 0);

    }

    /**
     * Used by the logout card: shows the dedicated logout layout and wires its buttons through
     * intPopupLogout.
     */
    private void showLogoutDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.layout_confirm_logout, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        intPopupLogout(dialogView,alertDialog);
    }

    /**
     * Shows the generic confirm layout, wired for student deletion through intPopupDeleteAccount.
     */
    private void showDeleteDialog() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.layout_confrim_dialoge, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        intPopupDeleteAccount(dialogView,alertDialog);
    }

    /**
     * The generic layout is shown first and its buttons are wired afterwards; for logout the
     * layout's default texts stay, and for deletion they are replaced with the student deletion
     * question.
     */
    private void showDialogToLogoutOrDelete(boolean isLogOut) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.layout_confrim_dialoge, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        if (isLogOut) {
            intPopupLogout(dialogView, alertDialog);
        } else {
            intPopupDeleteAccount(dialogView, alertDialog);
        }
    }

    private void intPopupLogout(View popupOption, final AlertDialog alertDialog){
        // Made transparent so the custom layout's background shows through the dialog window.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View btnYes, btnNo;
        btnYes = popupOption.findViewById(R.id.btn_yes);
        btnNo = popupOption.findViewById(R.id.btn_no);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                DTOSigninResponse signinResponseDTO = new Gson().fromJson((new
                        SessionManager(getActivity())).getSubjectListing(), DTOSigninResponse.class);
                // Each subject in the core listing is a messaging topic named by its numeric id,
                // so subject id 12 is unsubscribed from topic "12"; these requests go out before
                // logOut runs, whether or not the logout call later succeeds.
                if (coreListing != null && coreListing.getSubjects().size() > 0) {
                    for (DTOCheckBox subject : coreListing.getSubjects()) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(subject.getId()));
                    }
                }
                logOut();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }

    /**
     * Replaces the generic layout's button labels and title with a yes/no student deletion
     * question; yes dismisses and calls deleteStudent.
     */
    private void intPopupDeleteAccount(View popupOption, final AlertDialog alertDialog){

        View btnYes, btnNo;
        btnYes = popupOption.findViewById(R.id.btn_yes);
        btnNo = popupOption.findViewById(R.id.btn_no);
        TextView tvLogout = popupOption.findViewById(R.id.tv_custom_button);
        TextView tvDelete = popupOption.findViewById(R.id.tv_custom_button_pass);
        TextView tvTitle = popupOption.findViewById(R.id.tv_dialoge_title);
        tvLogout.setText("Yes");
        tvDelete.setText("No");
        tvTitle.setText("Are you sure you want to delete your student account?");

        btnYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            deleteStudent();
        });

        btnNo.setOnClickListener(v -> alertDialog.dismiss());
    }


    /**
     * Sends the deletion through RestClient.deleteTutor; on response code 1 it signs out, resets
     * onboarding state and restarts at SplashActivity, and any other code produces no action.
     */
    private void deleteStudent() {
        RestClient.deleteTutor(new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {
                        sessionManager.signOutUser();
                        OnboardingTodoHandler.prepareForLogout(getContext());

                        getActivity().finish();
                        getActivity().startActivity(new Intent(getContext(), SplashActivity.class));
                    }
                } else if (response == null && error != null) {
                    Log.e("Don't Fail Failed!", "Error while trying to delete a human. " + error);
                }
            }
        });
    }

    /**
     * Records the logout with the user type in analytics, shows a progress dialog and asks the
     * server to end the session.
     */
    private void logOut(){
        Bundle bundle = new Bundle();
        bundle.putInt(ConstAndStuff.USER_TYPE, userType);
        AnalyticsHandler.sendAnalyticsData(getContext(), "logout", bundle);
        final CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("Logging out...");
        dialog.show();
        // The activity is captured before the request, so the callback keeps the same reference
        // even if getActivity would return null by the time it runs.
        final FragmentActivity activity = getActivity();

        RestClient.logOut((response, error) -> {
            dialog.dismiss();
            // Any non-null response without an error counts as success here and the response code
            // is not checked; on failure only the progress dialog is dismissed.
            if (response != null && error == null) {
                if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
                    Hawk.delete(ConstAndStuff.SAVE_PAPER);
                }
                // The topic named by the user's server id is dropped, in addition to the subject
                // topics removed before this call.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("" + SessionManager.getUserServerId());
                new SessionManager(activity).signOutUser();
                OnboardingTodoHandler.prepareForLogout(activity);

                // Clears two UsageHistory flags so that a later sign-in on this device starts with
                // them unset.
                SharedPreferences prefs = activity.getSharedPreferences("UsageHistory", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove("shown_question_help");
                editor.remove("ShouldShowCommunity");
                editor.apply();

                // Finishing the current activity and then starting SplashActivity leaves the
                // splash screen as the entry point after logout.
                activity.finish();
                activity.startActivity(new Intent(activity, SplashActivity.class));
            }
        });
    }
    /**
     * Tutor counterpart of showDialogToLogoutOrDelete; it uses the same generic layout but the
     * tutor wording and actions.
     */
    private void showDialogToLogoutOrDeleteTutor(boolean isLogOut) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogView = inflater.inflate(R.layout.layout_confrim_dialoge, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        if (isLogOut) {
            intPopupLogoutTutor(dialogView, alertDialog);
        } else {
            intPopupDeleteAccountTutor(dialogView, alertDialog);
        }
    }

    /**
     * Sets the labels from string resources and a tutor logout title; yes dismisses, unsubscribes
     * every subject topic and then calls logOut, the same path as intPopupLogout.
     */
    private void intPopupLogoutTutor(View popupOption, final AlertDialog alertDialog){

        View btnYes, btnNo;
        btnYes = popupOption.findViewById(R.id.btn_yes);
        btnNo = popupOption.findViewById(R.id.btn_no);

        TextView tvLogout = popupOption.findViewById(R.id.tv_custom_button);
        TextView tvDelete = popupOption.findViewById(R.id.tv_custom_button_pass);
        TextView tvTitle = popupOption.findViewById(R.id.tv_dialoge_title);
        tvLogout.setText(R.string.yes);
        tvDelete.setText(R.string.no);
        tvTitle.setText("Are you sure you want to log out of your tutor profile?");

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (coreListing != null && coreListing.getSubjects().size() > 0) {
                    for (DTOCheckBox subject : coreListing.getSubjects()) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(subject.getId()));
                    }
                }
                logOut();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }
    /**
     * Sets yes/no labels and the tutor deletion question; yes dismisses and calls deleteTutor.
     */
    private void intPopupDeleteAccountTutor(View popupOption, final AlertDialog alertDialog){

        View btnYes, btnNo;
        btnYes = popupOption.findViewById(R.id.btn_yes);
        btnNo = popupOption.findViewById(R.id.btn_no);
        TextView tvLogout = popupOption.findViewById(R.id.tv_custom_button);
        TextView tvDelete = popupOption.findViewById(R.id.tv_custom_button_pass);
        TextView tvTitle = popupOption.findViewById(R.id.tv_dialoge_title);
        tvLogout.setText("Yes");
        tvDelete.setText("No");
        tvTitle.setText("Are you sure you want to delete your tutor account?");

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                deleteTutor();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }



    /**
     * Records the deletion with the user type in analytics, shows a progress dialog and calls the
     * deletion endpoint; this same method serves the delete-account card for every user type.
     */
    private void deleteTutor() {
        Bundle bundle = new Bundle();
        bundle.putInt(ConstAndStuff.USER_TYPE, userType);
        AnalyticsHandler.sendAnalyticsData(getContext(), "delete_account", bundle);
        final CustomIndeterminateDialog dialog = new CustomIndeterminateDialog(getContext());
        dialog.setMessage("Deleting your account. See you around...");
        dialog.show();
        final FragmentActivity activity = getActivity();

        // The progress dialog is dismissed as soon as the callback runs, whatever the outcome.
        RestClient.deleteTutor((response, error) -> {
            dialog.dismiss();
            if (response != null && error == null) {
                // Unlike logOut, success here requires response code 1; any other code only logs
                // the server's message and leaves the user signed in.
                if (response.getResponseCode() == 1) {
                    if (Hawk.contains(ConstAndStuff.SAVE_PAPER)) {
                        Hawk.delete(ConstAndStuff.SAVE_PAPER);
                    }

                    // Removes shown_question_help from UsageHistory before signing out.
                    SharedPreferences prefs = activity.getSharedPreferences("UsageHistory", Context.MODE_PRIVATE);
                    prefs.edit().remove("shown_question_help").apply();

                    sessionManager.signOutUser();
                    OnboardingTodoHandler.prepareForLogout(activity);

                    activity.finish();
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                } else {
                    Log.d("KHB-FragMeHome", "Unexpected server response! " + response.getMessage());
                }
            } else if (response == null && error != null) {
                Log.e("KHB", "No response but an error! " + error);
            }
        });
    }

    /**
     * Offers a retry dialog: the first listener only dismisses it, and the second repeats the
     * profile request and then dismisses it.
     */
    public void showDialoge() {
        CustomDialogRetry dialogForCardDetails = new CustomDialogRetry(getContext());
        dialogForCardDetails.showDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogForCardDetails.dismissDialog();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //call Again
                getUserProfile();
                dialogForCardDetails.dismissDialog();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits event delivery to the time the
        // fragment is started; because getEvent is sticky, the last posted sticky MessageEvent is
        // delivered right after registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so it can show a dialog, and config is already set because
     * onCreateView runs before onStart registers this subscriber. It acts only when the key is
     * PROFILE_IMAGE_CHANGE and the network is unavailable, and the context check keeps the dialog
     * from being built without a context.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        if (event.getKey().equals(ConstAndStuff.PROFILE_IMAGE_CHANGE))
            if (!config.isNetworkAvailable() && getContext() != null)
                showDialoge();

    }

    /**
     * Single-method interface, so a lambda that takes the message string can implement it.
     */
    public interface EmailListener {
        void sendFeedbackEmail(String msg);
    }
}
