// Stand-in for the CM ad SDK's kinds of ad an adapter serves.
package com.cmcm.adsdk;

public enum AdType {
    NATIVE,
    BANNER,
    VIDEO
}
