/*
 * Wraps one ad SDK interstitial for a placement id behind AdLoader, translating the SDK listener
 * callbacks into AdEventListener calls. Construction also initialises Volley and installs an
 * AdImageCallback as the SDK image loader, so images the SDK requests go through ImageLoadTask.
 * Readiness and the source id come straight from the SDK object.
 */
package com.telbenex.launcher.theme.ad;

import android.content.Context;

import com.cmcm.adsdk.ImageLoaderProvider;
import com.telbenex.base.volley.VolleyManager;

public class InterstitialAdLoader implements com.cmcm.adsdk.interstitial.InterstitialListener, AdLoader {

    public InterstitialAdLoader(Context context, String pID) {
        interstitialAd = new com.cmcm.adsdk.interstitial.InterstitialAd(context, pID);
        interstitialAd.setListener(this);
        // Volley is initialised here, with the application context, before any SDK image request
        // can reach VolleyManager.getImageLoader.
        VolleyManager.init(context.getApplicationContext());
        ImageLoaderProvider.setImageLoader(new AdImageCallback(this));
    }

    @Override
    public void load() {
        if (interstitialAd != null) {
            interstitialAd.load();
        }
    }

    @Override
    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    @Override
    public void setListener(AdEventListener listener) {
        // Passing null, as AdTimeoutTask does, silences all later forwarding while this object
        // stays registered with the SDK.
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        return interstitialAd.isReady();
    }

    @Override
    public String getSourceId() {
        // The placement id returned here is the string AdManager.classifySource checks for a
        // prefix.
        String adId = interstitialAd.getPlacement();
        return adId;
    }

    // interstitial callbacks from the ad SDK, forwarded to the listener
    @Override
    public void onAdLoadFailed(int errorcode) {
        // The SDK error code is not passed on; listeners only learn that loading failed.
        if (listener != null)
            listener.onAdFailed();
    }

    @Override
    public void onAdLoaded() {
        if (listener != null)
            listener.onAdLoaded();
    }

    @Override
    public void onAdExposed() {
        if (listener != null)
            listener.onAdShown();
    }

    @Override
    public void onAdClosed() {
        if (listener != null)
            listener.onAdClicked();
    }

    @Override
    public void onAdDestroyed() {
        // This destroy callback is what reaches onAdClosed, which for the second ad flushes
        // AdManager's pending action.
        if (listener != null)
            listener.onAdClosed();
    }

    private AdEventListener listener;
    private com.cmcm.adsdk.interstitial.InterstitialAd interstitialAd;
}
