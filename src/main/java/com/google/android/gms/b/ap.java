package com.google.android.gms.b;

import android.view.View;

import com.google.android.gms.ads.internal.formats.h;

import java.lang.ref.WeakReference;

public class ap implements bh {
    private WeakReference ٴˊ;

    public ap(h nativeAd) {
        this.ٴˊ = new WeakReference(nativeAd);
    }

    @Override
    public bh ʾˆ() {
        // The snapshot holds the ad strongly, but it may already be null.
        return new aq((h) this.ٴˊ.get());
    }

    @Override
    public boolean ˆˏ() {
        return ٴˊ.get() == null;
    }

    @Override
    public View ٴˊ() {
        h adInfo = (h) this.ٴˊ.get();
        // Returns null once the native ad has been collected.
        return adInfo != null ? adInfo.ˎـ() : null;
    }
}
