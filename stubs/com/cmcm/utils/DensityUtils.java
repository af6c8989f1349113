// Stand-in for the CM ad SDK's screen helpers: the ad service is not rebuilt here. getScreenWidth in
// pixels, dpToPx rounds dp to pixels. isWebViewDisabled is true when the device has no WebView;
// useToastWindow tells whether a toast window may carry a dialog (API 19 to 24); openDeepLink opens
// the link with ACTION_VIEW (nothing happens when no app takes it).
package com.cmcm.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cmcm.picks.click.ClickHandler;
import com.cmcm.picks.internal.AdContext;

public class DensityUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isWebViewDisabled(Context context) {
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW);
    }

    public static boolean useToastWindow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1;
    }

    public static void openDeepLink(String url, AdContext context) {
        ClickHandler.openUrl(context, url);
    }
}
