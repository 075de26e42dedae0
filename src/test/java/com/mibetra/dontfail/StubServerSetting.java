package com.mibetra.dontfail;

import server.StubServer;

/**
 * Starts the stub server of stubs/server once per test JVM on a free local port and points the
 * app's settings (server, media and S3 endpoint) at it. Call before the app first reads
 * BuildConfig.
 */
public final class StubServerSetting {
    private static StubServer stub;

    private StubServerSetting() {
    }

    public static synchronized String start() throws Exception {
        if (System.getProperty("dontfail.server_url") == null) {
            stub = StubServer.start(0);
            String base = "http://127.0.0.1:" + stub.port();
            System.setProperty("dontfail.server_url", base + "/api/");
            System.setProperty("dontfail.media_url", base + "/" + StubServer.BUCKET + "/");
            System.setProperty("dontfail.s3_endpoint", base);
        }
        return System.getProperty("dontfail.server_url");
    }

    /** Runs the steps while the stub server answers nothing; what it was asked is answered after. */
    public static void holdingReplies(Runnable steps) throws Exception {
        java.lang.reflect.Field api = StubServer.class.getDeclaredField("api");
        api.setAccessible(true);
        synchronized (api.get(stub)) {
            steps.run();
        }
    }
}
