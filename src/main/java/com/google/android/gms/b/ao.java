/*
 * fm handler that reads the "isVisible" entry of a map the ak accepts and passes the resulting
 * flag to the ak's ٴˊ(Boolean).
 */
package com.google.android.gms.b;

import java.util.Map;

class ao implements fm {
    final ak tracker;

    ao(ak tracker) {
        this.tracker = tracker;
    }

    @Override
    public void ٴˊ(tk source, Map map) {
        // A map without the "isVisible" key is ignored, so nothing is sent; any other value,
        // including null or "TRUE", gives false.
        if(tracker.ٴˊ(map) && map.containsKey("isVisible")) {
            // Both "1" and "true" count as visible
            Boolean visible = "1".equals(map.get("isVisible")) || "true".equals(map.get("isVisible"));
            tracker.ٴˊ(visible);
        }
    }
}
