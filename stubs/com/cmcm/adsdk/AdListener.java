// Stand-in for the CM ad SDK's ad listener: the ad service is not rebuilt here. It carries the
// interstitial listener that the controller hands to the ad screen.
package com.cmcm.adsdk;

import com.cmcm.adsdk.interstitial.InterstitialListener;

public class AdListener {
    private InterstitialListener interstitialListener;

    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public InterstitialListener getInterstitialListener() {
        return interstitialListener;
    }
}
