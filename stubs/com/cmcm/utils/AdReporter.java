// Stand-in for the CM ad SDK's ad report client: the ad server is not rebuilt here, so each report
// (action, placement, report resources, extras, ad type) goes to the log as one line.
package com.cmcm.utils;

import com.cmcm.ads.base.AdEntry;

import java.util.Map;

public class AdReporter {
    public static void report(String action, String pkgName, String posId, int rcvRes, int pegRes, Map extras,
            String placementId, AdEntry ad, String adTypeName, String adType) {
        AdLog.d("AdReporter", action + " pkg=" + pkgName + " posid=" + posId + " res=" + rcvRes + "/" + pegRes
                + " placement=" + placementId + " type=" + adTypeName + "/" + adType + " extras=" + extras);
    }
}
