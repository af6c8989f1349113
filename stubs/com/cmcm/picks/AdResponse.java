// Stand-in for the CM "picks" SDK's ad (one ad of its server's response) and its request: the ad
// service is not rebuilt here and nothing goes to the network. start() answers the response
// callback on the main looper after the call returns: onError(ERROR_NO_PLACEMENT) for an empty
// placement id, otherwise onResponse with this ad. With no ad server an ad has no content: no texts,
// no images, no rating, type 0, error code 0. It expires ExpiryConfig's time after it was made.
// registerView(view) makes the view the ad's: once it is on screen the action callback hears
// onAdImpression; onClick tells it onAdClick; reportImpression goes to the log.
package com.cmcm.picks;

import android.text.TextUtils;
import android.view.View;

import com.cmcm.picks.internal.model.ExpiryConfig;
import com.cmcm.utils.AdLog;
import com.cmcm.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdResponse {
    public static final int ERROR_NO_PLACEMENT = 1;

    private final String placementId;
    private final long createTime = System.currentTimeMillis();
    private AdActionCallback actionCallback;
    private AdResponseCallback responseCallback;
    private int loadSize;

    public AdResponse(String placementId) {
        this.placementId = placementId;
    }

    public void registerView(View view) {
        view.post(() -> {
            if (actionCallback != null) {
                actionCallback.onAdImpression();
            }
        });
    }

    public void registerView(View view, Map binders) {
        registerView(view);
    }

    public void setActionCallback(AdActionCallback callback) {
        actionCallback = callback;
    }

    public void setLoadSize(int size) {
        loadSize = size;
    }

    public void setResponseCallback(AdResponseCallback callback) {
        responseCallback = callback;
    }

    public void start() {
        final AdResponseCallback callback = responseCallback;
        AdLog.d("AdResponse", "load " + loadSize + " for " + placementId);
        ThreadUtils.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                callback.onError(ERROR_NO_PLACEMENT);
            } else {
                callback.onResponse(this);
            }
        });
    }

    public int getErrorCode() {
        return 0;
    }

    public List getPicList() {
        return new ArrayList();
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getCoverUrl() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public double getRating() {
        return 0;
    }

    public int getAdType() {
        return 0;
    }

    public int getChoice() {
        return 0;
    }

    public boolean isAutoPlay() {
        return false;
    }

    public Map getExtras() {
        return null;
    }

    public boolean isVideoAd() {
        return getAdType() == 8;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - createTime >= ExpiryConfig.getExpiryTime(placementId);
    }

    public void onClick(View view) {
        if (actionCallback != null) {
            actionCallback.onAdClick();
        }
    }

    public void reportImpression() {
        AdLog.d("AdResponse", "impression of " + placementId);
    }
}
