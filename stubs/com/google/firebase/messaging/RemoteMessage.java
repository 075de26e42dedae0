/*
 * Stand-in for the Firebase Cloud Messaging SDK's message type: the real SDK needs Google's servers
 * and the manifest merge. A message is built from the extras of the MESSAGING_EVENT intent that
 * starts FirebaseMessagingService, as the real SDK does: its string extras, other than the SDK's own
 * "google." / "gcm." keys, "from", "message_type" and "collapse_key", are the data map. Only data
 * messages are carried, so getNotification() is null, as it is for a data message in the real SDK.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * getFrom(), getMessageId(), getSentTime() and the other header getters are absent, so the dropped
 * "from" and "google." keys cannot be read at all.
 */
public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        if (bundle == null) return;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!(value instanceof String)) continue;
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                    || key.equals("message_type") || key.equals("collapse_key")) continue;
            data.put(key, (String) value);
        }
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        private Notification() {
        }
    }
}
