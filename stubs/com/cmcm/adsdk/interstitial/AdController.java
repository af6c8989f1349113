// Stand-in for the CM ad SDK's interstitial controller: the ad service is not rebuilt here and
// nothing goes to the network. load() answers the load callback on the main looper after the call
// returns: onAdLoadFailed(ERROR_NO_PLACEMENT) for an empty placement id, otherwise onAdLoaded with one
// ad (an AdEntry around an AdResponse). show() hands a loaded ad and the listener to the SDK's own
// PicksInterstitialActivity and starts it; each loaded ad is shown once. The environment knows the
// latest controller made (AdEnvironment.getController); sendEvent hands an ad event to the SDK's
// AdStats.
package com.cmcm.adsdk.interstitial;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cmcm.ads.base.AdEntry;
import com.cmcm.ads.base.AdLoadCallback;
import com.cmcm.adsdk.AdEnvironment;
import com.cmcm.adsdk.AdEvent;
import com.cmcm.adsdk.AdListener;
import com.cmcm.adsdk.stats.AdStats;
import com.cmcm.picks.AdResponse;
import com.cmcm.picks.internal.model.AdExtra;
import com.cmcm.utils.ThreadUtils;

import java.util.Map;

public class AdController {
    public static final int ERROR_NO_PLACEMENT = 1;

    private final Context context;
    private final String placementId;
    private AdLoadCallback loadCallback;
    private AdListener adListener;
    private AdEntry ad;

    public AdController(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
        AdEnvironment.setController(this);
    }

    public void setLoadCallback(AdLoadCallback callback) {
        loadCallback = callback;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void load() {
        ThreadUtils.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                loadCallback.onAdLoadFailed(ERROR_NO_PLACEMENT);
            } else {
                ad = new AdEntry(new AdResponse(placementId), loadCallback);
                loadCallback.onAdLoaded();
            }
        });
    }

    public void show() {
        if (ad != null) {
            PicksInterstitialActivity.currentAd = ad;
            PicksInterstitialActivity.interstitialListener = adListener.getInterstitialListener();
            ad = null;
            Intent intent = new Intent(context, PicksInterstitialActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public boolean isReady() {
        return ad != null;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void sendEvent(AdEvent event, String id, String source, long cost, AdExtra extra, Map<String, String> options) {
        AdStats.report(event, id, source, cost, null, options);
    }
}
