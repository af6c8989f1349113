// Stand-in for the Google Mobile Ads SDK's ad-slot callback (obfuscated
// com.google.android.gms.ads.internal.s): it ties the slot state to the b.ab it is handed to.
package com.google.android.gms.ads.internal;

public class s {
    final as state;

    s(as state) {
        this.state = state;
    }
}
