package com.cmcm.adsdk.interstitial;

import com.cmcm.utils.AdEventCallback;

class AdEventAdapter implements AdEventCallback {
	final CloseButtonListener handler;

	AdEventAdapter(CloseButtonListener closeButtonListener) {
		this.handler = closeButtonListener;
	}

	@Override
	public void onConfirm() {
		// Requires currentAd to be set; onCancel does nothing.
		PicksInterstitialActivity.currentAd.handleClick();
	}

	@Override
	public void onCancel() {
	}
}
