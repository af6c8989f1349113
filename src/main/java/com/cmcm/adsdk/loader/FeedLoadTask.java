/*
 * Feed variant of AdRequestTask that drives the owner's AdRequestManager instead of a fresh
 * AdResponse.
 */
package com.cmcm.adsdk.loader;

import com.cmcm.picks.AdLoadCallback;
import com.cmcm.picks.AdRequestManager;

public class FeedLoadTask extends AdRequestTask implements AdLoadCallback {

    protected FeedLoadTask(AdapterLoader owner) {
        super(owner);
    }
    @Override
    public void requestAds(int size) {
        // The manager is created on first use and kept on the owner, so later requests reuse it
        // with the placement id it was created with.
        if (owner.requestManager == null) {
            owner.requestManager = new AdRequestManager(
                    owner.placementId);
        }
        owner.requestManager.setLoadSize(size);
        owner.requestManager.setLoadCallback(this);
        owner.requestManager.start();
    }
}
