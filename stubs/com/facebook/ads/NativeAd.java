// Stand-in for the Facebook Audience Network SDK's native ad: the ad service is not rebuilt here and
// nothing goes to the network. loadAd() loads: the answer comes on the main looper after the call
// returns, onError for an empty placement id, onAdLoaded otherwise. With no ad server a loaded ad has
// no images, title or body. Once a registered view is on screen the ad reports displayed
// (onInterstitialDisplayed); when its views are unregistered after that (the ad is closed), it
// reports dismissed (onInterstitialDismissed). isAdLoaded() says whether the ad is loaded;
// getPlacementId() gives the placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class NativeAd extends NativeAdBase implements Ad {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean displayed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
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

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public Image getAdCoverImage() {
        return null;
    }

    @Override
    public Image getAdIcon() {
        return null;
    }

    @Override
    public String getAdTitle() {
        return null;
    }

    @Override
    public String getAdBody() {
        return null;
    }

    @Override
    public void registerViewForInteraction(View view) {
        if (!displayed) {
            displayed = true;
            view.post(() -> listener.onInterstitialDisplayed(this));
        }
    }

    @Override
    public void unregisterView() {
        if (displayed) {
            displayed = false;
            handler.post(() -> listener.onInterstitialDismissed(this));
        }
    }
}
