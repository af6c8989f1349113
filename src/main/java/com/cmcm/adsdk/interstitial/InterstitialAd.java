/*
 * Public entry point for one interstitial placement. It wraps an AdController, starts loading with
 * itself as the load callback, and forwards load results to the caller's InterstitialListener. The
 * listener is also wrapped in an AdListener and given to the controller, so display-side events
 * reach the same listener.
 */
package com.cmcm.adsdk.interstitial;

import android.content.Context;

import com.cmcm.ads.base.AdEntry;
import com.cmcm.ads.base.AdLoadCallback;
import com.cmcm.adsdk.AdListener;

public class InterstitialAd implements AdLoadCallback {

	private Context context;
	private AdController controller;
	private InterstitialListener listener;

	public InterstitialAd(Context context, String place) {
		this.context = context;
		controller = new AdController(this.context, place);
	}

	/**
	 * Registers this object before loading so that onAdLoaded and onAdLoadFailed reach the
	 * listener.
	 */
	public void load() {
		controller.setLoadCallback(this);
		controller.load();
	}

	public void show() {
		if (controller != null) {
			controller.show();
		}
	}

	public boolean isReady() {
		if (controller!=null) {
			return controller.isReady();
		}
		return false;
	}

	public String getPlacement() {
		if (controller!=null) {
			return controller.getPlacementId();
		}
		return null;
	}

	public void setListener(final InterstitialListener listener) {
		this.listener = listener;
		if (controller != null) {
			AdListener adListener = new AdListener();
			adListener.setInterstitialListener(listener);
			controller.setAdListener(adListener);
		}
	}

	@Override
	public void onAdLoaded() {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	@Override
	public void onAdLoadFailed(int errorCode) {
		if (listener != null) {
			listener.onAdLoadFailed(errorCode);
		}
	}

	/**
	 * A click is forwarded to the listener as onAdClosed.
	 */
	@Override
	public void onAdClicked(AdEntry adEntry) {
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
