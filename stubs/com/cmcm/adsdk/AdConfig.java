// Stand-in for the CM ad SDK's settings: the ad service is not rebuilt here. DETAIL_URI is the page
// the interstitial's ad-detail badge opens (a placeholder address). isSpecialType: the banner types,
// whose ads bring their own view and bind it themselves.
package com.cmcm.adsdk;

public class AdConfig {
    public static final String DETAIL_URI = "https://www.example.com/ad-detail";

    public static boolean isSpecialType(String adType) {
        return adType != null && adType.contains("banner");
    }
}
