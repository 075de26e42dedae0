/*
 * Stand-in for the Firebase Cloud Messaging SDK's service: the real one is fed by Google Play
 * services, which is not here. It is a real android.app.Service, so the manifest's MessagingService
 * runs: an intent with action com.google.firebase.MESSAGING_EVENT is handed to onMessageReceived as a
 * RemoteMessage built from its extras, and one with action com.google.firebase.messaging.NEW_TOKEN to
 * onNewToken with its "token" extra (the actions and extra the real SDK uses).
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The callbacks run on the main thread during onStartCommand, where the SDK calls them on a
 * background thread. onDeletedMessages() and onMessageSent() are absent.
 */
public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    private static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public FirebaseMessagingService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGE.equals(intent.getAction())) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
