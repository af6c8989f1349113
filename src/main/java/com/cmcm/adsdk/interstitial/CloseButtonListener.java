/*
 * Shared click handler for the interstitial's ad views. It reports onAdClosed to the static
 * listener, then passes the click to the current ad, skipping either step when its static is null.
 */
package com.cmcm.adsdk.interstitial;

import android.view.View;

class CloseButtonListener implements View.OnClickListener {
	final PicksInterstitialActivity activity;

	CloseButtonListener(PicksInterstitialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (PicksInterstitialActivity.interstitialListener != null)
			PicksInterstitialActivity.interstitialListener.onAdClosed();
		if (PicksInterstitialActivity.currentAd != null)
			PicksInterstitialActivity.currentAd.handleClick();
	}
}
