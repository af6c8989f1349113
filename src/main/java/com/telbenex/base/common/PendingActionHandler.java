package com.telbenex.base.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Performs the action that AdManager held back while an ad was shown. Value "_themeapk_result" is
 * a theme tapped on the result screen: the key is its detail URL, which is opened.
 */
public class PendingActionHandler {

    public static void handle(Context context, String key, String value) {
        if ("_themeapk_result".equals(value)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(key));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
