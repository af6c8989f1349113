package com.google.android.gms.b;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

@os
public final class au {

    private final JSONObject ˆˏ;
    private final String יᴵ;
    private final boolean ˎـ;
    private final boolean ˑﹳ;
    private final String ٴˊ;
    private final String ʾˆ;

    /**
     * Immutable holder, set once here. Getter names differ from field names: ˆˏ() returns the
     * version string.
     */
    public au(String adUnitId, VersionInfoParcel version, String baseUrl, JSONObject config, boolean enabled, boolean visible) {
        // Only the version's ˆˏ string is kept.
        this.יᴵ = version.ˆˏ;
        this.ˆˏ = config;
        this.ʾˆ = adUnitId;
        this.ٴˊ = baseUrl;
        this.ˎـ = enabled;
        this.ˑﹳ = visible;
    }

    public JSONObject ʾˆ() {
        return ˆˏ;
    }

    public String ˆˏ() {
        return יᴵ;
    }

    public boolean ˎـ() {
        return ˎـ;
    }

    public boolean ˑﹳ() {
        return ˑﹳ;
    }

    public String יᴵ() {
        return ʾˆ;
    }

    public String ٴˊ() {
        return ٴˊ;
    }
}
