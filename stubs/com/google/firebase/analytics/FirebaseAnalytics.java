/*
 * Stand-in for the Firebase Analytics SDK: the real one sends events to Google's servers and needs the
 * Firebase manifest merge, neither of which exists here. Events and user properties are recorded in
 * this process instead; tests read them through getLoggedEvents() / getUserProperties().
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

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
        synchronized (userProperties) {
            userProperties.put(name, value);
        }
    }

    /** Stand-in only: the events logged so far in this process, oldest first (name, copy of the params). */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Stand-in only: the user properties set so far in this process. */
    public Map<String, String> getUserProperties() {
        synchronized (userProperties) {
            return Collections.unmodifiableMap(new HashMap<>(userProperties));
        }
    }
}
