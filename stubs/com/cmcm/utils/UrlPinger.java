// Stand-in for the CM ad SDK's tracking pinger: ping sends a GET to the URL on one background
// thread, so pings go out in the order they were asked for; the answer is read and dropped.
package com.cmcm.utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UrlPinger {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void ping(final String url) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    AdLog.d("UrlPinger", url + " -> " + conn.getResponseCode());
                    conn.disconnect();
                } catch (Exception e) {
                    AdLog.w("UrlPinger", url + " failed: " + e);
                }
            }
        });
    }
}
