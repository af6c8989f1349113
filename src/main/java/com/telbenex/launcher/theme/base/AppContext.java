package com.telbenex.launcher.theme.base;

import android.content.Context;

/**
 * Makes the application reachable from code without a Context: AppHolder holds it as its
 * ActionCallback.
 */
public class AppContext {
    public static void init(Context context) {
        if (context instanceof ActionCallback) {
            AppHolder.setCallback((ActionCallback) context);
        }
    }
}
