/*
 * Implements InMobiNative.NativeAdListener and only keeps the InMobiNativeAdapter and Context
 * passed in when InMobiNativeAdapter.loadAd creates it for a new load.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;

import com.inmobi.ads.InMobiNative;

/**
 * Listener for InMobi native ad events.
 */
class InMobiAdListener implements InMobiNative.NativeAdListener {

    final InMobiNativeAdapter owner;
    final Context context;

    InMobiAdListener(InMobiNativeAdapter owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
}
