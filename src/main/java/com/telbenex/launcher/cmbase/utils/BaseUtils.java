package com.telbenex.launcher.cmbase.utils;

/**
 * Start-up of the shared utilities: the app calls init once, before anything is posted.
 */
public class BaseUtils {
    public static void init() {
        ThreadManager.init();
    }
}
