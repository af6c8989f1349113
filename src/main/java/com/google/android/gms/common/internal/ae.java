/*
 * Binder interface with a single no-argument method.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface ae extends IInterface {
    void ٴˊ();
}
