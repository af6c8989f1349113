/*
 * Records one load attempt. The start time is taken at construction, then complete stores the
 * outcome, message and end time and marks the attempt finished.
 */
package com.cmcm.adsdk.loader2;

public class LoadState {
	private boolean success;
	private String message;
	boolean finished = false;
	long startTime = 0;
	long endTime = 0;

	public LoadState() {
		this.finished = false;
		this.startTime = System.currentTimeMillis();
	}

	public void complete(boolean success, String message) {
		this.success = success;
		this.message = message;
		this.finished = true;
		this.endTime = System.currentTimeMillis();
	}

	/**
	 * False until complete is called with true.
	 */
	public boolean isSuccess() {
		return success;
	}
}
