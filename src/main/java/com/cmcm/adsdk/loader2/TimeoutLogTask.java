/*
 * Runs when a load's timer fires: it logs, then zeroes the loader's remaining attempts so the
 * following onAdFailed ends the load instead of retrying.
 */
package com.cmcm.adsdk.loader2;

import com.cmcm.utils.AdLog;

class TimeoutLogTask implements Runnable {
	final LoadTimeoutTask timeoutTask;

	TimeoutLogTask(LoadTimeoutTask timeoutTask) {
		this.timeoutTask = timeoutTask;
	}

	@Override
	public void run() {
		AdLog.d("CMNativeAdLoader",  timeoutTask.loader.getAdType() + " 8s no callback timeout");
		timeoutTask.loader.remainingAttempts = 0;
		timeoutTask.loader.onAdFailed("8 timeout");
	}
}
