/*
 * Opens the detail page by parsing AdConfig.DETAIL_URI into an Intent and starting it from the
 * activity; if parsing or launching throws, the tap does nothing.
 */
package com.cmcm.adsdk.interstitial;

import android.content.Intent;
import android.view.View;

import com.cmcm.adsdk.AdConfig;

class UriClickListener implements View.OnClickListener {
	final PicksInterstitialActivity activity;
	UriClickListener(PicksInterstitialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent intent = Intent.parseUri(AdConfig.DETAIL_URI, 0);
			activity.startActivity(intent);
		} catch (Exception e) {}
	}
}
