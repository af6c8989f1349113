/*
 * Holds an h native ad only by weak reference, so this view info does not keep the ad alive.
 * snapshot() pins whatever is still referenced into an aq, isGone() reports whether the ad has
 * been collected, and getView() asks a live ad for its view through ˎـ().
 */
package com.google.android.gms.b;

import android.view.View;

import com.google.android.gms.ads.internal.formats.h;

import java.lang.ref.WeakReference;

public class ap implements bh {
    private WeakReference nativeAdRef;

    public ap(h nativeAd) {
        this.nativeAdRef = new WeakReference(nativeAd);
    }

    @Override
    public bh snapshot() {
        // If the ad was already collected, the aq holds null and its isGone() returns true.
        return new aq((h) this.nativeAdRef.get());
    }

    @Override
    public boolean isGone() {
        return nativeAdRef.get() == null;
    }

    @Override
    public View getView() {
        h nativeAd = (h) this.nativeAdRef.get();
        // Returns null once the ad is collected rather than throwing.
        return nativeAd != null ? nativeAd.ˎـ() : null;
    }
}
