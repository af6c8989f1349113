package com.telbenex.launcher.theme.base.report;

class ReportWorkerThread extends Thread {
	final ReportManager manager;

	ReportWorkerThread(ReportManager manager) {
		this.manager = manager;
	}

	/**
	 * Blocks until the init latch reaches zero, then handles events in queue order. Events taken
	 * while disabled or malformed are discarded, and a quit marker ends the thread.
	 */
	@Override
	public void run() {
		try {
			manager.initLatch.await();
			while (true) {
				ReportTaskWrapper task = (ReportTaskWrapper) manager.eventQueue.take();
				if (task != null) {
					if (task.quit) {
						return;
					} else if (manager.enabled) {
						// A malformed event is dropped alone; the worker goes on with the next.
						try {
							manager.sendReport(task.isCm(), task.getKey(), task.getArgs());
						} catch (RuntimeException e) {
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}
}
