// Stand-in for the CM ad SDK's receiver of its ad events (event, message, key, value, label,
// extras).
package com.cmcm.adsdk;

import java.util.Map;

public interface AdEventReporter {
    void report(AdEvent event, String errorMessage, String key, long value, String label, Map extras);
}
