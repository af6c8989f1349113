/*
 * Callback interface taking an ak; av implements it to drop finished trackers from its registry.
 */
package com.google.android.gms.b;

public interface aw {
    void ٴˊ(ak tracker);
}
