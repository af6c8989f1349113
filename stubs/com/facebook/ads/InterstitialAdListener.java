// Stand-in for the Facebook Audience Network SDK's interstitial listener: the ad service is not
// rebuilt here. ʾˆ and יᴵ are the SDK's other two ad events, which the stand-ins do not send.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void ʾˆ(Ad ad);

    void יᴵ(Ad ad);
}
