// Stand-in for the CM ad SDK's system helper: canShowDialog tells whether the app may put a window
// over other apps (the overlay permission), which its system-alert dialogs need.
package com.cmcm.utils;

import android.content.Context;
import android.provider.Settings;

public class SystemUtils {
    public static boolean canShowDialog(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
