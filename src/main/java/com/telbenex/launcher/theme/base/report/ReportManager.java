/*
 * Queues analytics events and sends them to InfocClient from a dedicated worker thread. report
 * posts an EnqueueTask to the background thread. offerReport runs init on first use and puts the
 * event on eventQueue, which ReportWorkerThread drains once initLatch reaches zero. init sets the
 * latch count from the conditions it finds pending, and enable or disable each count it down once.
 * buildAndSend turns the paired args into one key=value string for reportCm or report.
 */
package com.telbenex.launcher.theme.base.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cm.kinfoc.InfocClient;
import com.cm.kinfoc.setup.KInfocConfig;
import com.cm.kinfoc.setup.KInfocEnv;
import com.cm.report.ConfigProvider;
import com.cm.report.EnvProvider;
import com.telbenex.launcher.cmbase.utils.CommonUtils;
import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.AppHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public class ReportManager {

	private static volatile ReportManager sInstance;

	private ReportManager() {
	}
	boolean initPending = false;

	/**
	 * Double-checked locking: sInstance is volatile, so other threads see a fully built instance.
	 */
	public static ReportManager getInstance() {
		if (sInstance == null) {
			synchronized (ReportManager.class) {
				if (sInstance == null) {
					sInstance = new ReportManager();
				}
			}
		}
		return sInstance;
	}

	private static void postTask(Runnable task, long delay) {

		if(0 == delay){
			ThreadManager.post(ThreadManager.THREAD_BACKGROUND, task);
		}else{
			ThreadManager.postDelayed(ThreadManager.THREAD_BACKGROUND, task, delay);
		}

	}


	/**
	 * The latch count is 0, 1 or 2: one for a first launch and one more when in the EU and
	 * offline. With a count of 0 the worker starts without waiting.
	 */
	private void init() {
		int count = 0;
		KInfocEnv.setProvider(new EnvProvider());
		KInfocConfig.setProvider(new ConfigProvider());
		SharedPreferences settings = AppHolder.getApplication().getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE);
		isFirstLaunch = settings.getBoolean("isFirstLauncher", true);
		if (isFirstLaunch) {
			settings.edit().putBoolean("isFirstLauncher", false).commit();
			count = 1;
		}
		isOnline = CommonUtils.isOnline(AppHolder.getApplication());
		if (CommonUtils.isEuropeanUnion(AppHolder.getApplication()) && !isOnline) {
			count++;
		}
		// the worker thread waits until every pending condition has counted down
		initLatch = new CountDownLatch(count);
		if (isFirstLaunch) {
			postTask(new FirstLaunchTask(this), 1000 * 30);
		}
		// initialized is set only after the worker starts. reset clears it, so the next
		// offerReport runs init again and starts another worker with a new latch.
		new ReportWorkerThread(this).start();
		initialized = true;
	}

	private boolean isFirstLaunch = false;
	private boolean isOnline = true;
	CountDownLatch initLatch;

	LinkedBlockingQueue eventQueue = new LinkedBlockingQueue();
	private boolean initialized = false;
	private boolean reportingDisabled = false;

	public static void report(boolean cm, String key, String... args) {
		getInstance().enqueueReport(cm, key, args);
	}

	private void enqueueReport(final boolean cm, final String key,
			final String... args) {

		if (TextUtils.isEmpty(key)) {
			return;
		}

		postTask(new EnqueueTask(this, cm, key, args), 0);
	}

	// Reporting stays off until the app's start allows it (outside the EU or after consent) or
	// the user agrees.
	volatile boolean enabled = false;

	/**
	 * This sets only the enabled flag and leaves initLatch alone, so it cannot release a waiting
	 * worker.
	 */
	public static void init(Context context, boolean enabled) {
		getInstance().enabled = enabled;
	}

	/**
	 * Each call counts the latch down once. The latch stays null until the first init.
	 */
	public void enable() {
		enabled = true;
		if (initLatch != null) {
			initLatch.countDown();
		}

	}

	public void disable() {
		enabled = false;
		if (initLatch != null) {
			initLatch.countDown();
		}
	}

	public void reset() {
		enabled = false;
		initialized = false;
		eventQueue.clear();
		eventQueue.offer(new ReportTaskWrapper(this, true));
	}

	private static void appendHeader(StringBuilder builder) {
	}

	/**
	 * The first call runs init on the calling thread, so the worker and latch exist before the
	 * first event is queued.
	 */
	final void offerReport(final boolean cm, final String key, final String[] args) {
		if (!initialized) {
			init();
		}
		eventQueue.offer(new ReportTaskWrapper(this, cm, key, args));
	}

	final void sendReport(boolean cm, String key, final String... args) {
		buildAndSend(cm, key, args);
	}

	private void buildAndSend(boolean cm, String key, final String... args) {
		// With cm true and args "click","6" this builds "click=6". With cm false every key gets a
		// leading "&", giving "&click=6", because appendHeader adds nothing. Odd-length args or a
		// null key throw, and ReportWorkerThread drops just that event.
		if (args.length % 2 == 1) {
			throw new IllegalArgumentException("args should be even");
		}
		StringBuilder value = new StringBuilder("");
		if (!cm) {
			appendHeader(value);
		}
		for (int i = 0; i < args.length; ++i) {
			if (i % 2 == 0) {
				if (args[i] == null) {
					throw new NullPointerException("key should not be null");
				}
				value.append((cm && i == 0) ? "" : "&").append(args[i]);
			} else {
				value.append("=" + args[i]);
			}
		}
		if (cm) {
			InfocClient.getInstance().reportCm(key, value.toString());
		} else {
			InfocClient.getInstance().report(key, value.toString());
		}
	}
}
