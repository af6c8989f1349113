/*
 * Defines what every native ad adapter must provide: loading with a NativeAdListener, binding to
 * and releasing a View, reporting clicks and impressions, and exposing creative fields such as
 * title, body, images and ratings. getPlacementType() is final: every subclass reports NATIVE. The
 * order InMobiNativeAdapter follows is loadAd, then registerView once isBound() holds, then
 * handleClick or trackImpression, then unregisterView.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Base class for native ad adapters.
 */
public abstract class NativeAdBase implements AdAdapter {

    /**
     * May return null, as InMobiNativeAdapter does.
     */
    public abstract List getImages();

    @Override
    public final com.facebook.ads.internal.k.a getPlacementType() {
        return com.facebook.ads.internal.k.a.NATIVE;
    }

    public abstract boolean hasVideo();

    /**
     * @return ad type name
     */
    public abstract String getAdTypeName();

    /**
     * Detaches the ad from its registered view.
     */
    public abstract void unregisterView();

    /**
     * @return true when ad is valid
     */
    public abstract boolean isValid();

    /**
     * Handles a click on the ad.
     */
    public abstract void handleClick(Map context);

    /**
     * @return received star rating.
     */
    public abstract int getStarRating();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public abstract String getCallToAction();

    public abstract com.facebook.ads.NativeAdBase.Image getCoverImage();

    public abstract String getAdUrl();

    public abstract com.facebook.ads.NativeAdBase.Image getAdIcon();

    public abstract boolean hasCallToAction();

    public abstract int getReviewCount();

    public abstract int getRatingCount();

    public abstract com.facebook.ads.NativeAdBase.Image getAdChoicesIcon();

    public abstract String getPrivacyUrl();

    public abstract boolean isExpired();

    public abstract com.facebook.ads.internal.l.aa getErrorCode();


    /** Indicates that the ad is ready to be bound to a view. */
    public abstract boolean isBound();

    public abstract void setAdPosition(int pos);

    /**
     * Loads the ad.
     */
    public abstract void loadAd(
            Context context,
            NativeAdListener listener,
            com.facebook.ads.internal.g.i config,
            Map performanceParams);

    /**
     * Implementations may ignore the list; InMobiNativeAdapter binds only the root view.
     */
    public abstract void registerView(View view, List nativeImpressions);

    /**
     * In InMobiNativeAdapter this replaces the listener given to loadAd, so later events go to the
     * new one.
     */
    public abstract void setListener(NativeAdListener listener);

    public abstract String getCtaText();

    public abstract String getBody();

    public abstract void trackImpression(Map launchConfig);
}
