/*
 * Abstract SafeParcelable base with three static fields, one of them a shared Object, and one
 * per-instance flag.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class DowngradeableSafeParcel implements SafeParcelable {
    private static final Object ٴˊ = new Object();
    private static ClassLoader ˆˏ = null;
    private static Integer ʾˆ = null;
    private boolean יᴵ = false;
}
