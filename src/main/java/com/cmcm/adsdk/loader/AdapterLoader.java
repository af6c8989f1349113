/*
 * Loads ads for one placement from a parameter map. load validates the map and reads the placement
 * id, batch size and feed flag. It then starts either a FeedLoadTask, which reuses the shared
 * requestManager, or a one-off AdRequestTask, and both report back through notifyLoaded or
 * reportError.
 */
package com.cmcm.adsdk.loader;

import android.content.Context;

import com.cmcm.picks.AdRequestManager;

import java.util.Map;

public class AdapterLoader extends BaseAdapter {

    protected Context context;
    protected String placementId;
    protected AdRequestManager requestManager;
    protected int loadSize;
    protected boolean isFeed = false;
    protected Map params;

    @SuppressWarnings("unchecked")
    @Override
    public void load(Context context, Map params) {
        this.context = context;
        this.params = params;
        // Invalid parameters stop here with error 10009, and no request is made.
        if (!checkParams(params)) {
            reportError(String.valueOf(10009));
        } else {
            this.placementId = (String) params.get("placementid");
            // A missing key keeps the current field value, so loadSize starts at 0 and a later
            // call inherits an earlier call's size or feed flag. A value of another type fails the
            // cast.
            if (params.containsKey("load_size")) {
                this.loadSize = (Integer) params.get("load_size");
            }
            if (params.containsKey("is_feed")) {
                isFeed = (Boolean) params.get("is_feed");
            }
            if (isFeed) {
                new FeedLoadTask(this).requestAds(loadSize);
            } else {
                new AdRequestTask(this).requestAds(loadSize);
            }
        }
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    public int getTimeout(int adNum, String placementId) {
        return 80;
    }

    @Override
    public String getPackageName(String adType) {
        return "com.cmcm.ad";
    }

    @Override
    public String getSdkTag() {
        return "cm";
    }

    @Override
    public long getCacheTime() {
        // 1 * 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
        return 1 * 60 * 60 * 1000L;
    }
}
