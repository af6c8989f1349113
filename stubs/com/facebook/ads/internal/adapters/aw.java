// Stand-in for the Facebook Audience Network SDK's base of third-party native adapters (obfuscated
// com.facebook.ads.internal.adapters.aw): the members the Flurry adapter an implements.
package com.facebook.ads.internal.adapters;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class aw {
    public abstract boolean isPreloaded();

    public abstract String getAdType();

    public abstract boolean isValid();

    public abstract void setPosition(int position);

    public abstract void loadAd(Context context, ax listener, com.facebook.ads.internal.g.i options, Map placement);

    public abstract int getLayoutType();

    public abstract int getHeight();

    public abstract void setParams(Map params);

    public abstract void setExtraData(Map data);

    public abstract void registerView(View view, List clickableViews);

    public abstract void unregisterView();

    public abstract void destroy();

    public abstract boolean isLoaded();

    public abstract void setAdListener(ax listener);

    public abstract int getRefreshInterval();

    public abstract boolean isVideo();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getImageUrl();

    public abstract String getCallToAction();

    public abstract String getDescription();

    public abstract List getTrackingUrls();

    public abstract String getPlacementId();

    public abstract String getAppKey();

    public abstract com.facebook.ads.NativeAdBase.Image getMaxSize();

    public abstract com.facebook.ads.NativeAdBase.Image getMinSize();

    public abstract com.facebook.ads.NativeAdBase.Image getAdSize();

    public abstract boolean isCached();

    public abstract com.facebook.ads.internal.l.aa getAdSourceType();
}
