// Stand-in for the CM ad SDK's environment (its core): the ad service is not rebuilt here.
// createLoader makes the loader of a placement: for "cm" placements a NativeAdLoader over the SDK's
// own AdapterLoader, loading under the placement id; other networks' adapters are not in the tree,
// so their placements get none. getEventReporter gives the receiver of the SDK's ad events, which
// writes each to the log. getController gives the latest interstitial controller the host made.
package com.cmcm.adsdk;

import android.content.Context;

import com.cmcm.adsdk.config.PlacementConfig;
import com.cmcm.adsdk.interstitial.AdController;
import com.cmcm.adsdk.loader.AdapterLoader;
import com.cmcm.adsdk.loader.BaseAdLoader;
import com.cmcm.adsdk.loader2.NativeAdLoader;
import com.cmcm.utils.AdLog;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdEnvironment {
    private static final AdEnvironment INSTANCE = new AdEnvironment();
    private static final AdEventReporter LOG_REPORTER = new AdEventReporter() {
        @Override
        public void report(AdEvent event, String errorMessage, String key, long value, String label, Map extras) {
            AdLog.d("AdEvent", event + " " + errorMessage + " key=" + key + " value=" + value + " label=" + label
                    + " extras=" + extras);
        }
    };
    private static WeakReference<AdController> controller = new WeakReference<AdController>(null);

    public static AdEnvironment getInstance() {
        return INSTANCE;
    }

    public BaseAdLoader createLoader(Context context, PlacementConfig config) {
        if (!"cm".equals(config.adType)) {
            return null;
        }
        return new NativeAdLoader(context, config.placementId, config.adType, config.placementId, config,
                new AdapterLoader());
    }

    public static AdEventReporter getEventReporter() {
        return LOG_REPORTER;
    }

    public static AdController getController() {
        return controller.get();
    }

    public static void setController(AdController latest) {
        controller = new WeakReference<AdController>(latest);
    }
}
