// Stand-in for the Google Mobile Ads SDK's active-view tracker (obfuscated com.google.android.gms.b.ak):
// the ad service is not rebuilt here. A tracker reports whether its ad's view is shown, as JSON handed
// to ˆˏ(JSONObject), when the screen changes (receiver al), when the ad asks or untracks (handlers am,
// an, ao on the ad's listener) and on its manager's calls; once untracked, ʾˆ() tells the manager aw.
package com.google.android.gms.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public abstract class ak {
    protected final Object lock = new Object();
    protected final au ˆˏ;
    private final Context context;
    private final bh viewInfo;
    private final String id = Integer.toHexString(System.identityHashCode(this));
    private final fm updateHandler = new am(this);
    private final fm untrackHandler = new an(this);
    private final fm visibilityHandler = new ao(this);
    private BroadcastReceiver receiver;
    private aw manager;
    private boolean tracking = true;
    private boolean visible = true;
    private boolean paused;

    public ak(Context context, AdSizeParcel adSize, qc adInfo, VersionInfoParcel versionInfo, bh viewInfo) {
        this.context = context;
        this.viewInfo = viewInfo;
        this.ˆˏ = new au(id, versionInfo, null, new JSONObject(), true, false);
    }

    protected abstract void ˆˏ(JSONObject activeViewJSON);

    // Whether the tracker goes on once its ad or view is gone; trackers with a listener do.
    protected boolean ˈˆ() {
        return false;
    }

    public void ٴˊ(aw manager) {
        this.manager = manager;
    }

    public boolean ˑﹳ() {
        synchronized (lock) {
            return tracking;
        }
    }

    // Accepts only messages addressed to this tracker.
    public boolean ٴˊ(Map params) {
        return params != null && id.equals(params.get("hashCode"));
    }

    protected void ٴˊ(jk listener) {
        listener.ٴˊ("/updateActiveView", updateHandler);
        listener.ٴˊ("/untrackActiveViewUnit", untrackHandler);
        listener.ٴˊ("/visibilityChanged", visibilityHandler);
    }

    protected void ˆˏ(jk listener) {
        listener.ˆˏ("/updateActiveView", updateHandler);
        listener.ˆˏ("/untrackActiveViewUnit", untrackHandler);
        listener.ˆˏ("/visibilityChanged", visibilityHandler);
    }

    protected void ٴˊ() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        receiver = new al(this);
        context.registerReceiver(receiver, filter);
    }

    // The ad asked for a report.
    protected void ٴˊ(View source, Map params) {
        ˆˏ(false);
    }

    public void ٴˊ(boolean visible) {
        synchronized (lock) {
            this.visible = visible;
        }
        ˆˏ(false);
    }

    // Reports now; a paused tracker reports only when forced.
    protected void ˆˏ(boolean forced) {
        synchronized (lock) {
            if (!tracking || (paused && !forced)) {
                return;
            }
            if (viewInfo.isGone() && !ˈˆ()) {
                ʾˆ();
                return;
            }
            View view = viewInfo.snapshot().getView();
            try {
                JSONObject json = new JSONObject();
                json.put("hashCode", id);
                json.put("isVisible", visible && view != null && view.isShown());
                json.put("isPaused", paused);
                ˆˏ(json);
            } catch (JSONException e) {
                qn.יᴵ("Active view update failed.");
            }
        }
    }

    // Untracks: stops the receiver and tells the manager.
    protected void ʾˆ() {
        synchronized (lock) {
            if (!tracking) {
                return;
            }
            tracking = false;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
            if (manager != null) {
                manager.ٴˊ(this);
            }
        }
    }

    // pause
    public void ˉי() {
        synchronized (lock) {
            paused = true;
        }
    }

    // resume
    public void ˑˈ() {
        synchronized (lock) {
            paused = false;
        }
        ˆˏ(false);
    }

    // report now
    public void ⁱˉ() {
        ˆˏ(true);
    }

    // destroy
    public void יᴵ() {
        ʾˆ();
    }
}
