package com.telbenex.launcher.theme.base.report;

/** One queued report for ReportWorkerThread, or the quit marker that ends it. */
class ReportTaskWrapper {
	final boolean quit;
	private boolean cm;
	private String key;
	private String[] args;

	ReportTaskWrapper(ReportManager manager, boolean quit) {
		this.quit = quit;
	}

	ReportTaskWrapper(ReportManager manager, boolean cm, String key, String[] args) {
		this(manager, false);
		this.cm = cm;
		this.key = key;
		this.args = args;
	}

	boolean isCm() {
		return cm;
	}

	String getKey() {
		return key;
	}

	String[] getArgs() {
		return args;
	}
}
