package com.cmcm.adsdk.loader;

import com.cmcm.picks.AdLoadCallback;
import com.cmcm.picks.AdRequestManager;

public class FeedLoadTask extends AdRequestTask implements AdLoadCallback {

    final AdapterLoader owner2;
    protected FeedLoadTask(AdapterLoader owner) {
        super(owner);
        owner2 = owner;
    }
    @Override
    public void requestAds(int size) {
        // The manager is created once per loader and keeps the placementId it got then; later
        // calls only reset the size and callback.
        if (owner2.requestManager == null) {
            owner2.requestManager = new AdRequestManager(
                    owner2.placementId);
        }
        owner2.requestManager.setLoadSize(size);
        owner2.requestManager.setLoadCallback(this);
        owner2.requestManager.start();
    }
}
