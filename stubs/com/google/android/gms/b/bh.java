// Stand-in for the Google Mobile Ads SDK's view info of a tracked ad (obfuscated
// com.google.android.gms.b.bh): ٴˊ() gives the view, ˆˏ() whether the ad is gone, ʾˆ() a snapshot.
package com.google.android.gms.b;

import android.view.View;

public interface bh {
    bh ʾˆ();

    boolean ˆˏ();

    View ٴˊ();
}
