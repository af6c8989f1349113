/*
 * Holds one process-wide ActionCallback in a static field set through setCallback, and exposes it
 * two ways: as the Application when the stored callback is one (null otherwise), and through
 * finishAllActivities, which forwards to it and does nothing while none is set.
 */
package com.telbenex.launcher.theme.base;

import android.app.Application;

public class AppHolder implements ActionCallback {

    private static ActionCallback callback;

    public static void setCallback(ActionCallback callback) {
        AppHolder.callback = callback;
    }

    public static Application getApplication() {
        return callback instanceof Application ? (Application) callback : null;
    }

    @Override
    public void finishAllActivities() {
        if (callback != null) {
            callback.finishAllActivities();
        }
    }
}
