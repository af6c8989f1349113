// Stand-in for the CM ad SDK's base of network adapters: the ad service is not rebuilt here. An
// adapter loads for its owner (setOwner) and hands the result back: notifyLoaded with the ad,
// reportError with the message. Load params must name a non-empty "placementid". By default an
// adapter loads one ad, serves native ads, reports under its package name and has no report
// resources (0).
package com.cmcm.adsdk.loader;

import android.content.Context;
import android.text.TextUtils;

import com.cmcm.ads.base.AdEntry;
import com.cmcm.adsdk.AdType;

import java.util.Map;

public abstract class BaseAdapter {
    private AdLoadable owner;

    public abstract void load(Context context, Map params);

    public abstract int getPriority();

    public abstract int getTimeout(int adNum, String placementId);

    public abstract String getPackageName(String adType);

    public abstract String getSdkTag();

    public abstract long getCacheTime();

    public int getDefaultLoadSize() {
        return 1;
    }

    public AdType getAdType() {
        return AdType.NATIVE;
    }

    public int getReportRes(int kind, String adType) {
        return 0;
    }

    public String getReportPkgName(String adType) {
        return getPackageName(adType);
    }

    public void setOwner(AdLoadable owner) {
        this.owner = owner;
    }

    protected boolean checkParams(Map params) {
        return params != null && params.get("placementid") instanceof String
                && !TextUtils.isEmpty((String) params.get("placementid"));
    }

    protected void notifyLoaded(AdEntry ad) {
        owner.onAdLoaded(ad);
    }

    protected void reportError(String error) {
        owner.onAdFailed(error);
    }
}
