// Stand-in for the CM ad SDK's log: the ad service is not rebuilt here. Lines go to the Android log.
package com.cmcm.utils;

import android.util.Log;

public class AdLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
