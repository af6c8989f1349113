// Stand-in for a Google Mobile Ads SDK ad loader (obfuscated com.google.android.gms.b.rt): יᴵ() cancels it.
package com.google.android.gms.b;

public interface rt {
    void יᴵ();
}
