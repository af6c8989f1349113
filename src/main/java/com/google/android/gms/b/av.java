package com.google.android.gms.b;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.formats.h;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shares one tracker per ad info, and all map and list access holds the ٴˊ lock.
 */
@os
public class av implements aw {
    private final in ˑﹳ;
    private final Context יᴵ;
    private final ArrayList ʾˆ;
    private final Object ٴˊ;
    private final VersionInfoParcel ˎـ;
    private final WeakHashMap ˆˏ;

    public av(Context context, VersionInfoParcel versionInfo, in adConfig) {
        this.ٴˊ = new Object();
        // Keys are held weakly, so entries vanish once the ad info is collected.
        this.ˆˏ = new WeakHashMap();
        // Holds trackers strongly until ٴˊ(ak) removes them.
        this.ʾˆ = new ArrayList();
        // The application context does not pin an activity.
        this.יᴵ = context.getApplicationContext();
        this.ˎـ = versionInfo;
        this.ˑﹳ = adConfig;
    }

    /**
     * These four lookups do nothing when the ad info has no tracker.
     */
    public void ʾˆ(qc adInfo) {
        synchronized (this.ٴˊ) {
            ak tracker = (ak) this.ˆˏ.get(adInfo);
            if (tracker != null) {
                tracker.ˉי();
            }
        }
    }

    public void ˆˏ(qc adInfo) {
        synchronized (this.ٴˊ) {
            ak tracker = (ak) this.ˆˏ.get(adInfo);
            if (tracker != null) {
                tracker.יᴵ();
            }
        }
    }

    public void ˎـ(qc adInfo) {
        synchronized (this.ٴˊ) {
            ak tracker = (ak) this.ˆˏ.get(adInfo);
            if (tracker != null) {
                tracker.ˑˈ();
            }
        }
    }

    public void יᴵ(qc adInfo) {
        synchronized (this.ٴˊ) {
            ak tracker = (ak) this.ˆˏ.get(adInfo);
            if (tracker != null) {
                tracker.ⁱˉ();
            }
        }
    }

    public ak ٴˊ(AdSizeParcel adSize, qc adInfo) {
        // adInfo.ˆˏ must be non-null, or this throws.
        return ٴˊ(adSize, adInfo, adInfo.ˆˏ.ˆˏ());
    }

    public ak ٴˊ(AdSizeParcel adSize, qc adInfo, View view) {
        return ٴˊ(adSize, adInfo, new as(view, adInfo), null);
    }

    public ak ٴˊ(AdSizeParcel adSize, qc adInfo, View view, jk adListener) {
        return ٴˊ(adSize, adInfo, new as(view, adInfo), adListener);
    }

    public ak ٴˊ(AdSizeParcel adSize, qc adInfo, h nativeAd) {
        return ٴˊ(adSize, adInfo, new ap(nativeAd), null);
    }

    /**
     * Reuses the mapped tracker only while its ˑﹳ() is true. Otherwise a new one replaces the
     * mapping, ax when a listener is given and ba when not.
     */
    public ak ٴˊ(AdSizeParcel adSize, qc adInfo, bh viewInfo, jk adListener) {
        ak tracker;
        synchronized (this.ٴˊ) {
            if (ٴˊ(adInfo)) {
                tracker = (ak) this.ˆˏ.get(adInfo);
            } else {
                if (adListener != null) {
                    tracker = new ax(this.יᴵ, adSize, adInfo, this.ˎـ, viewInfo, adListener);
                } else {
                    tracker = new ba(this.יᴵ, adSize, adInfo, this.ˎـ, viewInfo, this.ˑﹳ);
                }
                // Passes this manager, an aw, to the tracker before it is stored.
                tracker.ٴˊ(this);
                this.ˆˏ.put(adInfo, tracker);
                this.ʾˆ.add(tracker);
            }
        }
        return tracker;
    }

    @Override
    public void ٴˊ(ak tracker) {
        synchronized (this.ٴˊ) {
            // Removal happens only when ˑﹳ() is false; otherwise the call is ignored.
            if (!tracker.ˑﹳ()) {
                this.ʾˆ.remove(tracker);
                // Drop every mapping that still points at this tracker
                Iterator itr = this.ˆˏ.entrySet().iterator();
                while (itr.hasNext()) {
                    // Matches by identity, so every key mapped to this tracker goes.
                    if (((Map.Entry) itr.next()).getValue() == tracker) {
                        itr.remove();
                    }
                }
            }
        }
    }

    public boolean ٴˊ(qc adInfo) {
        boolean tracking;
        synchronized (this.ٴˊ) {
            ak tracker = (ak) this.ˆˏ.get(adInfo);
            tracking = tracker != null && tracker.ˑﹳ();
        }
        return tracking;
    }
}
