// Stand-in for the Facebook Audience Network SDK's interstitial adapter (obfuscated
// com.facebook.ads.internal.adapters.ad): its id, listener and state, and the shared map from
// adapter id to the ag controller showing it, which its ad-unit listener ae fills.
package com.facebook.ads.internal.adapters;

import java.util.HashMap;
import java.util.Map;

public class ad {
    static final Map controllers = new HashMap();

    String id;
    Listener listener;
    boolean ˑﹳ;
    long ʿﹳ;

    public interface Listener {
        void ٴˊ(ad adapter);

        void onError(ad adapter, com.facebook.ads.AdError error);

        void ٴˊ(ad adapter, String payload, boolean fromButtonPress);

        void ˆˏ(ad adapter);
    }
}
