/*
 * Passes an error and its throwable to Android's log under a tag.
 */
package com.telbenex.base.util;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
