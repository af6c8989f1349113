// Stand-in for the CM "picks" SDK's ad store: the SDK's own store persisted each saved ad; nothing
// in the tree reads it back, so save keeps nothing.
package com.cmcm.utils;

import com.cmcm.picks.internal.model.Ad;

public class AdStore {
    public static void save(String key, Ad ad) {
    }
}
