/*
 * Starts the app by reading an optional deep link, then shows either the login fragment or the
 * splash fragment in R.id.container_splash. For an ACTION_VIEW intent, onCreate decodes the link's
 * query text into a DTOResourcesRequest and puts it in the argument bundle. Both fragments get
 * that bundle. The activity also tracks whether a login screen is on top, so that back presses can
 * restore the transparent status bar. It offers helpers to hide the keyboard and to switch between
 * transparent and white system bars.
 */
package com.mibetra.dontfail.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mibetra.dontfail.R;
import com.mibetra.dontfail.fragments.FragLogin;
import com.mibetra.dontfail.fragments.signups.FragSplash;
import com.mibetra.dontfail.models.DTOResourcesRequest;
import com.mibetra.dontfail.utils.ConstAndStuff;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity_LOGS";
    /**
     * loggingIn is true while a login screen is showing. loginOnly is set only when the activity
     * opened straight to login, which stops onBackPressed from popping that screen.
     */
    private boolean loggingIn, loginOnly;
    /**
     * Holds the request parsed from a deep link, or null when there was no link or its data was
     * rejected.
     */
    private DTOResourcesRequest resourceRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Crash collection is switched on at runtime, before any link parsing below can fail.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        closeKeyboard();
        Intent intent = getIntent();

        // Collects the arguments for the one fragment added below; it stays empty when there is no
        // usable link and no extra flag.
        Bundle b = new Bundle();
        if (intent != null) {

            String action = intent.getAction();
            if (action != null && action.equalsIgnoreCase(Intent.ACTION_VIEW)) {

                Uri uri = intent.getData();
                if (uri != null) {

                    String uriString = uri.toString();
                    // Only the text after the last '?' is decoded. If the link has no '?',
                    // lastIndexOf gives -1 and substring(0) keeps the whole string.
                    int lastIndex = uriString.lastIndexOf("?");

                    uriString = uriString.substring(lastIndex + 1);
                    try {
                        // Base64.decode throws IllegalArgumentException on bad input.
                        // Integer.parseInt below throws NumberFormatException, which is a
                        // subclass, so one catch covers both and the activity carries on without a
                        // request.
                        String decodedString = new String(Base64.decode(uriString, Base64.NO_WRAP));

                        String[] splitString = decodedString.split(",");

                        // At least 7 fields are needed, and 9 when field 6 is "2". For example,
                        // "a,1,2,3,4,B,2" has 7 fields with type "2" and is rejected, while
                        // "a,1,2,3,4,B,1" is accepted as type "1".
                        if (splitString.length > 6
                                && (!splitString[6].equals("2") || splitString.length > 8)) {
                            DTOResourcesRequest request = new DTOResourcesRequest();
                            // Field 0 is never read; fields 1 to 4 must be integers.
                            request.setGradeTypeId(Integer.parseInt(splitString[1]));
                            request.setGradId(Integer.parseInt(splitString[2]));
                            request.setSubjectId(Integer.parseInt(splitString[3]));
                            request.setValueOfExpand(Integer.parseInt(splitString[4]));
                            request.setBoardValue(splitString[5]);

                            if (splitString[6].equals("2")) {
                                request.setType("2");
                                request.setTitle(splitString[7]);
                                request.setUrl(splitString[8]);

                            } else {
                                request.setType("1");
                            }

                            resourceRequest = request;
                            b.putSerializable(ConstAndStuff.KEY_FOR_PAPER_SEARCH, resourceRequest);
                        } else {
                            Log.e(TAG, "onCreate() incomplete link data");
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e(TAG, "onCreate()", e);
                    }
                }
            }

            // The skip_to_login path shows the login fragment directly and passes it the same
            // bundle, so any link request still reaches it.
            if(intent.getBooleanExtra("skip_to_login", false)) {

                getSupportFragmentManager().beginTransaction().add(R.id.container_splash,
                        FragLogin.newInstance(b)).commit();
                loggingIn = true;
                loginOnly = true;
                // Returning here keeps the splash fragment from also being added to the same
                // container.
                return;

            } else if(intent.getBooleanExtra("last_page", false))
                b.putBoolean("lastpage", true);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container_splash,
                FragSplash.newInstance(b)).commit();
    }

    /**
     * Lets other code mark that a login screen has been pushed, so the next back press restores
     * the bars and pops it.
     */
    public void setLoggingIn(boolean loggingIn) {
        this.loggingIn = loggingIn;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The bars are restored and the back stack popped only for a login screen pushed over the
        // splash, never for one that opened straight to login.
        if(loggingIn && !loginOnly) {
            requestTransparentUI();
            loggingIn = false;
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Logs the Base64 form of a SHA digest for each signature the package is signed with. Any
     * failure is only logged.
     */
    public void printHashKeySHA(Context pContext) {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, so each logged key ends with a line break.
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "printHashKey()", e);
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

    public void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_IMPLICIT_ONLY hides the soft keyboard only if it was shown implicitly.
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Draws the layout behind the status bar. On API 23 and above it also makes the bar
     * transparent with dark icons; the second call replaces the first call's flags.
     */
    public void requestTransparentUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if(Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void resetUI() {
        // The change runs 100 ms later on the current thread's looper. It clears the layout flags,
        // sets a white status bar and, on API 23 and above, dark status bar icons.
        new Handler().postDelayed(() -> {
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().setStatusBarColor(Color.WHITE);
            if(Build.VERSION.SDK_INT >= 23)
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }, 100);
    }
}
