// Stand-in for a Google Mobile Ads SDK part of an ad slot's state (obfuscated
// com.google.android.gms.b.eg): the slot state only holds one.
package com.google.android.gms.b;

public interface eg {
}
