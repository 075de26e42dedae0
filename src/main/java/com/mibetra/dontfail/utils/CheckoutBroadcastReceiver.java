/*
 * Broadcast receiver whose onReceive takes no action, so any intent delivered to it is ignored.
 */
package com.mibetra.dontfail.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckoutBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
