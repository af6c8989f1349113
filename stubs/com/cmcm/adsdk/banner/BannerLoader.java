// Stand-in for the CM ad SDK's banner listener: an AdListener that asks for banners of one size.
package com.cmcm.adsdk.banner;

import com.cmcm.adsdk.AdListener;

public class BannerLoader extends AdListener {
    private final String bannerSize;

    public BannerLoader(String bannerSize) {
        this.bannerSize = bannerSize;
    }

    public String getBannerSize() {
        return bannerSize;
    }
}
