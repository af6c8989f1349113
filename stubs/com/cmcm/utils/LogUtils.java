// Stand-in for the CM ad SDK's debug log of its video screens: lines go to the Android log.
package com.cmcm.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
