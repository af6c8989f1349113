// Stand-in for the Facebook Audience Network SDK's link opener used by the AdChoices badge: it opens
// the link as browser.an does.
package com.facebook.ads.internal.browser;

import android.content.Context;
import android.net.Uri;

public class AdLogger {
    public static void openUrl(Context context, Uri uri, String tag) {
        an.openUrl(context, uri, tag);
    }
}
