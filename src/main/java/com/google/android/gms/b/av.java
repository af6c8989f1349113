/*
 * Registry that creates, shares and retires ak trackers keyed by qc ad info. The public ٴˊ
 * overloads wrap a view or native ad in weak view info (as or ap) and all funnel into one method.
 * That method reuses a mapped tracker still reporting ˑﹳ(); otherwise it builds an ax when an ad
 * listener is given and a ba when none is. Each new tracker receives this registry through
 * ٴˊ(this), and the ٴˊ(ak) callback drops a tracker from the list and the map once it stops
 * reporting ˑﹳ(). The four forwarding methods look up the tracker for an ad info and invoke one
 * action on it.
 */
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
 * Shares one tracker per ad info, and all map and list access holds the lock.
 */
@os
public class av implements aw {
    private final in engine;
    private final Context context;
    /**
     * Strong list of registered trackers, added to and removed from in step with the map under the
     * lock.
     */
    private final ArrayList trackers;
    private final Object lock;
    private final VersionInfoParcel versionInfo;
    /**
     * Keys are held weakly, so a mapping disappears once its qc is no longer strongly reachable
     * elsewhere; values are held strongly.
     */
    private final WeakHashMap trackersByAdInfo;

    public av(Context context, VersionInfoParcel versionInfo, in engine) {
        this.lock = new Object();
        this.trackersByAdInfo = new WeakHashMap();
        this.trackers = new ArrayList();
        // Keeps the application context rather than the caller's context, since trackers built
        // later receive it.
        this.context = context.getApplicationContext();
        this.versionInfo = versionInfo;
        this.engine = engine;
    }

    /**
     * Like the three methods after it, this does a locked lookup and does nothing for an ad info
     * with no mapped tracker.
     */
    public void ʾˆ(qc adInfo) {
        synchronized (this.lock) {
            ak tracker = (ak) this.trackersByAdInfo.get(adInfo);
            if (tracker != null) {
                tracker.ˉי();
            }
        }
    }

    public void ˆˏ(qc adInfo) {
        synchronized (this.lock) {
            ak tracker = (ak) this.trackersByAdInfo.get(adInfo);
            if (tracker != null) {
                tracker.יᴵ();
            }
        }
    }

    public void ˎـ(qc adInfo) {
        synchronized (this.lock) {
            ak tracker = (ak) this.trackersByAdInfo.get(adInfo);
            if (tracker != null) {
                tracker.ˑˈ();
            }
        }
    }

    public void יᴵ(qc adInfo) {
        synchronized (this.lock) {
            ak tracker = (ak) this.trackersByAdInfo.get(adInfo);
            if (tracker != null) {
                tracker.ⁱˉ();
            }
        }
    }

    public ak ٴˊ(AdSizeParcel adSize, qc adInfo) {
        // Takes the view from adInfo.ˆˏ.ˆˏ(), so a null adInfo or a null ˆˏ field throws here.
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

    public ak ٴˊ(AdSizeParcel adSize, qc adInfo, bh viewInfo, jk adListener) {
        ak tracker;
        synchronized (this.lock) {
            // A mapped tracker that no longer reports ˑﹳ() is replaced: the put below overwrites
            // its map entry, while the old tracker stays in the list unless ٴˊ(ak) is later called
            // with it.
            if (isTracking(adInfo)) {
                tracker = (ak) this.trackersByAdInfo.get(adInfo);
            } else {
                if (adListener != null) {
                    tracker = new ax(this.context, adSize, adInfo, this.versionInfo, viewInfo, adListener);
                } else {
                    tracker = new ba(this.context, adSize, adInfo, this.versionInfo, viewInfo, this.engine);
                }
                // Hands this registry to the new tracker before storing it, all inside the lock,
                // so no other thread can see the tracker mapped before that step.
                tracker.ٴˊ(this);
                this.trackersByAdInfo.put(adInfo, tracker);
                this.trackers.add(tracker);
            }
        }
        return tracker;
    }

    @Override
    public void ٴˊ(ak tracker) {
        synchronized (this.lock) {
            // A tracker that still reports ˑﹳ() is left in place, so this callback removes only
            // trackers that have stopped.
            if (!tracker.ˑﹳ()) {
                this.trackers.remove(tracker);
                // Drop every mapping that still points at this tracker
                Iterator itr = this.trackersByAdInfo.entrySet().iterator();
                while (itr.hasNext()) {
                    // Matches by identity, so only entries for this exact tracker go, and removing
                    // through the iterator avoids a ConcurrentModificationException.
                    if (((Map.Entry) itr.next()).getValue() == tracker) {
                        itr.remove();
                    }
                }
            }
        }
    }

    public boolean isTracking(qc adInfo) {
        boolean tracking;
        synchronized (this.lock) {
            ak tracker = (ak) this.trackersByAdInfo.get(adInfo);
            // A mapped tracker that no longer reports ˑﹳ() counts as not tracking, which makes the
            // creation method build a replacement for it.
            tracking = tracker != null && tracker.ˑﹳ();
        }
        return tracking;
    }
}
