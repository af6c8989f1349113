package com.facebook.ads.internal.adapters;

import android.view.View;

/**
 * A listener to be called "onBannerLoaded" once a BannerAdapter has successfully loaded
 * and rendered.
 */
public interface BannerListener {

    /**
     * Called when the banner ad is successfully loaded.
     *
     * @param adapter A BannerAdapter instance that has been loaded.
     */
    void onBannerLoaded(BannerAdapter adapter);

    /**
     * Called when the ad has been rendered.
     *
     * @param adapter A BannerAdapter instance that has been loaded.
     * @param renderedView View that represents the loaded ad.
     */
    void onBannerRendered(BannerAdapter adapter, View renderedView);

    /**
     * Called when a banner ad is clicked.
     */
    void onBannerClicked(BannerAdapter adapter);

    /**
     * Called when an error occurs while loading a banner ad.
     */
    void onBannerError(BannerAdapter adapter, com.facebook.ads.AdError error);
}
