// Stand-in for the CM "picks" SDK's ad store: save keeps the ad under its key for this process
// (the SDK's own store persisted it).
package com.cmcm.utils;

import com.cmcm.picks.internal.model.Ad;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdStore {
    private static final Map<String, Ad> ADS = new ConcurrentHashMap<String, Ad>();

    public static void save(String key, Ad ad) {
        ADS.put(key, ad);
    }
}
