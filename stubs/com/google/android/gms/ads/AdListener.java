// Stand-in for the Google Mobile Ads SDK's ad listener: the ad service is not rebuilt here. Each
// callback (onAdLoaded, onAdFailedToLoad, onAdOpened, onAdClosed, onAdLeftApplication) does nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
