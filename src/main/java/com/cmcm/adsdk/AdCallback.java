/*
 * Callback that reports, per placement, whether a native ad load succeeded.
 */
package com.cmcm.adsdk;

public interface AdCallback
{
    public abstract void onAdLoaded(String placementId, boolean isSuccess, NativeAd nativeAd);
}
