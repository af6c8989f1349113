// Stand-in for the Google Mobile Ads SDK's ad-request timing record (obfuscated
// com.google.android.gms.b.qe): it is told the ad's times and the ad size's flag.
package com.google.android.gms.b;

public interface qe {
    void ٴˊ(long time);

    void ˆˏ(long time);

    void ٴˊ(boolean flag);
}
