// Stand-in for the Google Mobile Ads SDK's logger (obfuscated com.google.android.gms.b.qn): ٴˊ writes a
// debug line and יᴵ a warning.
package com.google.android.gms.b;

import android.util.Log;

public class qn {
    public static void ٴˊ(String message) {
        Log.d("Ads", message);
    }

    public static void יᴵ(String message) {
        Log.w("Ads", message);
    }
}
