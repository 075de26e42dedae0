/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. What GraphRequest.executeAsync() returns; the app does not use it.
 */
package com.facebook;

public class GraphRequestAsyncTask {
    GraphRequestAsyncTask() {
    }
}
