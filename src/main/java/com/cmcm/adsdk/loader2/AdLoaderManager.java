/*
 * Keeps one NativeAdLoader per placement id and records which placements can't serve ads.
 * updateConfigs rebuilds that map from a list of PlacementConfig. It reuses cached loaders when
 * the list matches the previous one by id and type, and getLoader then looks loaders up by
 * placement id. allowVideo and allowBanner are read only inside updateConfigs, so their setters
 * must be called before it to change which placements are marked failed.
 */
package com.cmcm.adsdk.loader2;

import android.content.Context;
import android.text.TextUtils;

import com.cmcm.adsdk.AdEnvironment;
import com.cmcm.adsdk.AdType;
import com.cmcm.adsdk.config.PlacementConfig;
import com.cmcm.ads.api.AdCache;
import com.cmcm.utils.AdLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoaderManager {
	private final Map loaderCache = new HashMap();
	final List failedPlacementIds = new ArrayList();
	List configs = new ArrayList();
	boolean allowVideo = false;
	boolean allowBanner = false;

	/**
	 * Matches the lists pairwise in order, comparing placementId and adType case-insensitively.
	 * Two empty lists match, and a null id or type in a fails the match.
	 */
	private boolean sameConfigs(List a, List b) {
		boolean flag = false;
		
		if ((a.size()==b.size())) {
			flag = true;
			for (int i = 0; i < b.size(); i++) {
				PlacementConfig ca = ((PlacementConfig)a.get(i));
				PlacementConfig cb = ((PlacementConfig)b.get(i));
				if(ca.placementId!=null&&ca.adType!=null&&ca.placementId.equalsIgnoreCase(cb.placementId)&& ca.adType.equalsIgnoreCase(cb.adType)){
					flag = true;
					
				}else{
					flag = false;
					break;
				}
				
			}
		}

		return flag;
	}

	public void updateConfigs(Context context, List configs, AdCache clickListener) {
		if (!sameConfigs(configs, this.configs)) {
			this.configs = configs;
			// Dropping every cached loader makes getOrCreateLoader build fresh ones for the new
			// list.
			this.loaderCache.clear();
		}
		this.failedPlacementIds.clear();
		for (PlacementConfig configBean : (List<PlacementConfig>)configs) {
			NativeAdLoader loader = getOrCreateLoader(context, configBean, clickListener);
			loaderCache.put(configBean.placementId, loader);
			// A placement counts as failed when no loader was made, or when its adapter serves
			// banner or video while that kind isn't allowed.
			if (loader == null || (!allowBanner && loader.getAdapterAdType() == AdType.BANNER)
					|| (!allowVideo && loader.getAdapterAdType() == AdType.VIDEO)) {
				failedPlacementIds.add(configBean.placementId);
			}
		}
		AdLog.d("CMCMADSDK", "mConfigBeans size:" + configs.size() + " mLoaderCacheMap size:" + loaderCache.size());
	}

	public NativeAdLoader getOrCreateLoader(Context context, PlacementConfig config, AdCache clickListener) {
		NativeAdLoader result = null;
		// A null config, an empty placement id or a disabled config yields null. Only newly
		// created loaders get clickListener; a cached one keeps the listener it was built with.
		if (config != null && !TextUtils.isEmpty(config.placementId) && config.isEnabled()) {
			if (loaderCache.containsKey(config.placementId)) {
				result = (NativeAdLoader) loaderCache.get(config.placementId);
			} else {
				result = (NativeAdLoader) AdEnvironment.getInstance().createLoader(context, config);
				if (result != null) {
					result.setClickListener(clickListener);
					loaderCache.put(config.placementId, result);
				}
			}
		}
		return result;
	}

	public NativeAdLoader getLoader(Object placement) {
		if (loaderCache.containsKey(placement)) {
			return (NativeAdLoader) loaderCache.get(placement);
		} else {
			return null;
		}
	}

	public void setAllowVideo(boolean allowVideo) {
		this.allowVideo = allowVideo;
	}

	public void setAllowBanner(boolean allowBanner) {
		this.allowBanner = allowBanner;
	}
}
