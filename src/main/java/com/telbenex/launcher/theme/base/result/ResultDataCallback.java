package com.telbenex.launcher.theme.base.result;

import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.result.cache.CachedData;
import com.telbenex.launcher.theme.base.result.cache.RequestType;
import com.telbenex.launcher.theme.base.result.cache.ResultCallback;

import org.json.JSONObject;

/**
 * Holds the load type that ResultSuccessTask and ResultUpdateTask read when they run, so
 * setLoadType also affects tasks still pending.
 */
class ResultDataCallback implements ResultCallback<CachedData> {

	final ThemeResultActivity activity;
	RequestType loadType;

	public ResultDataCallback(ThemeResultActivity activity,
			RequestType loadType) {
		this.activity = activity;
		this.loadType = loadType;
	}

	public void setLoadType(RequestType loadType) {
		this.loadType = loadType;
	}

	@Override
	public void onSuccess(JSONObject params, CachedData data) {

		// A null payload is handled like a failed result and goes through onError.
		if (null == data) {
			onError(params, 0, null);
		} else {
			ThreadManager.post(ThreadManager.THREAD_UI, new ResultSuccessTask(this, data));
		}
	}

	@Override
	public void onError(JSONObject params, int errorType, CachedData data) {

		// Both paths post to the UI thread, where the activity updates run.
		ThreadManager.post(ThreadManager.THREAD_UI, new ResultUpdateTask(this, data));
	}

}
