/*
 * Callbacks a RewardedVideoAdapter uses to report load, video start and completion, reward, click,
 * impression, error and close.
 */
package com.facebook.ads.internal.adapters;

/**
 * An interface that is notified by a RewardedVideoAdapter when the ad has been loaded, and when it has
 * been clicked.
 */
public interface RewardedVideoListener {

    public void onAdLoaded(RewardedVideoAdapter ad);

    public void onAdVideoStarted(RewardedVideoAdapter ad);

    public void onAdVideoComplete(RewardedVideoAdapter ad);

    /**
     * Unlike the other callbacks, it is not told which adapter granted the reward.
     */
    public void onRewardEarned();

    public void onAdClicked(RewardedVideoAdapter ad);

    public void onAdImpression(RewardedVideoAdapter ad);

    public void onAdError(RewardedVideoAdapter ad, com.facebook.ads.AdError error);

    /**
     * Receives lifecycle events: after the ad has been closed,
     */
    public void onAdClosed(RewardedVideoAdapter ad);

}
