/*
 * Callbacks an InterstitialAdapter uses to report load, error, display, click, dismissal and
 * actions; onInterstitialAction carries a payload string and whether a button press caused it.
 */
package com.facebook.ads.internal.adapters;

public interface InterstitialListener {

    public void onInterstitialLoaded(InterstitialAdapter adapter);

    public void onInterstitialError(InterstitialAdapter adapter, com.facebook.ads.AdError error);

    public void onInterstitialAction(
            InterstitialAdapter adapter,
            String payload,
            boolean fromButtonPress);

    public void onInterstitialClicked(InterstitialAdapter adapter);

    public void onInterstitialDismissed(InterstitialAdapter adapter);

    public void onInterstitialDisplayed(InterstitialAdapter adapter);

}
