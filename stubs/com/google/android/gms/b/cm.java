// Stand-in for the Google Mobile Ads SDK's flags (obfuscated com.google.android.gms.b.cm): ٴˊ(Context)
// sets them up once and ˆˏ() gives a new list of the running experiment ids, empty here as no flag
// service is reached.
package com.google.android.gms.b;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class cm {
    private static final List experimentIds = new ArrayList();
    private static Context context;

    public static synchronized void ٴˊ(Context appContext) {
        if (context == null) {
            context = appContext.getApplicationContext();
        }
    }

    public static synchronized List ˆˏ() {
        return new ArrayList(experimentIds);
    }
}
