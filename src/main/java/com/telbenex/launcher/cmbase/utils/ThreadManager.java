package com.telbenex.launcher.cmbase.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Posts tasks to fixed queues: 0 runs on the main looper (its tasks touch views and create
 * Handlers), 2 on a disk worker and 6 on a background worker. init starts the workers.
 */
public class ThreadManager {
    public static final int THREAD_UI = 0;
    public static final int THREAD_DISK = 2;
    public static final int THREAD_BACKGROUND = 6;

    private static final Handler[] handlers = new Handler[THREAD_BACKGROUND + 1];

    static void init() {
        handlers[THREAD_UI] = new Handler(Looper.getMainLooper());
        handlers[THREAD_DISK] = startWorker("disk");
        handlers[THREAD_BACKGROUND] = startWorker("background");
    }

    private static Handler startWorker(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }

    public static void post(int queue, Runnable task) {
        handlers[queue].post(task);
    }

    public static void postDelayed(int queue, Runnable task, long delay) {
        handlers[queue].postDelayed(task, delay);
    }
}
