/*
 * Native ad adapter for the YAHOO platform backed by the Flurry SDK. loadAd reads the API key and
 * placement from a data object in the supplied map, initializes Flurry once per process, then
 * creates a FlurryAdNative and starts a fetch whose callbacks go to a FlurryAdListener built
 * around this adapter. registerView, unregisterView and destroy all work on that stored native ad,
 * and destroy releases it. Most content getters return fixed defaults or null.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.browser.bh;
import com.flurry.android.FlurryAgent;
import com.flurry.android.ads.FlurryAdNative;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class an extends aw implements au {
    /**
     * Static, so it is shared by all instances; together with the class lock in loadAd, it lets
     * only the first load run Flurry setup.
     */
    private static volatile boolean initialized;
    private com.facebook.ads.NativeAdBase.Image adSize;
    private FlurryAdNative nativeAd;
    private com.facebook.ads.NativeAdBase.Image minSize;
    private ax adListener;
    private String placementId;
    private String appKey;
    private boolean loaded;
    private com.facebook.ads.NativeAdBase.Image maxSize;

    @Override
    public boolean isPreloaded() {
        // isPreloaded, isCached and isVideo report false whatever the load state.
        return false;
    }

    @Override
    public String getAdType() {
        return "Ad";
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void setPosition(int i) {
    }

    @Override
    public void loadAd(Context context, ax listener, com.facebook.ads.internal.g.i eventHandler, Map map) {
        // The map must carry a JSONObject under "data"; optString gives an empty string for a
        // missing key rather than null.
        JSONObject data = (JSONObject) map.get("data");
        String apiKey = data.optString("api_key");
        String flurryPlacementId = data.optString("placement_id");
        // Flurry is initialized only once per process.
        synchronized (an.class) {
            // Checked inside the lock so two concurrent loads cannot both initialize; a later load
            // with a different api_key keeps the key from the first initialization.
            if (!initialized) {
                com.facebook.ads.internal.l.an.ٴˊ(context, bh.ٴˊ(getPlatform()) + " Initializing");
                FlurryAgent.setLogEnabled(true);
                FlurryAgent.init(context, apiKey);
                initialized = true;
            }
        }
        com.facebook.ads.internal.l.an.ٴˊ(context, bh.ٴˊ(getPlatform()) + " Loading");
        this.adListener = listener;
        // Each call replaces any native ad from an earlier load.
        this.nativeAd = new FlurryAdNative(context, flurryPlacementId);
        this.nativeAd.setListener(new FlurryAdListener(this, context));
        // The fetch starts only after the listener is set, so its callbacks reach the
        // FlurryAdListener.
        this.nativeAd.fetchAd();
    }

    @Override
    public o getPlatform() {
        // Also used in loadAd to build the log label for this adapter.
        return o.YAHOO;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public void setParams(Map map) {
    }

    @Override
    public void setExtraData(Map map) {
    }

    @Override
    public void registerView(View view, List list) {
        // nativeAd is null before any load and after destroy, so registering then does nothing.
        if (this.nativeAd != null) {
            this.nativeAd.setTrackingView(view);
        }
    }

    @Override
    public void unregisterView() {
        if (this.nativeAd != null) {
            this.nativeAd.removeTrackingView();
        }
    }

    @Override
    public void destroy() {
        // Tracking is removed while nativeAd is still set, since unregisterView does nothing once
        // the field is null.
        unregisterView();
        this.adListener = null;
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            // Nulling the field makes a second destroy call, and later register or unregister
            // calls, do nothing.
            this.nativeAd = null;
        }
    }

    @Override
    public boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public void setAdListener(ax listener) {
        this.adListener = listener;
    }

    @Override
    public int getRefreshInterval() {
        return 0;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    /**
     * This and the following content getters return null, so this adapter supplies no title, text,
     * image or tracking URLs itself.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public List getTrackingUrls() {
        return null;
    }

    @Override
    public String getPlacementId() {
        return this.placementId;
    }

    @Override
    public String getAppKey() {
        return this.appKey;
    }

    @Override
    public com.facebook.ads.NativeAdBase.Image getMaxSize() {
        return this.maxSize;
    }

    @Override
    public com.facebook.ads.NativeAdBase.Image getMinSize() {
        return this.minSize;
    }

    @Override
    public com.facebook.ads.NativeAdBase.Image getAdSize() {
        return this.adSize;
    }

    @Override
    public boolean isCached() {
        return false;
    }

    @Override
    public com.facebook.ads.internal.l.aa getAdSourceType() {
        return com.facebook.ads.internal.l.aa.UNKNOWN;
    }
}
