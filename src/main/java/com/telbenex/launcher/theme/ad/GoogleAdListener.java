/*
 * Forwards callbacks from one Google interstitial into the shared state of its
 * InterstitialAdLoader2. A load or failure becomes an AdEntry keyed by the ad's position in the
 * loader's list, and then the loader decides whether loading is finished. Open events go to the
 * loader's listener, and close or leave-app events flush AdManager's pending report.
 */
package com.telbenex.launcher.theme.ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class GoogleAdListener extends AdListener {

    final InterstitialAdLoader2 loader;
    private InterstitialAd interstitialAd;

    public GoogleAdListener(InterstitialAdLoader2 loader, InterstitialAd interstitialAd) {
        this.loader = loader;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        AdManager.INSTANCE.flushPendingReport();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Once the loader has reported a result, later callbacks change nothing.
        if (!loader.complete) {
            int index = loader.indexOfGoogleAd(interstitialAd);
            if (-1 != index) {
                loader.failedCount++;
                AdEntry adEntry = new AdEntry(loader);
                adEntry.index = index;
                adEntry.ad = interstitialAd;
                loader.failedAds.add(adEntry);
            }

            // This runs even when the ad unit is not found, so the count-based check still
            // happens.
            loader.checkAllLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        if (loader.listener != null) {
            loader.listener.onAdShown();
        }
    }

    @Override
    public void onAdLeftApplication() {
        AdManager.INSTANCE.flushPendingReport();
    }

    @Override
    public void onAdLoaded() {
        // Same rules as the loader's onAdLoaded(Ad). The ad is recorded as ready and wins only if
        // every better-ranked ad has failed.
        if (!loader.complete) {
            int index = loader.indexOfGoogleAd(interstitialAd);
            if (-1 != index) {
                AdEntry adEntry = new AdEntry(loader);
                adEntry.index = index;
                adEntry.ad = interstitialAd;
                loader.readyAds.add(adEntry);
            }
            loader.checkLoaded(index);
        }
    }
}
