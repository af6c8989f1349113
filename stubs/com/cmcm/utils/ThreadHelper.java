// Stand-in for the CM ad SDK's thread helper of its video player: post runs the task on the main
// looper.
package com.cmcm.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
