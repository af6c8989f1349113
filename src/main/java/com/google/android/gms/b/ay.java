/*
 * Interface with a string-keyed lookup returning az, a two-argument ٴˊ taking a key and an az, and
 * a no-argument ٴˊ().
 */
package com.google.android.gms.b;

public interface ay {
    az ٴˊ(String key);

    void ٴˊ();

    void ٴˊ(String key, az entry);
}
