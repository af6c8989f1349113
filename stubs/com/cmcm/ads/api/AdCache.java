// Stand-in for the CM ad SDK's ad-click listener of loaders and wrapped ads: onAdClicked with the
// ad that was tapped.
package com.cmcm.ads.api;

import com.cmcm.ads.base.AdEntry;

public interface AdCache {
    void onAdClicked(AdEntry ad);
}
