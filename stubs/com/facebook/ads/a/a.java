// Stand-in for the Facebook Audience Network SDK's ad-unit listener (obfuscated com.facebook.ads.a.a):
// the ad service is not rebuilt here. It hears of an ad unit's clicks, loads, shows and errors.
package com.facebook.ads.a;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.adapters.at;

public interface a {
    void ʾˆ(at ad);

    void ˆˏ(at ad);

    void יᴵ(at ad);

    void ٴˊ(at ad);

    void ٴˊ(at ad, View view);

    void onError(at ad, AdError error);
}
