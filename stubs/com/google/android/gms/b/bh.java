// Stand-in for the Google Mobile Ads SDK's view info of a tracked ad (obfuscated
// com.google.android.gms.b.bh): it gives its view, whether the ad is gone, and a
// snapshot that holds what it refers to strongly.
package com.google.android.gms.b;

import android.view.View;

public interface bh {
    bh snapshot();

    boolean isGone();

    View getView();
}
