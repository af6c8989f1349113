/*
 * Runs one ad request for an AdapterLoader. requestAds starts a fresh AdResponse with this task as
 * its callback, and the outcome goes back to the owner as a wrapped ad or as an error code string.
 */
package com.cmcm.adsdk.loader;

import com.cmcm.picks.AdResponse;
import com.cmcm.picks.AdResponseCallback;

public class AdRequestTask implements AdResponseCallback {
    final AdapterLoader owner;

    protected AdRequestTask(AdapterLoader owner) {
        this.owner = owner;
    }

    public void requestAds(int size) {
        AdResponse response = new AdResponse(owner.placementId);
        response.setLoadSize(size);
        response.setResponseCallback(this);
        response.start();
    }

    @Override
    public void onResponse(AdResponse ad) {
        if (ad != null) {
            owner.notifyLoaded(new AdWrapper(ad));
        } else {
            // A null response is reported as error -1.
            onError(-1);
        }
    }

    @Override
    public void onError(int errorid) {
        owner.reportError(String.valueOf(errorid));
    }
}
