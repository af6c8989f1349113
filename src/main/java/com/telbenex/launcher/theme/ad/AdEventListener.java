/*
 * Receives ad lifecycle events that InterstitialAdLoader forwards from the SDK. FirstAdListener
 * and SecondAdListener turn them into reports.
 */
package com.telbenex.launcher.theme.ad;

public interface AdEventListener {

    void onAdLoaded();

    void onAdFailed();

    void onAdClosed();

    void onAdClicked();

    void onAdShown();

}
