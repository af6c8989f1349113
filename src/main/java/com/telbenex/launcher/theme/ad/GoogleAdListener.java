package com.telbenex.launcher.theme.ad;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Feeds Google interstitial results into the owning loader, recorded under the rank that
 * indexOfGoogleAd finds.
 */
class GoogleAdListener extends AdListener {

    final InterstitialAdLoader2 adManager;
    private InterstitialAd interstitialAd;

    public GoogleAdListener(InterstitialAdLoader2 adManager, InterstitialAd interstitialAd) {
        this.adManager = adManager;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        AdManager.INSTANCE.flushPendingReport();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Same rules as the loader's onError. Late failures are ignored, and an ad not found in
        // the list is not recorded.
        if (!adManager.complete) {
            int index = adManager.indexOfGoogleAd(interstitialAd);
            if (-1 != index) {
                adManager.loadedCount++;
                AdEntry adEntry = new AdEntry(adManager);
                adEntry.index = index;
                adEntry.ad = interstitialAd;
                adManager.failedAds.add(adEntry);
            }

            adManager.checkAllLoaded();
        }
    }

    @Override
    public void onAdOpened() {
        if (adManager.listener != null) {
            adManager.listener.onAdShown();
        }
    }

    @Override
    public void onAdLeftApplication() {
        AdManager.INSTANCE.flushPendingReport();
    }

    @Override
    public void onAdLoaded() {
        // Same rules as the loader's ٴˊ(Ad). The ad is recorded as ready and wins only if every
        // better-ranked ad has failed.
        if (!adManager.complete) {
            int index = adManager.indexOfGoogleAd(interstitialAd);
            if (-1 != index) {
                AdEntry adEntry = new AdEntry(adManager);
                adEntry.index = index;
                adEntry.ad = interstitialAd;
                adManager.readyAds.add(adEntry);
            }
            adManager.checkLoaded(index);
        }
    }
}
