/*
 * Adapts AdEventCallback to a NativeAdWrapper: a positive answer is handled as a click, and a
 * negative one is ignored.
 */
package com.cmcm.adsdk.loader2;

import com.cmcm.utils.AdEventCallback;

class WrapperCallback implements AdEventCallback {
	final NativeAdWrapper wrapper;

	WrapperCallback(NativeAdWrapper wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void onNegative() {

	}

	@Override
	public void onPositive() {
		wrapper.handleClick();
	}
}
