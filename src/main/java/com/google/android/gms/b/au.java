/*
 * Immutable value holder for an ad unit id, version string, base URL, JSON config and enabled and
 * visible flags, all fixed in the constructor and read back through getters.
 */
package com.google.android.gms.b;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

@os
public final class au {

    /**
     * The JSONObject is stored by reference and not copied, so later changes made to it by the
     * caller show through getConfig().
     */
    private final JSONObject config;
    private final String version;
    private final boolean enabled;
    private final boolean visible;
    private final String baseUrl;
    private final String adUnitId;

    /**
     * Immutable holder, set once here; getVersion() returns the
     * version string.
     */
    public au(String adUnitId, VersionInfoParcel version, String baseUrl, JSONObject config, boolean enabled, boolean visible) {
        // Only the ˆˏ string of the VersionInfoParcel is kept, and a null parcel throws a
        // NullPointerException here.
        this.version = version.ˆˏ;
        this.config = config;
        this.adUnitId = adUnitId;
        this.baseUrl = baseUrl;
        this.enabled = enabled;
        this.visible = visible;
    }

    public JSONObject getConfig() {
        return config;
    }

    public String getVersion() {
        return version;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
