// Stand-in for a Google Mobile Ads SDK ad loader (obfuscated com.google.android.gms.b.ql): יᴵ() cancels it.
package com.google.android.gms.b;

public interface ql {
    void יᴵ();
}
