/*
 * Implements FlurryAdNativeListener but only keeps the an owner and the Context given at
 * construction; it declares no callback methods of its own.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;

import com.flurry.android.ads.FlurryAdNativeListener;

/**
 * Listener for Flurry native ad events.
 */
class FlurryAdListener implements FlurryAdNativeListener {

    final an owner;
    final Context context;

    FlurryAdListener(an owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
}
