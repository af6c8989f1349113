/*
 * Holds shared state for ad loaders of one placement and ad type. The constructor fixes the
 * context, placement and type, the setters attach listeners, and subclasses can prune unusable
 * entries from result lists.
 */
package com.cmcm.adsdk.loader;

import android.content.Context;

import com.cmcm.ads.api.AdCache;
import com.cmcm.ads.base.AdEntry;
import com.cmcm.core.ads.AdLoader;
import com.cmcm.adsdk.AdListener;
import com.cmcm.adsdk.base.AdConfig;

import java.util.Iterator;
import java.util.List;

public abstract class BaseAdLoader implements AdLoader {
    public String placementId = null;
    protected Context context;
    protected String adType;
    protected AdConfig loadListener;
    protected AdListener adListener;

    /**
     * Stays null until setClickListener is called.
     */
    protected AdCache clickListener = null;

    protected BaseAdLoader(Context context, String placementid, String adType) {
        this.context = context;
        this.placementId = placementid;
        this.adType = adType;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setLoadListener(AdConfig loadListener) {
        this.loadListener = loadListener;
    }

    public void setClickListener(AdCache clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Filters the list in place through its iterator, so the list must support remove, and every
     * element must be an AdEntry or the cast throws. Example: [a, null, b] with b invalid leaves
     * [a]. Null or empty input returns at once.
     */
    protected void removeInvalidAds(List ads) {
        if (ads == null || ads.size() == 0) {
            return;
        }
        for (Iterator<AdEntry> it = ads.iterator(); it.hasNext();) {
            AdEntry ad = it.next();
            if (ad == null || ad.isInvalid()) {
                it.remove();
            }
        }
    }
}
