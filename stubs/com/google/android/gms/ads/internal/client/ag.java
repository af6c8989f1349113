// Stand-in for a Google Mobile Ads SDK listener interface (obfuscated
// com.google.android.gms.ads.internal.client.ag): the ad-slot state only holds one.
package com.google.android.gms.ads.internal.client;

public interface ag {
}
