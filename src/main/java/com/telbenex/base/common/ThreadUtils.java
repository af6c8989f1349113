package com.telbenex.base.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread (Volley's ImageLoader must be called there).
 */
public class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
