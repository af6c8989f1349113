/*
 * Base for interstitial adapters: loadAd reports through InterstitialListener, isAdReady reports
 * readiness, and the final getPlacementType() returns INTERSTITIAL.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;

import java.util.Map;

/**
 * Base class for interstitial ad adapters.
 */
public abstract class InterstitialAdapter implements AdAdapter {
    @Override
    public final com.facebook.ads.internal.k.a getPlacementType() {
        return com.facebook.ads.internal.k.a.INTERSTITIAL;
    }

    /**
     * Loads the interstitial. Once loaded, the listener will get called.
     */
    public abstract void loadAd(
            Context context,
            InterstitialListener listener,
            Map payload,
            com.facebook.ads.internal.g.i options);

    /**
     * Only declared here; each subclass decides when it becomes true.
     */
    public abstract boolean isAdReady();
}
