// Stand-in for the Facebook Audience Network SDK's interstitial ad: the ad service is not rebuilt
// here and nothing goes to the network. loadAd() loads: the answer comes on the main looper after
// the call returns, onError for an empty placement id, onAdLoaded otherwise. show() shows a loaded ad
// once, as a plain full-screen dialog: displayed when it is on screen, dismissed when it is closed.
// isAdLoaded() says whether a loaded ad is waiting to be shown; getPlacementId() gives the placement
// id.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "empty placement id"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setOnShowListener(d -> listener.onInterstitialDisplayed(this));
            dialog.setOnDismissListener(d -> listener.onInterstitialDismissed(this));
            dialog.show();
        }
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
