// Written in place of the CM ad SDK's close-button listener of PicksInterstitialActivity, which the
// tree lacks: a tap on the close image closes the ad screen.
package com.cmcm.adsdk.interstitial;

import android.view.View;

class CloseImageClickListener implements View.OnClickListener {
	final PicksInterstitialActivity activity;

	CloseImageClickListener(PicksInterstitialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
