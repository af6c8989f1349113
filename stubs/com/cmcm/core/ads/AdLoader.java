// Stand-in for the CM ad SDK's loader interface: pollAd hands out the next cached ad, or null.
package com.cmcm.core.ads;

import com.cmcm.ads.base.AdEntry;

public interface AdLoader {
    AdEntry pollAd();
}
