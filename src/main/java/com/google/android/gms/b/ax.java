/*
 * ak subclass tied to a jk listener. The constructor passes the listener to ٴˊ, then calls ٴˊ()
 * and ˆˏ(false) and logs the ad unit id. ˆˏ(JSONObject) sends each JSON object to the listener
 * under the name AFMA_updateActiveView, and ʾˆ() runs the base step and then passes the listener
 * to ˆˏ while holding the lock.
 */
package com.google.android.gms.b;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

@os
public class ax extends ak {
    private final jk adListener;

    public ax(Context context, AdSizeParcel adSize, qc adInfo, VersionInfoParcel versionInfo, bh viewInfo, jk adListener) {
        super(context, adSize, adInfo, versionInfo, viewInfo);
        this.adListener = adListener;
        ٴˊ(this.adListener);
        ٴˊ();
        ˆˏ(false);
        qn.ٴˊ("Tracking ad unit: " + this.ˆˏ.getAdUnitId());
    }

    @Override
    protected void ʾˆ() {
        synchronized (this.lock) {
            super.ʾˆ();
            ˆˏ(this.adListener);
        }
    }

    @Override
    protected boolean ˈˆ() {
        return true;
    }

    @Override
    protected void ˆˏ(JSONObject activeViewJSON) {
        this.adListener.ٴˊ("AFMA_updateActiveView", activeViewJSON);
    }

    @Override
    public void יᴵ() {
        ʾˆ();
    }
}
