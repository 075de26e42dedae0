/*
 * Checks that a token handed to MessagingService reaches the server for the signed-in user's
 * device. The test signs up, reads the device's ANDROID_ID and starts the service with a NEW_TOKEN
 * intent carrying a fresh token. It then polls the stub server until that user and device report
 * the token.
 */
package com.mibetra.dontfail.fcm_integration;

import static com.mibetra.dontfail.AppHarness.context;
import static com.mibetra.dontfail.AppHarness.signUp;
import static com.mibetra.dontfail.AppHarness.waitFor;

import android.content.Intent;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibetra.dontfail.StubServerSetting;
import com.mibetra.dontfail.models.sigin.DTOSigninResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The push service hands MessagingService a new token, which the app sends to the server. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    /** The push token the server keeps for this user's device (test-only server path). */
    private static String storedToken(int userId, String deviceId) throws Exception {
        // device_id is URL-encoded, and is left out of the query entirely when null.
        String query = "user_id=" + userId + (deviceId == null ? "" : "&device_id=" + URLEncoder.encode(deviceId, "UTF-8"));
        // The stub server's API base URL has its /api/ path replaced with the /test/device
        // endpoint, and the query follows the question mark added here.
        URL url = new URL(StubServerSetting.start().replace("/api/", "/test/device?") + query);
        HttpURLConnection post = (HttpURLConnection) url.openConnection();
        post.setRequestMethod("POST");
        try (InputStream in = post.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A JSON null data field means no token is stored yet and maps to null, which never
            // equals the token, so the poll keeps going.
            return reply.get("data").isJsonNull() ? null : reply.get("data").getAsString();
        }
    }

    @Test
    public void newTokenFromThePushServiceIsStoredForThisDevice() throws Exception {
        DTOSigninResponse account = signUp(1);
        String deviceId = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        // nanoTime makes the token differ from any token stored by an earlier test or run.
        String token = "refreshed-" + System.nanoTime();
        Robolectric.buildService(MessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
                .create().startCommand(0, 1);
        // The upload is asynchronous, so the stored token is polled. A failed request is rethrown
        // as AssertionError because the lambda cannot throw checked exceptions.
        waitFor(() -> {
            try {
                return token.equals(storedToken(account.getUserId(), deviceId));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
