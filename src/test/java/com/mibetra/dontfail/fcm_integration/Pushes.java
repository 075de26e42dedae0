/*
 * Builds push intents and runs MessagingService on each one, then reads back what the shadow
 * NotificationManager holds. For each push, deliver wraps the fields into one message, then
 * creates, commands and destroys a fresh service. It idles the main looper so that work the
 * service posted has run before the caller asserts. The remaining helpers build JSON bodies and
 * read notifications for the tests.
 */
package com.mibetra.dontfail.fcm_integration;

import static com.mibetra.dontfail.AppHarness.context;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

/**
 * Pushes as the push service hands them to the app: a data message (string extras, the payload
 * under "message") in a com.google.firebase.MESSAGING_EVENT intent that starts the manifest's
 * MessagingService. The payload is the server's: {"data": {"type", "title", "sub_title", "body"}},
 * body the JSON of the object the message is about.
 */
public final class Pushes {
    private Pushes() {
    }

    public static void deliver(int type, String title, String subTitle, Object body) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("title", title);
        // A null subtitle is left out rather than sent as JSON null, so a test can deliver a
        // payload with no sub_title key at all.
        if (subTitle != null) data.addProperty("sub_title", subTitle);
        // A String body is passed through unchanged, such as "{}". Any other object is serialized
        // by Gson, so body always ends up as a JSON string inside data rather than a nested
        // object.
        data.addProperty("body", body instanceof String ? (String) body : new Gson().toJson(body));
        JsonObject message = new JsonObject();
        message.add("data", data);
        deliver(message.toString());
    }

    public static void deliver(String message) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .setClassName(context(), MessagingService.class.getName())
                .putExtra("from", "/topics/1")
                .putExtra("google.message_id", "0:" + System.nanoTime())
                .putExtra("message", message);
        Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1).destroy();
        // Idling runs what the service posted to the main thread before the caller checks
        // notifications or screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A JSON object of alternating keys and values. */
    public static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        // Expects an even number of arguments with a String at every even index. An odd count
        // throws ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException,
        // while a JsonObject value stays a nested object.
        for (int k = 0; k < keysAndValues.length; k += 2)
            o.add((String) keysAndValues[k], new Gson().toJsonTree(keysAndValues[k + 1]));
        return o;
    }

    public static NotificationManager manager() {
        return (NotificationManager) context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }

    /** The notification shown under this id, or null. */
    public static Notification shown(int id) {
        return shadowOf(manager()).getNotification(id);
    }

    public static int count() {
        return shadowOf(manager()).size();
    }

    public static String title(Notification n) {
        // String.valueOf turns a missing extra into the text "null" instead of throwing.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    public static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
