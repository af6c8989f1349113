// Stand-in for the CM ad SDK's ad listener: the ad service is not rebuilt here. It carries the
// interstitial listener that the controller hands to the ad screen. It sets no loader options, so
// a loader with it acts as one without: every cached ad is checked, views are checked, nothing is
// filtered, no extra object, and no load count of its own (0).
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

    public boolean isCheckAll() {
        return true;
    }

    public boolean isCheckView() {
        return false;
    }

    public boolean isFilterAdmobInstall() {
        return false;
    }

    public boolean isFilterAdmobContent() {
        return false;
    }

    public Object getExtraObject() {
        return null;
    }

    public int getLoadSize() {
        return 0;
    }
}
