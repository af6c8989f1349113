// Stand-in for the CM ad SDK's placement result listener of a loader: onAdLoaded or onAdFailed
// with the ad type (and the failure message).
package com.cmcm.adsdk.base;

public interface AdConfig {
    void onAdLoaded(String adType);

    void onAdFailed(String adType, String error);
}
