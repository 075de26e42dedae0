/*
 * Stand-in for the Firebase Instance ID SDK: the real one gets its token from Google's servers and
 * needs the Firebase manifest merge. Here the token is a random id made on this machine, kept for
 * the process, and the task is already complete (served play-services-tasks). FirebaseMessaging's
 * stand-in hands out the same token.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * A new token is made in each process, where the SDK's persists across restarts; getId() and
 * deleteInstanceId() are absent.
 */
public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        InstanceIdResult result = () -> token;
        return Tasks.forResult(result);
    }
}
