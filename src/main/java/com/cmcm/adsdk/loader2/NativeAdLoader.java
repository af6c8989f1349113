/*
 * Drives one ad placement: ensureLoaded either answers from adCache or starts a request through
 * the adapter, and loadNext picks the next placement id round-robin. The adapter reports back
 * through onAdLoaded, onAdsLoaded or onAdFailed. Each ad received is wrapped in a NativeAdWrapper
 * carrying the request extras, and pollAd hands the wrappers out oldest first. A load is guarded
 * by the idle flag and by a TimeoutTask given LoadTimeoutTask, which ends the load through
 * onAdFailed. Clicks coming back from wrappers go to the click listener and are reported through
 * AdReporter.
 */
package com.cmcm.adsdk.loader2;

import android.content.Context;
import android.text.TextUtils;

import com.cmcm.adsdk.AdEvent;
import com.cmcm.adsdk.AdType;
import com.cmcm.adsdk.banner.BannerLoader;
import com.cmcm.adsdk.config.PlacementConfig;
import com.cmcm.adsdk.loader.AdInitializer;
import com.cmcm.adsdk.loader.AdLoadable;
import com.cmcm.adsdk.loader.AdapterLoader;
import com.cmcm.adsdk.loader.BaseAdLoader;
import com.cmcm.adsdk.loader.BaseAdapter;
import com.cmcm.adsdk.nativead.AdBase;
import com.cmcm.adsdk.stats.AdStats;
import com.cmcm.ads.api.AdCache;
import com.cmcm.ads.base.AdEntry;
import com.cmcm.utils.AdLog;
import com.cmcm.utils.AdReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads ads for one placement through one adapter and keeps them in adCache. On failure it can
 * retry once with the next placement id.
 */
