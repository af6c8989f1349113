// Stand-in for the Google Mobile Ads SDK's active-view tracker without a listener of its own (obfuscated
// com.google.android.gms.b.ba): it watches the screen and hands its reports to the shared ad engine.
package com.google.android.gms.b;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

public class ba extends ak {
    private final in engine;

    public ba(Context context, AdSizeParcel adSize, qc adInfo, VersionInfoParcel versionInfo, bh viewInfo, in engine) {
        super(context, adSize, adInfo, versionInfo, viewInfo);
        this.engine = engine;
        ٴˊ();
        ˆˏ(false);
    }

    @Override
    protected void ˆˏ(JSONObject activeViewJSON) {
        engine.ٴˊ("AFMA_updateActiveView", activeViewJSON);
    }
}
