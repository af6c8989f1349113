// Stand-in for the CM ad SDK's load callback: the ad service is not rebuilt here. onAdLoaded,
// onAdLoadFailed(error code), and onAdClicked when a loaded ad is tapped.
package com.cmcm.ads.base;

public interface AdLoadCallback {
    void onAdLoaded();

    void onAdLoadFailed(int errorCode);

    void onAdClicked(AdEntry adEntry);
}
