// Stand-in for the Facebook Audience Network SDK's event logger (obfuscated
// com.facebook.ads.internal.g.j): the ad servers are not reached here, so each beacon and event is
// written to the log with its parameters.
package com.facebook.ads.internal.g;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class j {
    private static j instance;

    public static synchronized j getInstance(Context context) {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    // impression
    public void logImpression(String url, Map params) {
        log("impression", url, params);
    }

    // click
    public void ˆˏ(String url, Map params) {
        log("click", url, params);
    }

    // immediate click
    public void ʻᴵ(String url, Map params) {
        log("immediate click", url, params);
    }

    public void logEvent(String url, Map params, String type, l priority) {
        log(type + " (" + priority + ")", url, params);
    }

    private void log(String kind, String url, Map params) {
        Log.d("FBAudienceNetwork", kind + " " + url + " " + params);
    }
}
