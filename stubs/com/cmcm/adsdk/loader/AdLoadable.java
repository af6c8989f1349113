// Stand-in for the CM ad SDK's load callback of an adapter's owner: one ad, several ads, or the
// failure message.
package com.cmcm.adsdk.loader;

import com.cmcm.ads.base.AdEntry;

import java.util.List;

public interface AdLoadable {
    void onAdLoaded(AdEntry ad);

    void onAdsLoaded(List ads);

    void onAdFailed(String error);
}
