/*
 * Static helpers that build an extras map and send an ad event to the reporter supplied by
 * AdEnvironment. The convenience methods put is_preload in the map, and some add an index or load
 * mode. Every path ends in dispatch.
 */
package com.cmcm.adsdk.stats;

import com.cmcm.adsdk.AdEnvironment;
import com.cmcm.adsdk.AdEvent;
import com.cmcm.adsdk.AdEventReporter;

import java.util.HashMap;
import java.util.Map;

public class AdStats {
	/**
	 * Sends the event with only is_preload, no key, and value 0.
	 */
	public static void reportPreload(AdEvent event, String errorMessage, boolean preload) {
		HashMap<String, String> adInfo = new HashMap<String, String>();
		adInfo.put("is_preload", String.valueOf(preload));
		reportWithExtras(event, errorMessage, null, 0L, adInfo);
	}

	/**
	 * ad_index holds the index as a decimal string; for example, 3 becomes "3".
	 */
	public static void reportAdIndex(AdEvent event, String errorMessage, String key, long value, boolean preload, int index) {
		HashMap<String, String> adInfo = new HashMap<String, String>();
		adInfo.put("is_preload", String.valueOf(preload));
		adInfo.put("ad_index", index + "");
		reportWithExtras(event, errorMessage, key, value, adInfo);
	}

	/**
	 * loadmode is stored unchanged under ad_load_times.
	 */
	public static void reportLoadTimes(AdEvent event, String errorMessage, String key, long value, boolean preload, String loadmode) {
		HashMap<String, String> adInfo = new HashMap<String, String>();
		adInfo.put("is_preload", String.valueOf(preload));
		adInfo.put("ad_load_times", loadmode);
		reportWithExtras(event, errorMessage, key, value, adInfo);
	}

	/**
	 * The event name and source take the error-message and key positions, with value 0 and no
	 * label.
	 */
	public static void reportSubEvent(AdEvent inEvent, String outEventString, String outAdSource, boolean preload) {
		HashMap<String, String> adInfo = new HashMap<String, String>();
		adInfo.put("is_preload", String.valueOf(preload));
		dispatch(inEvent, outEventString, outAdSource, 0L, null, adInfo);
	}

	public static void reportSubEventIndex(AdEvent inEvent, String outEventString, String outAdSource, boolean preload, int index) {
		HashMap<String, String> adInfo = new HashMap<String, String>();
		adInfo.put("is_preload", String.valueOf(preload));
		adInfo.put("ad_index", index + "");
		dispatch(inEvent, outEventString, outAdSource, 0L, null, adInfo);
	}

	/**
	 * key is passed as the label, while the reported key is null and value is 0.
	 */
	public static void reportWithValue(AdEvent event, String errorMessage, String key, boolean preload) {
		HashMap<String, String> adInfo = new HashMap<String, String>();
		adInfo.put("is_preload", String.valueOf(preload));
		report(event, errorMessage, null, 0L, key, adInfo);

	}

	public static void reportFull(AdEvent event, String errorMessage, String key, long value, String label, boolean preload) {
		HashMap<String, String> adInfo = new HashMap<String, String>();
		adInfo.put("is_preload", String.valueOf(preload));
		report(event, errorMessage, key, value, label, adInfo);

	}

	/**
	 * Same as report with a null label; extras pass through as given, so is_preload is present
	 * only if the caller added it.
	 */
	public static void reportWithExtras(AdEvent event, String errorMessage, String key, long value, Map extras) {
		dispatch(event, errorMessage, key, value, null, extras);
	}

	public static void report(AdEvent event, String errorMessage, String key, long value, String label, Map extras) {
		dispatch(event, errorMessage, key, value, label, extras);
	}

	/**
	 * The reporter is looked up on every call, so events sent before one is registered are
	 * dropped.
	 */
	private static void dispatch(AdEvent event, String errorMessage, String key, long value, String label, Map extras) {
		AdEventReporter sink = AdEnvironment.getEventReporter();
		if (sink != null) {
			sink.report(event, errorMessage, key, value, label, extras);
		}
	}
}
