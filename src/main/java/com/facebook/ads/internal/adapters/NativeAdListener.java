package com.facebook.ads.internal.adapters;

/**
 * A listener that is notified by a NativeAdBase when the ad has been loaded, from the onAdLoaded
 * method.
 */
public interface NativeAdListener {

    /**
     * Called when the native ad is successfully loaded.
     *
     * @param ad A NativeAdBase instance that has been loaded.
     */
    public void onAdLoaded(NativeAdBase ad);

    /**
     * Called when the native ad fails to load.
     */
    public void onAdError(NativeAdBase ad, com.facebook.ads.AdError error);

    /**
     * Called when the native ad is clicked.
     *
     * @param ad A NativeAdBase instance that has been loaded.
     */
    public void onAdClicked(NativeAdBase ad);

    /**
     * Called when the native ad is impressed.
     *
     * @param ad A NativeAdBase instance that has been loaded.
     */
    public void onAdImpression(NativeAdBase ad);
}
