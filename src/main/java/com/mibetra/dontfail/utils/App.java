/*
 * Application subclass that, on process start, stores itself in a static field, initializes Fresco
 * and starts the AWS mobile client asynchronously, printing the stack trace if that start fails.
 */
package com.mibetra.dontfail.utils;

import android.app.Application;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.facebook.drawee.backends.pipeline.Fresco;

public class App extends Application {
    private static App app = null;
    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Fresco must be set up before any SimpleDraweeView loads an image.
        Fresco.initialize(this);
        AWSMobileClient.getInstance().initialize(getApplicationContext(), new Callback<UserStateDetails>() {
            @Override
            public void onResult(UserStateDetails userStateDetails) {
            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public static App getInstance(){
        if (app==null){
            app=new App();
        }
        return app;
    }
}
