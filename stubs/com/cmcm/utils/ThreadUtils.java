// Stand-in for the CM ad SDK's thread helper of its loaders: post hands the task (e.g. from a
// timer thread) to the main looper.
package com.cmcm.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
