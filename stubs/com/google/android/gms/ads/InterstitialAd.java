// Stand-in for the Google Mobile Ads SDK's interstitial ad: the ad service is not rebuilt here and
// nothing goes to the network. loadAd answers on the main looper after the call returns:
// onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST) for an empty ad unit id, onAdLoaded otherwise. show()
// shows a loaded ad once, as a plain full-screen dialog: opened when it is on screen, closed when it
// is closed. isLoaded() says whether a loaded ad is waiting to be shown.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setOnShowListener(d -> listener.onAdOpened());
            dialog.setOnDismissListener(d -> listener.onAdClosed());
            dialog.show();
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
