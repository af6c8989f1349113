// Stand-in for the CM ad SDK's loaded ad: the ad service is not rebuilt here. It holds the ad object
// (an AdResponse) and the load callback. With no ad server an ad has no texts and no image urls, so
// those getters give null. handleClick reports the tap to the load callback.
package com.cmcm.ads.base;

public class AdEntry {
    private final Object adObject;
    private final AdLoadCallback callback;

    public AdEntry(Object adObject, AdLoadCallback callback) {
        this.adObject = adObject;
        this.callback = callback;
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

    public String getCoverImageUrl() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Object getAdObject() {
        return adObject;
    }

    public void handleClick() {
        callback.onAdClicked(this);
    }
}