public class NativeAdLoader extends BaseAdLoader implements AdCache,
        AdLoadable {

    /**
     * True while no request is in flight; ensureLoaded won't start a second load until a callback
     * sets it back.
     */
    private boolean idle = true;
    private long loadStartTime = 0;
    /**
     * Keeps counting across loads, so the next load starts at the id after the one last tried.
     */
    private int roundRobinIndex = 0;
    /**
     * Attempts left in the current load. It is package visible so TimeoutLogTask can zero it and
     * stop retries.
     */
    int remainingAttempts = 1;
    private int loadSize = 1;
    private TimeoutTask timeoutTimer = null;
    /**
     * Read from the listener at load start; decides whether hasCachedAd tests every cached ad or
     * only the first.
     */
    private boolean checkAll = true;
    private boolean reportEnabled = false;
    private int logPosition = 0;
    private boolean isFeed = false;
	private String posId;
	public final PlacementConfig config;
    /**
     * Extras of the most recent request. cacheAd stamps them onto each new wrapper and reportClick
     * reads the placement id from them, so loadNext must have run before any ad is cached.
     */
    Map extras;
	public final String[] placementIds;
	private BaseAdapter adapter;
    private List adCache;

	public NativeAdLoader(Context context, String id, String adType, String placementIds, PlacementConfig config, BaseAdapter ad) {
		super(context, id, adType);
		this.posId = id;
		this.config = config;
		this.adapter = ad;
		// Only the "fb" adapter takes a comma-separated list: "a,b" becomes two ids there, while
		// any other adapter keeps "a,b" as a single id. An empty string leaves placementIds null,
		// which makes every load fail at once.
		if (!TextUtils.isEmpty(placementIds)) {
			if ("fb".equals(ad.getSdkTag())) {
				this.placementIds = placementIds.split(",");
			} else {
				this.placementIds = new String[1];
				this.placementIds[0] = placementIds;
			}

			if (this.adapter != null && this.adapter instanceof AdInitializer) {
				initAdapter();
			}
		} else {
			this.placementIds = null;
		}
        adCache = new ArrayList();
    }

    public void setReportEnabled(boolean report) {
        this.reportEnabled = report;
    }

    public void setLogPosition(int position) {
        this.logPosition = position;
    }

    /**
     * Reports whether a load is in flight, not whether an ad is cached.
     */
    public boolean isReady() {
        return idle;
    }

    public void loadAd() {
        ensureLoaded(1);
    }

    private void ensureLoaded(int size) {
        // Checked before the cache, so a loader with no ids fails every load.
        if (placementIds == null || placementIds.length == 0) {
            if (loadListener != null) {
                loadListener.onAdFailed(getAdType(), "ssp adtype configured incorrectly");
            }
            return;
        }
        // Expired ads are dropped before counting, so only usable ones can satisfy the request
        // without a network load.
        removeInvalidAds(adCache);
        if (adCache.size() >= size) {
            AdLog.d("CMCMADSDK", "adload has cache , cache size :" + adCache.size());
            if (loadListener != null) {
                loadListener.onAdLoaded(getAdType());
                AdStats.reportSubEvent(AdEvent.LOADED_FROM_CACHE, this.placementId, this.adType, reportEnabled);
            }
            return;
        }
        // A load already in flight will notify the listener itself, so this call returns without
        // any callback.
        if (!idle) {
            return;
        }
        loadStartTime = System.currentTimeMillis();
        // Example: size 1 with an adapter default of 3 gives 3. A listener reporting 5 then
        // overrides it to 5, while 0 or less leaves 3. The override applies only to adapters that
        // are AdapterLoader.
        loadSize = Math.max(size, this.adapter.getDefaultLoadSize());
        if (adListener != null && adapter instanceof AdapterLoader) {
            int listenerLoadSize = adListener.getLoadSize();
            if (listenerLoadSize > 0) {
                loadSize = listenerLoadSize;
            }
        }
        // Two or more ids allow one retry: loadNext drops this to 1, a failure runs loadNext again
        // and drops it to 0, and the next failure ends the load.
        remainingAttempts = this.placementIds.length > 1 ? 2 : 1;
        idle = false;
        // A timer that is still running is kept, so its 8000 count isn't restarted.
        if (timeoutTimer == null) {
            timeoutTimer = new TimeoutTask(timeoutTask, "Loader_Timeout");
            timeoutTimer.startTimer(8000);
        }
        if (adListener != null) {
            checkAll = adListener.isCheckAll();
        }
        loadNext();
    }

    private void loadNext() {
        --remainingAttempts;
        // With ids [A, B], a first load tries A and, on failure, B. If A succeeds instead, the
        // index stays at 1 and the next load begins with B.
        int index = roundRobinIndex % this.placementIds.length;
        String placementId = this.placementIds[index];
        roundRobinIndex++;
        extras = buildRequestExtras(loadSize, placementId);
        adapter.setOwner(this);
        // Reset on each attempt, so the elapsed times reported on load and failure cover only the
        // latest attempt.
        this.loadStartTime = System.currentTimeMillis();
        AdStats.reportSubEventIndex(AdEvent.LOAD, this.placementId, this.adType, reportEnabled, this.logPosition);
        adapter.load(context, extras);
    }

    private Map buildRequestExtras(int loadSize, String placementId) {
        Map extras = new HashMap();
        extras.put("juhe_posid", this.placementId);
        extras.put("placementid", placementId);

        extras.put("load_size", loadSize);
        extras.put("rcv_report_res", this.adapter.getReportRes(0, getAdType()));
        extras.put("peg_report_res", this.adapter.getReportRes(1, getAdType()));
        extras.put("report_pkg_name", this.adapter.getReportPkgName(getAdType()));
        long cacheTime = this.adapter.getCacheTime();
        // A cache time of 1800000 ms (30 minutes) or less is raised to 30 minutes; for example,
        // 600000 becomes 1800000.
        if (cacheTime <= 1800000) {
            AdLog.w("CMCMADSDK", "default cache time to low: " + cacheTime + " reset to 30min");
            cacheTime = 1800000;
        }
        extras.put("cache_time", cacheTime);
        if (adListener != null) {
            if (adListener instanceof BannerLoader) {
                extras.put("banner_view_size", ((BannerLoader) adListener).getBannerSize());
            }
            // The flag sent is the inverse of isCheckView; without a listener it defaults to true.
            extras.put("cm_check_view", !adListener.isCheckView());
            extras.put("FILTER_ADMOB_INSTALL_AD", adListener.isFilterAdmobInstall());
            extras.put("FILTER_ADMOB_CONTENT_AD", adListener.isFilterAdmobContent());
            extras.put("extra_object", adListener.getExtraObject());
        } else {
            extras.put("cm_check_view", true);
        }

        extras.put("is_feed", isFeed);


        return extras;
    }

    @Override
    public AdEntry pollAd() {
        // Removes expired ads first, then hands out the oldest ad, or null when none is left.
        removeInvalidAds(adCache);
        if (!adCache.isEmpty())
            return (AdEntry) adCache.remove(0);
        else
            return null;
    }

    @Override
    public void onAdLoaded(AdEntry data) {
        // Marked idle and the timer stopped and cleared before notifying, so a listener calling
        // loadAd from its callback can start a new load.
        idle = true;
        cacheAd(data);
        cancelTimeout();
        if (loadListener != null) {
            loadListener.onAdLoaded(getAdType());
            AdStats.reportAdIndex(AdEvent.LOADED, this.placementId, this.adType, System.currentTimeMillis() - this.loadStartTime, reportEnabled, this.logPosition);
        }
    }

    @Override
    public void onAdFailed(String error) {
        AdStats.reportFull(AdEvent.LOADFAIL, this.placementId, this.adType, System.currentTimeMillis() - this.loadStartTime, error, reportEnabled);

        // TimeoutLogTask zeroes the attempts before calling here, so a timeout ends the load
        // rather than trying another id.
        if (remainingAttempts <= 0) {
            idle = true;
            cancelTimeout();
            if (loadListener != null) {
                loadListener.onAdFailed(getAdType(), error);
            }
        } else {
            loadNext();
        }
    }


    @Override
    public void onAdClicked(final AdEntry data) {

        if (clickListener != null)
            clickListener.onAdClicked(data);

        reportClick(data);
    }

    @Override
    public void onAdsLoaded(List data) {
        idle = true;
        // Same completion path as onAdLoaded, for adapters that return a batch; a null list caches
        // nothing but still reports a load.
        cacheAll(data);
        cancelTimeout();
        if (loadListener != null) {
            loadListener.onAdLoaded(getAdType());
            AdStats.reportAdIndex(AdEvent.LOADED, this.placementId, this.adType, System.currentTimeMillis() - this.loadStartTime, reportEnabled, this.logPosition);
        }
    }

    void cacheAll(List data) {
        if (data != null) {
            for (AdEntry ad : (List<AdEntry>) data) {
                cacheAd(ad);
            }
        }
    }

    void cacheAd(AdEntry data) {
        // Writes the type name into the shared request extras, which the wrapper constructor then
        // copies, so each wrapper keeps the values current when it was cached.
        extras.put("ad_type_name", getAdType());
        adCache.add(new NativeAdWrapper(context, this, extras, (AdBase) data));
    }

    private void reportClick(AdEntry data) {
        if (data != null) {
            Map extras = null;
            String adTypeName = "";
            try {
                // Only wrappers carry extras. Any other entry fails this cast, and the click is
                // then reported with null extras and an empty type name.
                NativeAdWrapper nativeWrapperData = (NativeAdWrapper) data;
                extras = nativeWrapperData.getExtras();
                adTypeName = nativeWrapperData.getProperty(2);
                // Here the wrapper's filterAdmobContent flag marks an earlier click: the first
                // click reports duple status 1, then the flag is set so later clicks report 2.
                boolean reported = nativeWrapperData.getFilterAdmobContent();
                extras = nativeWrapperData.appendDupleStatus(reported, extras);
                nativeWrapperData.setFilterAdmobContent(true);
            } catch (Exception e) {

            }
            // Taken from the most recent request, that is, the id last tried by loadNext.
            String placementId = (String) this.extras.get("placementid");
            AdReporter.report("click", this.adapter.getReportPkgName(getAdType()), this.placementId, this.adapter.getReportRes(0, getAdType()),
                    this.adapter.getReportRes(1, getAdType()), extras, placementId, data, adTypeName, getAdType());
        }
    }

    /**
     * A field initializer, so it exists before the constructor body runs and ensureLoaded can pass
     * it to TimeoutTask.
     */
    Runnable timeoutTask = new LoadTimeoutTask(this);

    /**
     * Does not drop expired ads. With checkAll false, only the head of the cache is tested.
     */
    public boolean hasCachedAd() {
        if (adCache.size() > 0) {
            if (checkAll) {
                for (Object obj : adCache) {
                    AdEntry ad = (AdEntry) obj;
                    if (ad != null && ad.isAvailable()) {
                        return true;
                    }
                }
            } else {
                AdEntry ad = (AdEntry) adCache.get(0);
                if (ad != null && ad.isAvailable()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Nulling the timer lets the next ensureLoaded start a fresh one.
     */
    void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.stopTimer();
            timeoutTimer = null;
        }
    }

    public AdType getAdapterAdType() {
        return this.adapter.getAdType();
    }

    /**
     * Initializes with the first placement id and a load size of 1. It does nothing for adapters
     * that aren't AdInitializer, or when there are no ids.
     */
    public void initAdapter() {
        if (this.adapter instanceof AdInitializer) {
            if (placementIds != null && placementIds.length > 0) {
                AdInitializer init = (AdInitializer)this.adapter;
                init.initialize(context, buildRequestExtras(1, placementIds[0]));
            }
        }
    }

    public void setFeed(boolean b) {
        isFeed = b;
    }
}
