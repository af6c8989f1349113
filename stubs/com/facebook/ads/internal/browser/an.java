// Stand-in for the Facebook Audience Network SDK's browser helper (obfuscated
// com.facebook.ads.internal.browser.an): ٴˊ(Context, String) logs a debug notice and
// openUrl(Context, Uri, String) opens the link in a viewer app.
package com.facebook.ads.internal.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class an {
    public static void ٴˊ(Context context, String message) {
        Log.d("FBAudienceNetwork", message);
    }

    public static void openUrl(Context context, Uri uri, String tag) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
