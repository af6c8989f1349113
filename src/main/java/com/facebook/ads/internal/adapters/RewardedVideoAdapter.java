/*
 * Base for rewarded video adapters: subclasses load with a RewardedVideoListener and report
 * isReady, getPlacementType() gives REWARDED_VIDEO; subclasses can set the protected rewardedAd.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;

import java.util.Map;

/**
 * Base class for rewarded video ad adapters.
 */
public abstract class RewardedVideoAdapter implements AdAdapter {

    protected com.facebook.ads.RewardedVideoAd rewardedAd;

    @Override
    public com.facebook.ads.internal.k.a getPlacementType() {
        return com.facebook.ads.internal.k.a.REWARDED_VIDEO;
    }

    public abstract void loadAd(
            Context context,
            RewardedVideoListener listener,
            Map performanceParams);

    public abstract boolean isReady();
}
