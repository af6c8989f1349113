// Stand-in for the Google Mobile Ads SDK's ad listener: the ad service is not rebuilt here. ˆˏ()
// loaded, onAdFailedToLoad(code) failed, ٴˊ() opened, ʾˆ() closed, יᴵ() left the app; each does
// nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void ˆˏ() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void ٴˊ() {
    }

    public void ʾˆ() {
    }

    public void יᴵ() {
    }
}
