package com.telbenex.launcher.theme.base;

import android.content.res.Resources;

/**
 * Sizes of the device's display.
 */
public class DisplayUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
