// Stand-in for the Google Mobile Ads SDK's native ad (obfuscated
// com.google.android.gms.ads.internal.formats.h): ˎـ() gives the view it is shown in.
package com.google.android.gms.ads.internal.formats;

import android.view.View;

public interface h {
    View ˎـ();
}
