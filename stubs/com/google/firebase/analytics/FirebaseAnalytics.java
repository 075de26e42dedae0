/*
 * Stand-in for the Firebase Analytics SDK: the real one sends events to Google's servers and needs the
 * Firebase manifest merge, neither of which exists here. Events are recorded in this process instead
 * (getLoggedEvents()); user properties are sent nowhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * logEvent keeps any name, even null or one the SDK rejects as invalid, and the list grows for the
 * life of the process.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Pair<>(name, params == null ? null : new Bundle(params)));
        }
    }

    public void setUserProperty(String name, String value) {
    }

    /** Stand-in only: the events logged so far in this process, oldest first (name, copy of the params). */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }
}
