/*
 * Timer callback for one NativeAdLoader; it hands a TimeoutLogTask to ThreadUtils.post, which does
 * the timeout work.
 */
package com.cmcm.adsdk.loader2;

import com.cmcm.utils.ThreadUtils;

class LoadTimeoutTask implements Runnable {
	final NativeAdLoader loader;

	LoadTimeoutTask(NativeAdLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		ThreadUtils.post(new TimeoutLogTask(this));
	}
}
