// Stand-in for the CM "picks" SDK's report helper: the ad server is not rebuilt here, so each
// report (action, ad, placement, parameters) goes to the log as one line.
package com.cmcm.utils;

import com.cmcm.picks.internal.model.Ad;

import java.util.Map;

public class ReportHelper {
    public static void report(String action, Ad ad, String posId, String extra) {
        reportWithExtras(action, ad, posId, extra, null);
    }

    public static void reportWithExtras(String action, Ad ad, String posId, String extra, Map<String, String> params) {
        AdLog.d("ReportHelper", action + " ad=" + (ad == null ? null : ad.getKey()) + " posid=" + posId
                + " extra=" + extra + " params=" + params);
    }
}
