package com.telbenex.launcher.theme.base.report;

/** Hands one report to the manager's queue, on the reporting thread. */
class EnqueueTask implements Runnable {
	final ReportManager manager;
	final boolean cm;
	final String key;
	final String[] args;

	EnqueueTask(ReportManager manager, boolean cm, String key, String[] args) {
		this.manager = manager;
		this.cm = cm;
		this.key = key;
		this.args = args;
	}

	@Override
	public void run() {
		manager.offerReport(cm, key, args);
	}
}
