// Stand-in for the Google Mobile Ads SDK's ad-slot helper (obfuscated com.google.android.gms.b.ab): it
// holds the slot callback it is made with.
package com.google.android.gms.b;

import com.google.android.gms.ads.internal.s;

public class ab {
    private final s callback;

    public ab(s callback) {
        this.callback = callback;
    }
}
