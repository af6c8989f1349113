package com.telbenex.launcher.cmbase.utils;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityUtils {
    /** Window set-up of the app's full-screen pages: no status bar, as the theme screen has it. */
    public static void prepare(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
