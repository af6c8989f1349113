/*
 * Background task that reads the ad_new.json asset and parses it into a placeid-to-AdPlace map. If
 * the map is non-empty, it posts AdConfigApplier to start the ads. An empty asset or an empty
 * parse result ends the chain here, so startAds never runs and no loaders are created.
 */
package com.telbenex.launcher.theme.ad;

import android.text.TextUtils;

import com.telbenex.launcher.cmbase.utils.ThreadManager;

import java.util.HashMap;

class AdConfigLoader implements Runnable {

    @Override
    public void run() {
        String adConfig = AdManager.readAsset(manager.context.getApplicationContext(), "ad_new.json");
        if (!TextUtils.isEmpty(adConfig)) {
            HashMap poslist = manager.parseAdPositions(adConfig);
            // The map can be empty when parsing fails at once or the poslist array has no entries.
            if (!poslist.isEmpty()) {
                // startAds runs on the ThreadManager UI queue, not on this thread.
                ThreadManager.post(ThreadManager.THREAD_UI, new AdConfigApplier(this, poslist));
            }
        }
    }
    
    AdConfigLoader(AdManager manager) {
        this.manager = manager;
    }
    
    final AdManager manager;

}
