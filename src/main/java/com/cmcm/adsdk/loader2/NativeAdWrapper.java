/*
 * Wraps an AdBase from an adapter so the loader can hand it out with reporting data attached. The
 * constructor copies the cache time and report fields from the loader's request extras and from
 * the wrapped ad, then registers itself as the ad's interaction listener. bindView attaches the ad
 * to a view, reports "insertview" and starts impression tracking. Clicks arrive through
 * handleClick, onClick or the wrapped ad's callback, and go to the parent loader and then to any
 * listener set with setCallback. Each report carries a duple status that tells a first event from
 * a repeat.
 */
package com.cmcm.adsdk.loader2;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cmcm.adsdk.AdConfig;
import com.cmcm.adsdk.nativead.AdBase;
import com.cmcm.ads.api.AdCache;
import com.cmcm.ads.base.AdEntry;
import com.cmcm.ads.api.AdInteractionListener;
import com.cmcm.picks.internal.data.AdImage;
import com.cmcm.utils.AdLog;
import com.cmcm.utils.AdReporter;
import com.cmcm.utils.ImpressionTracker;

import java.util.HashMap;
import java.util.Map;

public class NativeAdWrapper extends AdBase implements
		View.OnClickListener, View.OnTouchListener, AdCache, AdInteractionListener {
	final Context context;
	final AdBase adData;
	private AdCache clickListener = null;
	private AdCache parentListener = null;
	protected boolean reported = false;
	private String juhePosid;
	private int rcvReportRes;
	private int pegReportRes;
	private String reportPkgName;
	private String placementId;
	private ImpressionTracker reporter;
	private View view;
	private boolean viewInserted;
	private boolean filterAdmobInstall;
	private boolean filterAdmobContent;
	private String adTypeName;

	public NativeAdWrapper(Context context, AdCache parent, Map extras,
			AdBase ad) {
		this.context = context;
		this.adData = ad;
		this.parentListener = parent;

		// The cache time is set on both the wrapped ad and the wrapper, so each carries the
		// loader's value.
		if (extras.containsKey("cache_time")) {
			adData.setCacheTime((Long) extras.get("cache_time"));
			setCacheTime((Long) extras.get("cache_time"));
		}

		if (extras.containsKey("juhe_posid")) {
			this.setJuhePosid((String) extras.get("juhe_posid"));
		}
		if (extras.containsKey("rcv_report_res")) {
			this.setRcvReportRes((Integer) extras.get("rcv_report_res"));
		}
		if (extras.containsKey("peg_report_res")) {
			this.setPegReportRes((Integer) extras.get("peg_report_res"));
		}
		if (extras.containsKey("report_pkg_name")) {
			this.setReportPkgName((String) extras.get("report_pkg_name"));
		}
		if (extras.containsKey("placementid")) {
			this.setPlacementId((String) extras.get("placementid"));
		}

		if (extras.containsKey("ad_type_name")) {
			this.adTypeName = (String) extras.get("ad_type_name");
		}

		setInfo(ad.getPackageName());

		// These values from the wrapped ad replace the report values just read from the extras.
		setRcvReportRes(ad.getRcvReportRes());
		setPegReportRes(ad.getPegReportRes());
		setFilterAdmobContent(ad.isFilterAdmobContent());
		setFilterAdmobInstall(ad.isFilterAdmobInstall());
		setLoadSize(ad.getLoadSize());
		setInfo(ad.getReportPkgName());
		setPriority(ad.getPriority());
		setReportEnabled(ad.isReportEnabled());
		setAvailable(ad.isAvailable());
		setInfo(ad.getJuhePosid());
		setAdImage(ad.getAdImage());
		setReady(ad.isReady());
		setAdTitle(ad.getAdTitle());

		adData.setInteractionListener(this);
	}

	@Override
	public boolean isReady() {
		return adData.isReady();
	}

	@Override
	public String getAdType() {
		// Prefers the type name the loader stamped into the extras over the wrapped ad's own.
		return !TextUtils.isEmpty(adTypeName) ? adTypeName : adData.getAdType();
	}

	@Override
	public boolean bindView(View view) {
		return bindView(view, null);
	}

	@Override
	public AdImage getAdImage() {
		return adData.getAdImage();
	}

	@Override
	public String getAdTitle() {
		return adData.getAdTitle();
	}

	@Override
	public String getProperty(int key) {
		if (adData != null) {
			return adData.getProperty(key);
		} else {
			return "";
		}
	}

	@Override
	public boolean bindView(View view, Map extras) {
		this.extras = extras;
		adData.setExtras(extras);
		// Special types bind with the extras and call back to this wrapper. Otherwise, when the
		// wrapped ad doesn't take the view itself (its bindView returns false), the wrapper puts
		// its own click and touch listeners on the whole view tree.
		if (AdConfig.isSpecialType(adData.getAdType())) {
			adData.bindView(view, extras);
			adData.setCallback(this);
		} else {
			if (!adData.bindView(view)) {
				this.view = view;
				bindClickListeners(view, this, this); // for click event
				// handler
			} else {
				adData.setCallback(this);
			}
		}
		String adTypeName = getProperty(1);
		// The first bind reports duple status 1 and later binds report 2, since viewInserted is
		// set right after.
		AdReporter.report("insertview", this.reportPkgName, this.juhePosid,
				this.rcvReportRes, this.pegReportRes, appendDupleStatus(
						this.viewInserted, this.getExtras()),

				this.placementId, this, adTypeName, adData.getAdType());
		this.viewInserted = true;
		// One tracker per wrapper, reused across binds; each bind registers the current view with
		// it.
		if (reporter == null) {
			reporter = new ImpressionTracker(this.reportPkgName, this.juhePosid,
					this.rcvReportRes, this.pegReportRes, this.getExtras(),
					this.placementId, adTypeName, adData.getAdType(), this);
		}
		com.cmcm.utils.ViewUtils.track(reporter, view);
		return true;
	}

	public boolean getFilterAdmobInstall() {
		return filterAdmobInstall;
	}

	public void setFilterAdmobInstall(boolean filterAdmobInstall) {
		this.filterAdmobInstall = filterAdmobInstall;
	}

	public boolean getFilterAdmobContent() {
		return filterAdmobContent;
	}

	public void setFilterAdmobContent(boolean filterAdmobContent) {
		this.filterAdmobContent = filterAdmobContent;
	}

	@Override
	public Object getAdObject() {
		return adData.getAdObject();
	}

	@Override
	public void handleClick() {
		adData.handleClick();
		onAdClicked(this);
	}

	@Override
	public boolean isVideo() {
		return adData.isVideo();
	}

	@Override
	public void onClick(View v) {
		// Without a clickGuard every click passes; a guard that refuses leaves the click unhandled
		// apart from a log line.
		boolean allowed = clickGuard != null ? clickGuard.isAllowed(false)
				: true;
		if (allowed) {
			handleClick();
		} else {
			AdLog.w("ClickDelegate", "handClick has execute out of sdk");
		}
	}

	@Override
	public void onAdClicked(AdEntry data) {
		// The parent loader is notified first, so its click report runs before the listener set by
		// setCallback.
		if (this.parentListener != null)
			this.parentListener.onAdClicked(this);
		if (clickListener != null)
			clickListener.onAdClicked(this);
	}

	@Override
	public void setCallback(AdCache listener) {
		this.clickListener = listener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the view's click handling still runs.
		return false;
	}

	@Override
	public void onAdShown() {
		reportView();

	}

	private void reportView() {
		// The first view report carries duple status 1, and every later one carries 2.
		Map extras = appendDupleStatus(reported, getExtras());
		String adTypeName = getProperty(1);
		AdReporter.report("view", this.reportPkgName, this.juhePosid,
				this.rcvReportRes, this.pegReportRes, extras, this.placementId,
				this, adTypeName, adData.getAdType());
		if (this.interactionListener != null)
			this.interactionListener.onAdShown();
		reported = true;
	}

	/**
	 * Writes into the given map rather than a copy, so the status also stays in the caller's map;
	 * a null map is replaced by a new one.
	 */
	public Map appendDupleStatus(boolean reported, Map extras) {
		String dupleStatus = reported ? "2" : "1";
		if (extras == null) {
			extras = new HashMap();
		}
		extras.put("duple_status", dupleStatus);
		return extras;
	}

	public void setJuhePosid(String juhePosid) {
		this.juhePosid = juhePosid;
	}

	public void setRcvReportRes(int rcvReportRes) {
		this.rcvReportRes = rcvReportRes;
	}

	public void setPegReportRes(int pegReportRes) {
		this.pegReportRes = pegReportRes;
	}

	public void setReportPkgName(String reportPkgName) {
		this.reportPkgName = reportPkgName;
	}

	public void setPlacementId(String placementId) {
		this.placementId = placementId;
	}

	/**
	 * Recurses depth-first, so every descendant of a ViewGroup gets the same listeners, not only
	 * the top view.
	 */
	public void bindClickListeners(View view,
			View.OnClickListener clickListener,
			View.OnTouchListener touchListener) {
		if (view != null) {
			view.setOnClickListener(clickListener);
			view.setOnTouchListener(touchListener);
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					View child = ((ViewGroup) view).getChildAt(i);
					bindClickListeners(child, clickListener, touchListener);
				}
			}
		}
	}

	@Override
	public boolean isBanner() {
		return adData != null ? adData.isBanner() : false;
	}
}
