/*
 * Network and region checks; the EU check defers to PrivacyUtils.
 */
package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CommonUtils {
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEuropeanUnion(Context context) {
        // Returns the answer PrivacyUtils.init stored, once it has run.
        return PrivacyUtils.isEuropeanUnion(context);
    }
}
