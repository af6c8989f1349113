/*
 * One-shot timer task that logs and runs its callback once the given delay passes, unless
 * stopTimer cancels the timer first.
 */
package com.cmcm.adsdk.loader2;

import com.cmcm.utils.AdLog;

import java.util.Timer;
import java.util.TimerTask;

class TimeoutTask extends TimerTask {
	Timer		timer = null;
	Runnable	callback;
	String		tag;
	boolean		timedOut = false;

	TimeoutTask(Runnable callback,String tag) {
		this.callback = callback;
		this.tag = tag;
	}

	@Override
	public void run() {
		AdLog.log("CMCMADSDK",tag +" timeout, to check this load finish");
		timedOut = true;
		if(callback != null) {
			callback.run();
		}
	}
	/**
	 * A TimerTask can be scheduled only once, so calling this again on the same instance throws;
	 * the exception is caught below.
	 */
	public void startTimer(int millis) {
		timedOut = false;
		try {
			timer = new Timer();
			timer.schedule(this, millis);
		}catch(Throwable e) {
			e.printStackTrace();
		}
	}
	public void stopTimer() {
		try {
			if(timer != null) {
				timedOut = true;
				timer.cancel();
				timer = null;
			}
		}catch(Throwable e) {
			e.printStackTrace();
		}
	}
}
