// Stand-in for the CM ad SDK's loaded ad: the ad service is not rebuilt here. It holds the ad object
// (an AdResponse), the load callback, and the texts and image urls that its subclass AdBase sets;
// with no ad server an ad made by the interstitial controller has none, so those getters give null.
// handleClick reports the tap to the load callback, when there is one. An ad is available unless a
// subclass says otherwise, and invalid when it is not available.
package com.cmcm.ads.base;

public class AdEntry {
    private final Object adObject;
    private final AdLoadCallback callback;
    protected String title;
    protected String description;
    protected String iconUrl;
    protected String coverImageUrl;
    protected String callToAction;

    public AdEntry(Object adObject, AdLoadCallback callback) {
        this.adObject = adObject;
        this.callback = callback;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Object getAdObject() {
        return adObject;
    }

    public void handleClick() {
        if (callback != null) {
            callback.onAdClicked(this);
        }
    }

    public boolean isAvailable() {
        return true;
    }

    public boolean isInvalid() {
        return !isAvailable();
    }
}
