/*
 * Callback interface that receives an ak together with one boolean flag.
 */
package com.google.android.gms.b;

public interface at {
    void ٴˊ(ak tracker, boolean value);
}
