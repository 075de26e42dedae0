/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. The real SDK initializes itself at app start through a
 * ContentProvider added by the manifest merge, which does not happen here; so when
 * sdkInitialize(...) has not run yet, getApplicationContext() answers the running Application.
 */
package com.facebook;

import android.app.Application;
import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                // If no Application is running, null is returned here, where the SDK throws
                // because it was never initialized.
                if (app != null) applicationContext = app;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The SDK has not been initialized", e);
            }
        }
        return applicationContext;
    }
}
