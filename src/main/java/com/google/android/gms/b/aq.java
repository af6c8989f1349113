/*
 * Strong-reference counterpart of ap that holds the native ad directly, so snapshot() can return
 * the same object and isGone() is true only when it was built with null.
 */
package com.google.android.gms.b;

import android.view.View;

import com.google.android.gms.ads.internal.formats.h;

public class aq implements bh {
    private h nativeAd;

    public aq(h nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public bh snapshot() {
        // The ad is already held strongly, so no copy is needed.
        return this;
    }

    @Override
    public boolean isGone() {
        return this.nativeAd == null;
    }

    @Override
    public View getView() {
        // Throws when built with null; isGone() reports that case.
        return this.nativeAd.ˎـ();
    }
}
