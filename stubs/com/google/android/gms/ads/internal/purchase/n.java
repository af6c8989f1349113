// Stand-in for the Google Mobile Ads SDK's in-app purchase listener (obfuscated
// com.google.android.gms.ads.internal.purchase.n): the ad-slot state only holds one; nothing is sold.
package com.google.android.gms.ads.internal.purchase;

public interface n {
}
