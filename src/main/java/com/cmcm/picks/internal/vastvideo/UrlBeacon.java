/*
 * Pings each URL in a list through UrlPinger, in list order. A null or empty list does nothing.
 */
package com.cmcm.picks.internal.vastvideo;

import com.cmcm.utils.UrlPinger;

import java.util.List;

public class UrlBeacon {

    public static void fireUrls(List<String> urls) {
        if (urls != null && !urls.isEmpty()) {
            for (String url : urls) {
                UrlPinger.ping(url);
            }
        }
    }
}
