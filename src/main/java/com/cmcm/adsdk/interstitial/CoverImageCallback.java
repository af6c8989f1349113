/*
 * Receives the asynchronously loaded cover bitmap and puts it in the activity's cover image view;
 * a failed load leaves the view unchanged.
 */
package com.cmcm.adsdk.interstitial;

import android.graphics.Bitmap;

import com.cmcm.adsdk.ImageLoadCallback;

class CoverImageCallback implements ImageLoadCallback {
	final PicksInterstitialActivity activity;

	CoverImageCallback(PicksInterstitialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(String uri) {

	}

	@Override
	public void onSuccess(Bitmap bitmap) {
		activity.coverImage.setImageBitmap(bitmap);
	}
};
