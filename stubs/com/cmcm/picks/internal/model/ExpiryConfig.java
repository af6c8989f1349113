// Stand-in for the CM "picks" SDK's ad settings: no settings come from its server here, so every
// placement keeps the SDK's default freshness of one hour, and pages load with the system's
// HTTP user agent.
package com.cmcm.picks.internal.model;

public class ExpiryConfig {
    private static final long DEFAULT_EXPIRY_TIME = 60 * 60 * 1000L;

    public static long getExpiryTime(String posId) {
        return DEFAULT_EXPIRY_TIME;
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
