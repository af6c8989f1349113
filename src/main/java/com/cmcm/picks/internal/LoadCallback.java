package com.cmcm.picks.internal;

/**
 * 加载回调
 */
public interface LoadCallback {

	/**
	 * 加载结束
	 * 
	 * @param url
	 */
	void onFinished(String url);

}
