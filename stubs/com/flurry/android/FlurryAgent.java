// Stand-in for the Flurry SDK's agent: the Flurry service is not reached here; it keeps the logging
// switch and the API key it was started with.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent {
    private static boolean logEnabled;
    private static String apiKey;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key) {
        apiKey = key;
    }
}
