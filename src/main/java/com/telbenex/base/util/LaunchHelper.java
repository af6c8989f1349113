package com.telbenex.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the launcher, or its store page while it is not installed, tagged with where the user
 * came from.
 */
public class LaunchHelper {
    private static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";

    public static void launch(Context context, String source) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(LAUNCHER_PACKAGE);
        if (intent != null) {
            intent.putExtra("from", source);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=" + LAUNCHER_PACKAGE
                            + "&referrer=utm_source%3D" + source));
        }
        // Callers may be receivers or services, which have no task of their own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
