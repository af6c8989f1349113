/*
 * Base for banner adapters: loadAd takes a banner size and reports through BannerListener, and the
 * final getPlacementType() fixes the kind to BANNER.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;

import java.util.Map;

/**
 * Base class for banner ad adapters.
 */
public abstract class BannerAdapter implements AdAdapter {

    /**
     * Final, so no subclass can report a different kind.
     */
    @Override
    public final com.facebook.ads.internal.k.a getPlacementType() {
        return com.facebook.ads.internal.k.a.BANNER;
    }

    /**
     * Loads the banner ad. Listener methods are invoked once the ad is ready
     * or once the loading fails.
     */
    public abstract void loadAd(
            Context context,
            com.facebook.ads.AdSize bannerSize,
            BannerListener listener,
            Map performanceConfig);

}
