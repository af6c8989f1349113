/*
 * Maps a positive response from the event callback to a click on the activity's shared current ad.
 */
package com.cmcm.adsdk.interstitial;

import com.cmcm.utils.AdEventCallback;

class AdEventAdapter implements AdEventCallback {
	final CloseButtonListener handler;

	AdEventAdapter(CloseButtonListener clickListener) {
		this.handler = clickListener;
	}

	@Override
	public void onPositive() {
		// Requires currentAd to be set; onNegative does nothing.
		PicksInterstitialActivity.currentAd.handleClick();
	}

	@Override
	public void onNegative() {
	}
}
