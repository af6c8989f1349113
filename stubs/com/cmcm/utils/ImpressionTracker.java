// Stand-in for the CM ad SDK's impression tracker: it keeps the report values of one ad; when it
// runs (its view is on screen, see ViewUtils.track) it reports the impression through AdReporter.
package com.cmcm.utils;

import com.cmcm.ads.base.AdEntry;

import java.util.Map;

public class ImpressionTracker implements Runnable {
    private final String pkgName;
    private final String posId;
    private final int rcvRes;
    private final int pegRes;
    private final Map extras;
    private final String placementId;
    private final String adTypeName;
    private final String adType;
    private final AdEntry ad;

    public ImpressionTracker(String pkgName, String posId, int rcvRes, int pegRes, Map extras, String placementId,
            String adTypeName, String adType, AdEntry ad) {
        this.pkgName = pkgName;
        this.posId = posId;
        this.rcvRes = rcvRes;
        this.pegRes = pegRes;
        this.extras = extras;
        this.placementId = placementId;
        this.adTypeName = adTypeName;
        this.adType = adType;
        this.ad = ad;
    }

    @Override
    public void run() {
        AdReporter.report("impression", pkgName, posId, rcvRes, pegRes, extras, placementId, ad, adTypeName, adType);
    }
}
