/*
 * Callbacks an app implements to follow one interstitial from its load result, through exposure
 * and closing, to the destruction of the hosting activity.
 */
package com.cmcm.adsdk.interstitial;

public interface InterstitialListener {

    /**
     * 广告加载成功回调
     */
    public void onAdLoaded();

    /**
     * 广告加载失败回调
     * @param errorCode 广告加载失败errorCode
     */
    public void onAdLoadFailed(int errorCode);

    /**
     * 广告曝光回调
     */
    public void onAdExposed();

    /**
     * 广告关闭的回调
     */
    public void onAdClosed();

    /**
     * 广告销毁的回调
     */
    public void onAdDestroyed();
}
