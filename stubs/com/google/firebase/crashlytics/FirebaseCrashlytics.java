/*
 * Stand-in for the Firebase Crashlytics SDK: the real one reports crashes to Google's servers and
 * needs the Firebase manifest merge. Here nothing is reported; the collection switch is only kept.
 */
package com.google.firebase.crashlytics;

/**
 * The SDK's recordException(), log() and setUserId() are absent, and the flag is never read.
 */
public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
