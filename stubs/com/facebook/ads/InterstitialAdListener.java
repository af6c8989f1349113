// Stand-in for the Facebook Audience Network SDK's interstitial listener: the ad service is not
// rebuilt here. ٴˊ loaded, onError failed, ˆˏ displayed, ˎـ dismissed; ʾˆ and יᴵ are the SDK's
// other two ad events, which the stand-ins do not send.
package com.facebook.ads;

public interface InterstitialAdListener {
    void ٴˊ(Ad ad);

    void onError(Ad ad, AdError error);

    void ˆˏ(Ad ad);

    void ˎـ(Ad ad);

    void ʾˆ(Ad ad);

    void יᴵ(Ad ad);
}
