// Stand-in for the Google Mobile Ads SDK's flags (obfuscated com.google.android.gms.b.cm): no flag
// service is reached, so ٴˊ(Context) has nothing to set up and ˆˏ() gives a new, empty list of the
// running experiment ids.
package com.google.android.gms.b;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class cm {
    public static void ٴˊ(Context appContext) {
    }

    public static List ˆˏ() {
        return new ArrayList();
    }
}
