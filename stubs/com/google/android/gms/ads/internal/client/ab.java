// Stand-in for the Google Mobile Ads SDK's client utilities (obfuscated
// com.google.android.gms.ads.internal.client.ab): ˆˏ turns pixels into density-independent pixels.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class ab {
    private static final ab instance = new ab();

    public static ab ٴˊ() {
        return instance;
    }

    public int ˆˏ(Context context, int pixels) {
        return Math.round(pixels / context.getResources().getDisplayMetrics().density);
    }
}
