// Written in place of the CM ad SDK's icon callback of PicksInterstitialActivity, which the tree
// lacks: like CoverImageCallback, for the icon.
package com.cmcm.adsdk.interstitial;

import android.graphics.Bitmap;

import com.cmcm.adsdk.ImageLoadCallback;

class IconImageCallback implements ImageLoadCallback {
	final PicksInterstitialActivity activity;

	IconImageCallback(PicksInterstitialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String uri) {
	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		activity.iconImage.setImageBitmap(bitmap);
	}
}
