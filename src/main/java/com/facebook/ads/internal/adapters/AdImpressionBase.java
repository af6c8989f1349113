/*
 * Logs an ad impression at most once per instance. logImpression builds a fresh parameter map,
 * lets trackingInfo add common values, then lets the subclass add its own through
 * fillImpressionParams. When present, the listener brackets this work with onImpressionStarting
 * and onImpressionLogged.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for logging of impressions.
 *
 * Implementations fill in the parameters specific to the ad type.
 */
public abstract class AdImpressionBase {

    /** Indicates that the impression has been logged. */
    private boolean impressionLogged;

    /** Context used for debug logging. */
    private final Context context;

    /** Notified before and after the impression is logged. */
    protected final ImpressionListener listener;

    /** Fills in common impression parameters. */
    protected final com.facebook.ads.internal.j.a trackingInfo;

    public AdImpressionBase(Context context, ImpressionListener listener, com.facebook.ads.internal.j.a trackingInfo) {
        this.context = context;
        this.listener = listener;
        this.trackingInfo = trackingInfo;
    }

    public final void logImpression() {
        // Later calls return at once, so neither the listener nor fillImpressionParams runs twice.
        if (impressionLogged) {
            return;
        }

        if (listener != null) {
            listener.onImpressionStarting();
        }

        final Map requestParams = new HashMap<>();

        // Common values go in first, so a subclass writing the same key overwrites them.
        if (null != trackingInfo) {
            // fill up common params
            trackingInfo.fillCommonParams(requestParams);
        }

        // fill up params specific for the ad type
        fillImpressionParams(requestParams);

        // mark as done
        impressionLogged = true;

        // impressionLogged is set only after fillImpressionParams returns, so an exception there
        // leaves it false and a later call tries again.
        com.facebook.ads.internal.l.an.ٴˊ(context, "Impression logged");
        if (listener != null) {
            listener.onImpressionLogged();
        }
    }

    /**
     * Looks at context to fill in additional meta data relevant to
     * this particular ad.
     * @param requestParams
     */
    protected abstract void fillImpressionParams(Map requestParams);
}
