/*
 * Callback set for ad statistics: shown and clicked events with info maps, load failures with cost
 * and position, and free-form extras.
 */
package com.cmcm.adsdk.stats;

import com.cmcm.adsdk.AdEvent;

import java.util.Map;

public interface StatSink {
	/**
	 * 报告一个广告事件
	 * @param event		广告事件
	 */
	void onAdShown(AdEvent event, Map adInfo);

	void onAdClicked(AdEvent event, Map adInfo);

	void onLoadFailed(String errorMessage, int statusCode, long cost,int position);
	void onLoadFailedDetail(String provider, int statusCode, long cost,String errorMessage, int order);
	void onExtraData(Map extras);
}
