// Stand-in for the CM "picks" SDK's ad action callback: the ad service is not rebuilt here.
// onAdImpression when the ad is on screen; onAdClick when it is tapped.
package com.cmcm.picks;

public interface AdActionCallback {
    void onAdClick();

    void onAdImpression();
}
