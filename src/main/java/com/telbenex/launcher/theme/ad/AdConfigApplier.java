/*
 * UI-queue step of config loading that passes the parsed position map to AdManager.startAds, using
 * the loader's manager reference.
 */
package com.telbenex.launcher.theme.ad;

import java.util.HashMap;

class AdConfigApplier implements Runnable {

    @Override
    public void run() {
        loader.manager.startAds(adMap);
    }

    AdConfigApplier(AdConfigLoader loader, HashMap map) {
        this.loader = loader;
        adMap = map;
    }
    
    final AdConfigLoader loader;
    final HashMap adMap;

}
