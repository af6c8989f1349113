// Stand-in for the Facebook Audience Network SDK's debug notice (obfuscated
// com.facebook.ads.internal.l.an): ٴˊ writes the notice to the log.
package com.facebook.ads.internal.l;

import android.content.Context;
import android.util.Log;

public class an {
    public static void ٴˊ(Context context, String message) {
        Log.d("FBAudienceNetwork", message);
    }
}
