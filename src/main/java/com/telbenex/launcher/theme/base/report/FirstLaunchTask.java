package com.telbenex.launcher.theme.base.report;

/** Runs 30 s after a first launch and releases the latch count that the first launch holds. */
class FirstLaunchTask implements Runnable {
	final ReportManager manager;

	FirstLaunchTask(ReportManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.initLatch.countDown();
	}
}
