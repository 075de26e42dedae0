/*
 * Gates Firebase Analytics events on a consent int kept in the private SharedPreferences file
 * named by filename. sendAnalyticsData rereads the flag on each call and logs the event only when
 * it is APPROVED. setConsentStatus writes the flag, and until it runs the flag reads as AWAITING.
 */
package com.mibetra.dontfail.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHandler {

    /**
     * The three consent values; AWAITING is also the default when nothing has been stored.
     */
    public static final int APPROVED = 1;
    public static final int DENIED = -1;
    public static final int AWAITING =0;
    public static String filename = "AnalyticsPrefs";
    public static String keyname = "AnalyticsConsent";

    public static void sendAnalyticsData(Context context, String eventID, Bundle bundle){
        int status = getConsentStatus(context);
        if(status == APPROVED) {
            try{
                FirebaseAnalytics.getInstance(context).logEvent(eventID, bundle);
            }catch (NullPointerException e){
                Log.e("Don't Fail Failed!", "The context used to report analytics turned out to be null during "+eventID );
            }
        }else if(status==AWAITING){
            Log.d("KHB-AnalyticsHandler","How did we end up here? What's the meaning of it all.");
        }
    }

    public static int getConsentStatus(Context context){
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE).getInt("analytics_consent", AWAITING);
    }

    public static void setConsentStatus(Context context, int status){
        SharedPreferences.Editor editor = context.getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
        editor.putInt("analytics_consent", status);
        editor.apply();
        editor.commit();
        // Logged straight through Firebase, because sendAnalyticsData would now drop it under the
        // stored DENIED flag.
        if(status == DENIED){
            FirebaseAnalytics.getInstance(context).logEvent(ConstAndStuff.TRACKING_DENIED,null);
        }
    }
}
