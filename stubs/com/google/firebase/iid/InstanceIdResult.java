/*
 * Stand-in for the Firebase Instance ID SDK's result type (see FirebaseInstanceId): the real SDK
 * needs Google's servers and the manifest merge.
 */
package com.google.firebase.iid;

/**
 * Lacks the SDK's getId(), so only the token is given.
 */
public interface InstanceIdResult {
    String getToken();
}
