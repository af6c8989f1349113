// Stand-in for the CM "picks" SDK's click handler: the ad service is not rebuilt here, so a click is
// logged and not reported. handleClick opens the ad's link (its pkgUrl): a store or deep link at
// once, any other link after the SDK's PageLoader has followed its redirects to the final URL.
// isFinalUrl: a Google Play link (market: or play.google.com), where redirects end. isDeepLink: a
// link of an app's own scheme (not http or https). openUrl opens a link with ACTION_VIEW.
package com.cmcm.picks.click;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.cmcm.picks.internal.LoadCallback;
import com.cmcm.picks.internal.PageLoader;
import com.cmcm.picks.internal.model.AdItem;
import com.cmcm.utils.AdLog;

import java.util.Map;

public class ClickHandler {
    public static boolean isFinalUrl(String url) {
        Uri uri = Uri.parse(url);
        return "market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost());
    }

    public static boolean isDeepLink(String url) {
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && !"http".equals(scheme) && !"https".equals(scheme);
    }

    public static void handleClick(final Context context, String posId, AdItem ad, String tag,
            Map<String, String> extras, String from) {
        final String url = ad.getPkgUrl();
        AdLog.d("ClickHandler", "click posid=" + posId + " from=" + from + " url=" + url + " extras=" + extras);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isFinalUrl(url) || isDeepLink(url)) {
            openUrl(context, url);
            return;
        }
        PageLoader loader = new PageLoader(context);
        loader.setCallback(new LoadCallback() {
            @Override
            public void onFinished(String finalUrl) {
                openUrl(context, TextUtils.isEmpty(finalUrl) ? url : finalUrl);
            }
        });
        loader.load(url, ad.getTitle(), from, tag);
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AdLog.w("ClickHandler", "no app for " + url);
        }
    }
}
