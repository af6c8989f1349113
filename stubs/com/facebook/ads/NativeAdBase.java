// Stand-in for the Facebook Audience Network SDK's native ad base: the ad service is not rebuilt
// here. It gives the ad's cover image, icon, title and body, registers a view that shows the ad and
// unregisters the ad's views. NativeAd is one.
package com.facebook.ads;

import android.view.View;

public abstract class NativeAdBase {
    public abstract Image getAdCoverImage();

    public abstract Image getAdIcon();

    public abstract String getAdTitle();

    public abstract String getAdBody();

    public abstract void registerViewForInteraction(View view);

    public abstract void unregisterView();

    // An ad image: it holds the image's URL, which getUrl() gives.
    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
