/*
 * Relays events from the ad object bound in PicksInterstitialActivity to that activity's static
 * listener, doing nothing when no listener is set.
 */
package com.cmcm.adsdk.interstitial;

import com.cmcm.picks.AdActionCallback;

class AdActionHandler implements AdActionCallback {
	final PicksInterstitialActivity activity;

	AdActionHandler(PicksInterstitialActivity activity) {
		this.activity = activity;
	}

	/**
	 * A click is reported to the listener as onAdClosed.
	 */
	@Override
	public void onAdClick() {
		if (PicksInterstitialActivity.interstitialListener != null)
			PicksInterstitialActivity.interstitialListener.onAdClosed();
	}

	@Override
	public void onAdImpression() {
		if (PicksInterstitialActivity.interstitialListener != null)
			PicksInterstitialActivity.interstitialListener.onAdExposed();
	}
}
