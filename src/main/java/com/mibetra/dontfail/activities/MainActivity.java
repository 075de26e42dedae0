/*
 * Hosts the app's main screen: a bottom navigation bar whose menu and first tab depend on the
 * stored user type (1, 2 or 3), plus a full-screen container that detail screens are pushed onto.
 * onCreate sets up the menu, syncs the profile and tutor state from the server, loads the
 * credential string from the local view model or the server, and replays work left from earlier
 * sessions, such as an unfinished answer or a pending tutor offer. Notification taps arrive as
 * intents through pendingIntent, while foreground pushes arrive as sticky EventBus events handled
 * in getEvent. getEvent only runs between onStart and onStop, and it removes each sticky event
 * once it has been handled.
 */
package com.mibetra.dontfail.activities;

import android.animation.Animator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionInflater;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.api.APIResponse;
import com.mibetra.dontfail.api.APIResultListener;
import com.mibetra.dontfail.api.RestClient;
import com.mibetra.dontfail.coaches.CoachManager;
import com.mibetra.dontfail.event.MessageEvent;
import com.mibetra.dontfail.fcm_integration.MessagingService;
import com.mibetra.dontfail.fragments.asknewquestions.FragAcceptTutor;
import com.mibetra.dontfail.fragments.asknewquestions.FragGiveAnswer;
import com.mibetra.dontfail.fragments.me.FragMeHome;
import com.mibetra.dontfail.fragments.papers.FragPapers;
import com.mibetra.dontfail.fragments.pdfviewers.FragPDFViewer;
import com.mibetra.dontfail.fragments.resources.FragResourcesHome;
import com.mibetra.dontfail.fragments.student.FragAnswerHome;
import com.mibetra.dontfail.fragments.tutor.FragTutorHome;
import com.mibetra.dontfail.fragments.viewpostsandsearchs.FragPost;
import com.mibetra.dontfail.handholding.GenericEventConfettiCard;
import com.mibetra.dontfail.handholding.OnboardingTodoHandler;
import com.mibetra.dontfail.handholding.ProductTourConfettiCard;
import com.mibetra.dontfail.models.DTOAcceptDeclineAnswer;
import com.mibetra.dontfail.models.DTOCredential;
import com.mibetra.dontfail.models.DTOPdf;
import com.mibetra.dontfail.models.DTOQuestionObject;
import com.mibetra.dontfail.models.DTOResourcesRequest;
import com.mibetra.dontfail.models.DTOSnackBar;
import com.mibetra.dontfail.models.DTOTutorQuestion;
import com.mibetra.dontfail.models.comment_notificatoin.CommentNotification;
import com.mibetra.dontfail.models.profile.Subject;
import com.mibetra.dontfail.models.resources_model.DTOPaper;
import com.mibetra.dontfail.roomsdb.PaperViewModel;
import com.mibetra.dontfail.utils.AnalyticsHandler;
import com.mibetra.dontfail.utils.App;
import com.mibetra.dontfail.utils.ConstAndStuff;
import com.mibetra.dontfail.utils.CustomDialogConsent;
import com.mibetra.dontfail.utils.CustomDialogResumeAnswering;
import com.mibetra.dontfail.utils.CustomDialogSorry;
import com.mibetra.dontfail.utils.CustomDialogTutorCancelled;
import com.mibetra.dontfail.utils.CustomIndeterminateDialog;
import com.mibetra.dontfail.utils.SessionManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts two fragment containers. Tab roots go into R.id.main_container through replaceFragment.
 * Pushed screens go into R.id.container, which is also the view stored in the view field and used
 * as the Snackbar anchor.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener,Animator.AnimatorListener{
              /**
               * Set in onCreate to R.id.container; used as the anchor view for the Snackbars shown
               * when a question is cancelled or deleted.
               */
              View view;

           @BindView(R.id.tv_message)
           TextView tvMessage;
private              ImageView imgSearch;
private              ImageView imgFilter;
private BottomNavigationView navView;
private TextView mTextMessage;
private FragmentManager fragmentManager;
private SessionManager sessionManager;
/**
 * Never assigned in the code shown here.
 */
MessagingService service;
/**
 * Read once in onCreate from SessionManager. Value 1 picks the student menu, 2 the tutor menu and
 * 3 the combined menu. The profile callback checks it again to decide whether to sync tutor data.
 */
int userType;

    /**
     * Holds the paper-search request taken from the launch intent under KEY_FOR_PAPER_SEARCH; it
     * stays null when the intent has no such extra.
     */
    DTOResourcesRequest resourcesRequest;

    /**
     * Room-backed view model that stores the credential row. onCreate reads the first row from it,
     * and getCoreListing inserts or updates that row.
     */
    private PaperViewModel mWordViewModel;
           /**
            * Each tab forces a fresh replacement of main_container (force = true) with no
            * back-stack entry, so tab switches never pile up history. Returning true marks the
            * item as selected, while an unknown id returns false and leaves the selection
            * unchanged. setSelectedItemId elsewhere in this class also goes through this listener,
            * so selecting a tab by code rebuilds that tab's root fragment.
            */
           private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
                      = new BottomNavigationView.OnNavigationItemSelectedListener() {
               @Override
               public boolean onNavigationItemSelected(MenuItem item) {

                          switch (item.getItemId()) {
                                     case R.id.navigation_answer:
                                         replaceFragment(FragAnswerHome.newInstance("",""),false,true);
                                         return true;
                             case R.id.navigation_tutor:
                                 replaceFragment(FragTutorHome.newInstance("",""),false,true);
                                 return true;

                             case R.id.navigation_resources:
                                 replaceFragment(FragResourcesHome.newInstance(), false, true);
                                 return true;

                             case R.id.navigation_me:
                                 replaceFragment(FragMeHome.newInstance(),false,true);
                             return true;
                         }
                   return false;
               }
    };

    /**
     * Cancels the posted notification with the given id (and no tag). Callers pass a question id
     * so the notification for that question goes away once its screen is opened; onCreate and
     * event seven pass -1.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(notifyId);
    }

           @Override
           protected void onCreate(Bundle savedInstanceState) {
                      // Order matters here: the layout must be set and ButterKnife bound before
                      // any findViewById or bound-field access below, and sessionManager must
                      // exist before the profile callback and the resume checks use it.
                      super.onCreate(savedInstanceState);
                      setContentView(R.layout.activity_main);
                      ButterKnife.bind(this);

                      // Builds the PaperViewModel from the application-wide factory, so it is not
                      // scoped to this activity's ViewModelStore; create(this) is then called on
                      // it with the activity.
                      mWordViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance()).create(PaperViewModel.class);
                      mWordViewModel.create(this);

                        cancelNotification(MainActivity.this,-1);
                      navView = findViewById(R.id.nav_view);
                      navView.setOnApplyWindowInsetsListener(null);
                      mTextMessage = findViewById(R.id.message);
                      fragmentManager = getSupportFragmentManager();
                      sessionManager = new SessionManager(getApplicationContext());


                      // This local shadows the fragmentManager field; both refer to the same
                      // support FragmentManager, and this transaction only installs the first
                      // tab's fragment.
                      FragmentManager fragmentManager = getSupportFragmentManager();
                      FragmentTransaction transaction = fragmentManager.beginTransaction();

                      view = findViewById(R.id.container);

                       userType = SessionManager.getUserType(this);

               // Each user type sets an analytics user property, inflates its own bottom menu and
               // commits its first tab. A user type other than 1, 2 or 3 leaves the menu empty and
               // main_container without a fragment.
               if(userType == 1){
                      FirebaseAnalytics.getInstance(this).setUserProperty(ConstAndStuff.USER_TYPE, ConstAndStuff.STUDENT);
                      navView.inflateMenu(R.menu.bottom_nav_menu_student);
                      transaction.replace(R.id.main_container, FragAnswerHome.newInstance("",""));
                      transaction.commit();
               }else if(userType == 2){
                   FirebaseAnalytics.getInstance(this).setUserProperty(ConstAndStuff.USER_TYPE, ConstAndStuff.TUTOR);
                      navView.inflateMenu(R.menu.bottom_nav_menu_tutor);
                      // The tutor menu's first item (child 0 of the menu view) has its icon
                      // resized. The combined menu below resizes its second item (child 1)
                      // instead.
                      View icon = ((BottomNavigationMenuView) navView.getChildAt(0)).getChildAt(0)
                                 .findViewById(R.id.icon);
                      final ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                      final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

                // You can change  the height and weight as you want
                      layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                                displayMetrics);
                      layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                                displayMetrics);
                      icon.setLayoutParams(layoutParams);
                      transaction.replace(R.id.main_container, FragTutorHome.newInstance("",""));
                      transaction.commit();
               }else if(userType == 3){
                   FirebaseAnalytics.getInstance(this).setUserProperty(ConstAndStuff.USER_TYPE, ConstAndStuff.BOTH);
                      navView.inflateMenu(R.menu.bottom_nav_menu_both);
                      // In the combined menu, the item at index 1 gets the same 27 dp icon size as
                      // the tutor menu's first item.
                      BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
                      View icon = menuView.getChildAt(1).findViewById(R.id.icon);
                      ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                      DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

                // You can change  the height and weight as you want
                      layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                                displayMetrics);
                      layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27,
                                displayMetrics);
                      icon.setLayoutParams(layoutParams);
                   transaction.replace(R.id.main_container, FragAnswerHome.newInstance("",""));
                   transaction.commit();
               }

                      // Update user details

                      RestClient.getUserProfile((response, error) -> {
                                                if (response != null && error == null) {
                                                           if (response.getResponseCode() == 1) {
                                                                      sessionManager.setUserName(response.getData().getUserDetail().getName());
                                                                      if (userType == 2 || userType == 3) { // tutor or both
                                                                      /* Store the number of questions answered as a shared preference and in the onboarding todo data. */
                                                                      int numQuestionsAnswered = response.getData().getTutor().getNoOfQuestions();
                                                                                 sessionManager.setQuestionsAnswered(numQuestionsAnswered);

                                                                                 OnboardingTodoHandler.setTutorAnswerCount(numQuestionsAnswered, MainActivity.this); // to record the data

                                                                                 int oldTutorVerifiedStatus = sessionManager.getIsTutorVerified();
                                                                                 // The server's verification flag is scaled by 5 so
                                                                                 // it can be compared with the stored status. A flag
                                                                                 // of 1 becomes 5 (verified) and 0 stays 0. Any other
                                                                                 // flag, such as 2 (giving 10), matches neither
                                                                                 // branch and leaves the stored status unchanged.
                                                                                 int newTutorVerifiedStatus = response.getData().getTutor().getIsVarified()*5;

                                                                                 // Only the 0-to-5 transition counts as newly
                                                                                 // verified. It updates the stored status, sets the
                                                                                 // "newly_verified" coachmark, and posts a sticky
                                                                                 // refresh event so the tutor to-do fragment receives
                                                                                 // it even if it registers later.
                                                                                 if (oldTutorVerifiedStatus == 0 && newTutorVerifiedStatus == 5) {

                                                                                            sessionManager.setTutorVerified(5); // set the tutor verification status as verified
                                                                                            CoachManager.setCoachmarkStatus("newly_verified", true, MainActivity.this); // tag that the tutor has been newly verified

                                                                           /* Send a sticky event that the tutor has been newly verified. In response to this, refresh the tutor todo list fragment */
                                                                                            EventBus.getDefault().postSticky(new MessageEvent<Boolean>("refresh_tutor_todo_list", true));
                                                                                 }
                                                                                 else if (oldTutorVerifiedStatus == 5 && newTutorVerifiedStatus == 0) {
                                                                                            // checking if the tutor has been de-verified
                                                                                            Log.d("KHB-MainActivity", "What? That's not meant to happen. Sorry, you've been #cancelled");
                                                                                            // The reverse 5-to-0 transition only resets the
                                                                                            // stored status; no coachmark or refresh event is
                                                                                            // sent.
                                                                                            sessionManager.setTutorVerified(0); // de-verifying the tutor i.e. setting the shared preference to 0 (not verified)
                                                                                 }

                                                                      /* Subscribe to each subject's firebase messaging topic.
                                                                         The topic is the subject ID. */
                                                                                 if (response.getData().getTutor().getSubjects().size() > 0) {
                                                                                            for (Subject subject : response.getData().getTutor().getSubjects()) {
                                                                                                       FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(subject.getSubjectId()));
                                                                                            }
                                                                                 }
                                                                      }
                                                           }
                                                           else {
                                                                      Log.d("KHB-MainActivity", "Error fetching data from the server. Very off!");
                                                           }
                                                }
                      });



                      if (SessionManager.isSnackBarHasData()) {
                                 Gson gson = new Gson();
                                  DTOSnackBar dtoSnackBar = gson.fromJson(new SessionManager(this).getSnackBarData(), DTOSnackBar.class);
                                 dtoSnackBar.getStudentWaiting();
                      }
                      // A non-null saved create-answer means an answer was left unfinished, so the
                      // user is offered the choice to resume it or discard it.
                      if (sessionManager.getCreateAnswer() != null) {

                                 promptResumeAnsweringQuestion();
                      } else {
                          Log.d("KHB-MainActivity", "Nope, null");
                      }

                      // To enable action selected in bottom navigation view
                      navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

                      // Handle actions from pending intent coming from system tray
                      pendingIntent(getIntent());

                      // Handles a tutor offer that arrived while the app was not in the
                      // foreground. The offer is read from its stored JSON and the stored copy is
                      // cleared at once, so the next onCreate does not show it again. The offer is
                      // then opened in the full-screen container with a fade, and the question's
                      // notification is cancelled. Analytics tags the origin as "background",
                      // while the foreground path in getEvent uses "foreground".
                      if (sessionManager.isTutorProvidingAnswer()) {
                                 Bundle mBundle = new Bundle();
                                 mBundle.putString(ConstAndStuff.ORIGIN, "background");
                                 AnalyticsHandler.sendAnalyticsData(MainActivity.this, "tutor_offer_received", mBundle);

                                 Gson gson = new Gson();
                                 DTOAcceptDeclineAnswer dtoAcceptDeclineAnswer = gson.fromJson(new SessionManager(this).getTutorData(), DTOAcceptDeclineAnswer.class);

                                 sessionManager.setTutorData(null);
                                 Bundle bundle = new Bundle();
                                 bundle.putSerializable(ConstAndStuff.ACCEPT_DECLINE_BY_STUDENT, dtoAcceptDeclineAnswer);
                                 bundle.putSerializable("popup", true);

                                 FragAcceptTutor acceptTutor = FragAcceptTutor.newInstance(bundle);
                                 acceptTutor.setEnterTransition(TransitionInflater.from
                                            (this).inflateTransition(android.R.transition.fade));
                                 startTutorAccept(acceptTutor, true, false);

                                 cancelNotification(MainActivity.this,dtoAcceptDeclineAnswer.getQuestionId());
                      }


                      // An empty credential table triggers a server fetch. Otherwise the first
                      // stored row is applied straight away, so this start does not wait on the
                      // network.
                      if (mWordViewModel.getAllCredential() != null) {
                               if(mWordViewModel.getAllCredential().size() == 0){
                                   getCoreListing();
                               }else {
                                   setCredential(((DTOCredential) mWordViewModel.getAllCredential().get(0)).getCredential());
                               }
                      }


                      // A consent status of 0 means the user has not answered yet. Their choice is
                      // stored as 1 (given) or -1 (refused), so the dialog only appears until the
                      // user answers it once.
                      if(AnalyticsHandler.getConsentStatus(this) == 0){
                          CustomDialogConsent cdg = new CustomDialogConsent(this);
                          cdg.showDialog(consentGiven -> {
                              AnalyticsHandler.setConsentStatus(MainActivity.this, consentGiven ? 1 : -1);
                          });
                      }

                    // A launch intent carrying a paper-search request opens the resource in the
                    // full-screen container and then selects the resources tab. Selecting the tab
                    // runs the nav listener, which also replaces main_container with the resources
                    // home fragment underneath.
                    if (getIntent()!=null && getIntent().getExtras()!=null &&
                            getIntent().getExtras().containsKey(ConstAndStuff.KEY_FOR_PAPER_SEARCH)){
                        resourcesRequest = (DTOResourcesRequest) getIntent().getSerializableExtra(ConstAndStuff.KEY_FOR_PAPER_SEARCH);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ConstAndStuff.KEY_FOR_PAPER_SEARCH, resourcesRequest);
                        // Type "2" is treated as a single PDF. It is wrapped in a one-item paper
                        // list with tab type 2, index 0 and resource type 2, and its relative URL
                        // is prefixed with BASE_URL_IMG. Any other type opens the papers list with
                        // the raw request instead.
                        if (resourcesRequest.getType().equals("2")) {
                            DTOPaper dtoPaper = new DTOPaper();
                            ArrayList<DTOPdf> dtoPdfs = new ArrayList<>();
                            DTOPdf pdf = new DTOPdf();
                            pdf.setTitle(resourcesRequest.getTitle());
                            Log.e("tag", "->" + resourcesRequest.getTitle() + "->" + resourcesRequest.getUrl());
                            pdf.setUrl(ConstAndStuff.BASE_URL_IMG + resourcesRequest.getUrl());
                            dtoPdfs.add(pdf);
                            dtoPaper.setPdfList(dtoPdfs);
                            dtoPaper.setTabType(2);
                            bundle.putSerializable(ConstAndStuff.PDF_DATA, dtoPaper);
                            bundle.putInt(ConstAndStuff.INDEX, 0);
                            bundle.putInt(ConstAndStuff.RESORCE_TYPE, 2);
                            getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out,
                                            R.anim.grow_in, R.anim.shrink_out)
                                    .replace(R.id.container, FragPDFViewer.newInstance(bundle))
                                    .addToBackStack(null)
                                    .commit();
                        } else {
                            getSupportFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out,
                                            R.anim.grow_in, R.anim.shrink_out)
                                    .replace(R.id.container, FragPapers.newInstance(bundle))
                                    .addToBackStack(null)
                                    .commit();
                        }
                        navView.setSelectedItemId(R.id.navigation_resources);
                    }

           }

    /**
     * Fetches the credential string from the server. When the table is still empty, it inserts it
     * as row id 1; otherwise it updates the existing row. In both cases setCredential applies it
     * right away. A null credential in a successful response changes nothing.
     */
    private void getCoreListing() {
        RestClient.getCoreListing((response, error) -> {
            if (response != null && error == null) {
                if (response.getResponseCode() == 1) {
                    String credential = response.getData().getDfAndroid();
                    if (credential != null) {
                        if (mWordViewModel.getAllCredential().size() == 0) {
                            DTOCredential dtoCredential = new DTOCredential();
                            dtoCredential.setCredential(credential);
                            dtoCredential.setId(1);
                            mWordViewModel.insert(dtoCredential);
                            setCredential(credential);
                            Log.e("TAG", "onAPIResult: is called");
                        } else {
                            mWordViewModel.updateCredential(credential);
                            setCredential(credential);
                        }
                    }

                } else {
                    // A non-1 response code is logged with the error text; a null response
                    // together with a null error is not logged at all.
                    Log.e("Don't Fail Failed", "Problem fetching core listing: weird response code (" + response.getResponseCode() + "). "+error);
                }
            } else if(response == null && error != null) {
                Log.e("Don't Fail Failed", "Problem fetching core listing. "+error);
            }
        });
    }

    /**
     * Base64-decodes the stored string and splits it on a fixed delimiter literal. The first three
     * pieces go into ConstAndStuff.AccesskeyID, Secretaccesskey and BUCKET_NAME, which other code
     * reads from those static fields. Fewer than three pieces leave the fields unchanged, and any
     * pieces beyond the third are ignored.
     */
    static void setCredential(String credential) {
                  Log.e("TAG", "setCredential: is called");
        if (credential != null) {
            // Base64.decode throws IllegalArgumentException on malformed input. The resulting
            // bytes become a String in the platform default charset.
            String decodeString = new String(Base64.decode(credential, Base64.DEFAULT));
            String[] parsedLine = decodeString.split("DEAZITECH");
            // access key id, secret access key and bucket name
            if (parsedLine.length > 2) {
                                       ConstAndStuff.AccesskeyID = parsedLine[0];
                                       ConstAndStuff.Secretaccesskey = parsedLine[1];
                                       ConstAndStuff.BUCKET_NAME = parsedLine[2];

            }
        }
    }

    /**
     * Forwards every activity result to each fragment currently in the support FragmentManager, so
     * fragments receive results for requests started through the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fm = getSupportFragmentManager();
        for (Fragment fragment : fm.getFragments()) {
            fragment.onActivityResult(requestCode,resultCode,data);
        }

    }


           /**
            * Uses the fragment's class name both as its tag and as its back-stack name.
            * popBackStackImmediate(name, 0) pops the entries above a matching entry, leaving it on
            * top. Without force, a new transaction is only committed when nothing was popped and
            * no fragment already has that tag. executePendingTransactions applies the commit right
            * away, so callers see the new fragment in place when this method returns.
            */
           public void replaceFragment(Fragment fragment, boolean addToBackstack, boolean force) {
                      String backStateName = fragment.getClass().getName();
                      final FragmentManager fragmentManager = this.fragmentManager;
                      boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);
                      if (force || (!fragmentPopped && fragmentManager.findFragmentByTag(backStateName) == null)) { //fragment not in back stack, create it.
                                 FragmentTransaction ft = fragmentManager.beginTransaction();
                                 ft.replace(R.id.main_container, fragment, backStateName);
                                 ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                 if (addToBackstack) {
                                            ft.addToBackStack(backStateName);
                                 }
                                 ft.commit();
                                 fragmentManager.executePendingTransactions();
                      }
           }

    /**
     * Works the same way as replaceFragment, but targets the full-screen R.id.container and looks
     * up the FragmentManager on each call instead of using the cached field.
     */
    public void startTutorAccept(Fragment fragment, boolean addToBackstack, boolean force) {
        String backStateName = fragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();

        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);
        if (force || (!fragmentPopped && fragmentManager.findFragmentByTag(backStateName) == null)) { //fragment not in back stack, create it.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            if (addToBackstack) {
                ft.addToBackStack(backStateName);
            }
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * Takes a SHA digest of each signing certificate of this package, Base64-encodes it with
     * default flags and logs it under "PRINT_hashes". A missing digest algorithm and any other
     * failure, such as a package lookup error, are both logged without rethrowing.
     */
    public void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    Log.i("PRINT_hashes", "printHashKey() Hash Key: " + new String(Base64.encode(md.digest(), 0)));
              }
        } catch (NoSuchAlgorithmException e) {
            Log.e("PRINT_hashes", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("PRINT_hashes", "printHashKey()", e);
        }
    }


           @Override
           public void onStart() {
                      super.onStart();
                      // Because registration happens in onStart, sticky events posted while the
                      // activity was stopped are delivered as soon as it becomes visible again,
                      // and none are handled while it is in the background.
                      EventBus.getDefault().register(this);
           }

           @Override
           public void onStop() {
                      super.onStop();
                      EventBus.getDefault().unregister(this);
           }

           /**
            * Sticky subscriber run on the main thread, so it may touch views and fragments
            * directly. The event key selects a branch. Each branch casts getData() to the type
            * that key carries, so a key paired with a different payload type throws
            * ClassCastException. After any branch, the event is removed from the sticky store so
            * it is not delivered again on the next onStart.
            */
           @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
           public void getEvent(MessageEvent messageEvent){
                      if(messageEvent.getKey().equals(ConstAndStuff.NOTIFICATION_DATA_TYPE_ONE)){
                                 DTOTutorQuestion data2 = (DTOTutorQuestion) messageEvent.getData();
                                 // Switching to the tutor tab rebuilds its root fragment through
                                 // the nav listener. OPEN_INBOX is posted sticky so that fresh
                                 // fragment still receives it after it registers.
                                 navView.setSelectedItemId(R.id.navigation_tutor);
                                 EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.OPEN_INBOX, "OPEN_INBOX"));
                                 cancelNotification(MainActivity.this,data2.getQuestionId());
                      }
                      else if(messageEvent.getKey().equals(ConstAndStuff.NOTIFICATION_DATA_TYPE_TWO)){
                                 Bundle mBundle = new Bundle();
                                 mBundle.putString(ConstAndStuff.ORIGIN, "foreground");
                                 AnalyticsHandler.sendAnalyticsData(MainActivity.this, "tutor_offer_received", mBundle);

                                 DTOAcceptDeclineAnswer data1 = (DTOAcceptDeclineAnswer) messageEvent.getData();
                                 Bundle bundle = new Bundle();
                                 bundle.putSerializable(ConstAndStuff.ACCEPT_DECLINE_BY_STUDENT, data1);
                                 bundle.putSerializable("popup", true);

                                 FragAcceptTutor acceptTutor = FragAcceptTutor.newInstance(bundle);

                                 // Foreground tutor offer: the same accept screen as the
                                 // background path, but pushed directly with fade animations
                                 // instead of through startTutorAccept. Any stored offer is then
                                 // cleared so onCreate does not replay it.
                                 getSupportFragmentManager().beginTransaction()
                                            .setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit,
                                                       R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
                                            .replace(R.id.container, acceptTutor)
                                            .addToBackStack(null)
                                            .commit();

                                 sessionManager.setTutorData(null);
                                 cancelNotification(MainActivity.this,data1.getQuestionId());
                      }
                      else if(messageEvent.getKey().equals(ConstAndStuff.NOTIFICATION_DATA_TYPE_THREE)){
                                 DTOTutorQuestion data3 = (DTOTutorQuestion) messageEvent.getData();
                                 Bundle bundle = new Bundle();
                                 bundle.putSerializable(ConstAndStuff.DTO_TUTOR_QUESTION, data3);

                                 // Hides the waiting snackbar for this question and cancels its
                                 // notification. The answer screen opens only after the confetti
                                 // card is dismissed, through startTutorAccept with a back-stack
                                 // entry.
                                 EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.HIDE_SNAK_BAR, data3));

                                 cancelNotification(MainActivity.this,data3.getQuestionId());
                                 GenericEventConfettiCard dialog2 = new GenericEventConfettiCard("Your offer to answer has been accepted!", this);
                                 dialog2.setOnDismissEvent(() -> startTutorAccept(FragGiveAnswer.newInstance(bundle), true, false));
                                 dialog2.showDialog();

                      }
                      else if(messageEvent.getKey().equals(ConstAndStuff.NOTIFICATION_DATA_TYPE_FOUR)){
                                 DTOTutorQuestion data4 = (DTOTutorQuestion) messageEvent.getData();
                                Bundle mBundle = new Bundle();
                                mBundle.putSerializable("question", data4);
                                mBundle.putInt(ConstAndStuff.QUSTION_ID, data4.getQuestionId());

                                cancelNotification(MainActivity.this,data4.getQuestionId());

                                // The answered question opens in FragPost only when the confetti
                                // card is dismissed. The student question list refresh is posted
                                // immediately, without waiting for the dismissal.
                                GenericEventConfettiCard dialog = new GenericEventConfettiCard("Your question has been answered!", this);
                                dialog.setOnDismissEvent(() -> {
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, FragPost.newInstance(mBundle), "FragPost")
                                            .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out,
                                                    R.anim.grow_in, R.anim.shrink_out)
                                            .addToBackStack(null)
                                            .commit();
                                });
                                dialog.showDialog();

                                EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST,null));
                      }
                      else if(messageEvent.getKey().equals(ConstAndStuff.NOTIFICATION_DATA_TYPE_SIX)){
                          DTOTutorQuestion data6 = (DTOTutorQuestion) messageEvent.getData();

                                 EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST,null));
                      }

                      else if(messageEvent.getKey().equals(ConstAndStuff.NOTIFICATION_DATA_TYPE_SEVEN)){
                                 DTOTutorQuestion data7 = (DTOTutorQuestion) messageEvent.getData();

                                 // Shows the tutor-cancelled dialog (the dto argument is not used
                                 // by that method), cancels the notification with id -1, and asks
                                 // the student question list to refresh.
                                 dialogeTutorCancelYourQuesiton(data7);
                                 MainActivity.cancelNotification(MainActivity.this,-1);

                                 EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.UPDATE_STUDENT_QUESTION_LIST,null));
                      }
                      else  if(messageEvent.getKey().equalsIgnoreCase(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST_FROM_DIRECT)){
                          navView.setSelectedItemId(R.id.navigation_answer);
                          EventBus.getDefault().post(new MessageEvent<>(ConstAndStuff.NAVIGATE_TO_MY_QUESTION_LIST, new Object()));
                      }
                      else if (messageEvent.getKey().equalsIgnoreCase(ConstAndStuff.NOTIFICATION_DATA_TYPE_TEN)){
                          // The student cancelled: this pops the top back-stack entry, shows the
                          // sorry dialog, drops the saved in-progress answer so it is not offered
                          // for resume, and shows a short Snackbar on the container view.
                          getSupportFragmentManager().popBackStack();
                          dialogeStudentCancelTheQuestion();
                          sessionManager.setCreateAnswer(null);
                          Snackbar.make(view, "Sorry, Student had to leave...", Snackbar.LENGTH_SHORT).show();
                      }  else if (messageEvent.getKey().equalsIgnoreCase(ConstAndStuff.NOTIFICATION_DATA_TYPE_EIGHT)){

                          CommentNotification commentNot = (CommentNotification) messageEvent.getData();

                                 int quesId = commentNot.getBody().getQuestionId();
                                 NotificationManager notificationManager = (NotificationManager)
                                            getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                                 // A comment notification clears every notification this app has
                                 // posted, not just the one for this question.
                                 notificationManager.cancelAll();
                      } else if (messageEvent.getKey().equalsIgnoreCase("nav_to_resources")){
                          navView.setSelectedItemId(R.id.navigation_resources);
                      }
                      else if (messageEvent.getKey().equalsIgnoreCase("answer_five_questions")) {
                          // Removed at once, before the 2-second delay, so a later onStart cannot
                          // deliver it again and queue a second card.
                          EventBus.getDefault().removeStickyEvent(messageEvent);

                          // The no-argument Handler uses the current thread's looper, which is the
                          // main thread here because of ThreadMode.MAIN. After 2 s it records the
                          // five-answer task, shows the card with the second tutor task string
                          // (index 1) and the "2/3" progress label, and 2 s after that card is
                          // dismissed posts a sticky to-do refresh.
                          new Handler().postDelayed(() -> {

                              OnboardingTodoHandler.performTutorAction("answer_five_questions", 5, this);
                                String arrayStr = getResources().getStringArray(R.array.tutor_todo_tasks)[1];

                              ProductTourConfettiCard dialog = new ProductTourConfettiCard(arrayStr, "2/3", this);
                              dialog.setOnDismissEvent(() -> {
                                  new Handler().postDelayed(() -> {
                                      EventBus.getDefault().postSticky(new MessageEvent<Boolean>("refresh_tutor_todo_list", true));
                                  }, 2000);
                              });
                              String htmlStr = getString(R.string.tutor_event_five_questions);
                              dialog.setExtraText(htmlStr);
                              dialog.showDialog();

                            }, 2000);
                      }

                      // Clears whichever event was handled, including keys that matched no branch,
                      // so each sticky event is processed at most once.
                      EventBus.getDefault().removeStickyEvent(messageEvent);

           }

           /**
            * When the activity is already running and receives a new notification intent, that
            * intent is routed through the same handler onCreate uses for the launch intent.
            */
           @Override
           protected void onNewIntent(Intent intent) {
                      super.onNewIntent(intent);
                      pendingIntent(intent);
           }

           /**
            * Dispatches on the string extra PENDIGN_INTENT_TYPE. A null intent, a missing type or
            * an unknown value does nothing.
            */
           private void pendingIntent(Intent intent) {

                      if (intent != null) {
                                 String intentType = intent.getStringExtra(ConstAndStuff.PENDIGN_INTENT_TYPE);
                                 if (intentType != null) {
                                            switch (intentType) {
                                                       case "1":
                                                                  // Type "1" carries the question id as a string,
                                                                  // which Integer.parseInt turns into the FragPost
                                                                  // question id and the notification id. A missing or
                                                                  // non-numeric value throws NumberFormatException.
                                                                  String intentId = intent.getStringExtra(ConstAndStuff.PENDIGN_INTENT);
                                                                  Bundle bundle = new Bundle();
                                                                  bundle.putInt(ConstAndStuff.QUSTION_ID, Integer.parseInt(intentId));
                                                                  getSupportFragmentManager().beginTransaction()
                                                                             .setCustomAnimations(R.anim.grow_in, R.anim.shrink_out,
                                                                                        R.anim.grow_in, R.anim.shrink_out)
                                                                             .replace(R.id.container, FragPost.newInstance(bundle), "FragPost")
                                                                             .addToBackStack(null)
                                                                             .commit();

                                                                  cancelNotification(MainActivity.this,Integer.parseInt(intentId));
                                                                  break;

                                                       // Type "2" is the background tutor-offer path. It
                                                       // matches the one in onCreate, but reads the offer
                                                       // from the intent instead of from stored JSON, then
                                                       // clears the stored offer.
                                                       case "2":
                                                                 Bundle mBundle = new Bundle();
                                                                 mBundle.putString(ConstAndStuff.ORIGIN, "background");
                                                                 AnalyticsHandler.sendAnalyticsData(MainActivity.this, "tutor_offer_received", mBundle);

                                                                 DTOAcceptDeclineAnswer data5 = (DTOAcceptDeclineAnswer) intent.getSerializableExtra(ConstAndStuff.PENDIGN_INTENT_DATA);

                                                                 Bundle bundle5 = new Bundle();
                                                                 bundle5.putSerializable(ConstAndStuff.ACCEPT_DECLINE_BY_STUDENT, data5);
                                                                 bundle5.putSerializable("popup", true);
                                                                 FragAcceptTutor acceptTutor = FragAcceptTutor.newInstance(bundle5);
                                                                 acceptTutor.setEnterTransition(TransitionInflater.from
                                                                            (this).inflateTransition(android.R.transition.fade));
                                                                 startTutorAccept(acceptTutor, true, false);

                                                                 cancelNotification(MainActivity.this,data5.getQuestionId());
                                                                 sessionManager.setTutorData(null);
                                                                 break;
                                                       // Type "3" opens the answer screen for an accepted
                                                       // offer directly, without the confetti card the
                                                       // foreground event shows.
                                                       case "3":
                                                                 Bundle bundle3 = new Bundle();
                                                                 DTOTutorQuestion data3 = (DTOTutorQuestion) intent.getSerializableExtra(ConstAndStuff.PENDIGN_INTENT_DATA);
                                                                 bundle3.putSerializable(ConstAndStuff.DTO_TUTOR_QUESTION, data3);
                                                                 startTutorAccept(FragGiveAnswer.newInstance(bundle3), true, false);
                                                                 cancelNotification(MainActivity.this,data3.getQuestionId());
                                                                 break;
                                                       // Type "4" behaves like event type one: it selects
                                                       // the tutor tab and posts a sticky OPEN_INBOX for
                                                       // the rebuilt tab fragment.
                                                       case "4":
                                                                 navView.setSelectedItemId(R.id.navigation_tutor);
                                                                 EventBus.getDefault().postSticky(new MessageEvent<>(ConstAndStuff.OPEN_INBOX, "OPEN_INBOX"));
                                                                 break;
                                            }
                                 }
                      }
           }

           @Override
           public void onClick(View view) {
           }


           @OnClick(R.id.tv_message)
           public void onClickToSnak() {
           }

           /**
            * The first listener discards the saved answer. The second re-reads the saved JSON into
            * a DTOTutorQuestion and pushes the answer screen with a back-stack entry, leaving the
            * saved answer in place.
            */
           private void promptResumeAnsweringQuestion() {
                      CustomDialogResumeAnswering dialog = new CustomDialogResumeAnswering(this);
                      dialog.setCloseListeners((View v) -> {
                                 sessionManager.setCreateAnswer(null);
                      }, (View v) -> {
                                 Gson gson = new Gson();
                                 DTOTutorQuestion questionSelcted = gson.fromJson(new SessionManager(this).getCreateAnswer(), DTOTutorQuestion.class);
                                 Bundle bundle = new Bundle();
                                 bundle.putSerializable(ConstAndStuff.DTO_TUTOR_QUESTION, questionSelcted);

                                 getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.container, FragGiveAnswer.newInstance(bundle))
                                            .addToBackStack(null)
                                            .commit();
                      });
                      dialog.showDialog();
           }

    /**
     * Both buttons clear the saved create-answer and close the dialog, so either choice has the
     * same effect. The dismiss button is given empty text and the retry button is labelled
     * "Dismiss".
     */
    public void dialogeStudentCancelTheQuestion(){

               final CustomDialogSorry dialog = new CustomDialogSorry(this);
               dialog.setBtnDismissText("");
               dialog.setBtnRetryText("Dismiss");
               dialog.setDiscriptionText("The student canceled their question.");
               dialog.showDialog(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {

                       dialog.dismissDialog();
                       sessionManager.setCreateAnswer(null);
                   }
               }, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {

                       sessionManager.setCreateAnswer(null);
                       dialog.dismissDialog();
                   }
               });
    }

    public void dialogeTutorCancelYourQuesiton(DTOTutorQuestion dto){
            final CustomDialogTutorCancelled dialogTutorCancelled = new CustomDialogTutorCancelled(this);
            dialogTutorCancelled.showDialog();
    }



    /**
     * Shows a progress dialog, sends a delete request for the question id, and dismisses the
     * dialog on any result. A Snackbar with the server's message appears only when the response
     * code is 1.
     */
    private void deleteQuestion(DTOTutorQuestion dto) {
        CustomIndeterminateDialog prograssDialog = new CustomIndeterminateDialog(this);
        prograssDialog.setMessage("Wait...");
        prograssDialog.show();
        DTOQuestionObject object = new DTOQuestionObject();
        object.setQuestionId(dto.getQuestionId());
        RestClient.deleteQuestion(object, new APIResultListener<APIResponse<String>>() {
            @Override
            public void onAPIResult(APIResponse<String> response, String error) {
                prograssDialog.dismiss();
                if (response != null && error == null) {
                    if (response.getResponseCode() == 1) {
                        Snackbar.make(view, "" + response.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
