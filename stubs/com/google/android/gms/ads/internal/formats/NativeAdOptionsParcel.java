// Stand-in for the Google Mobile Ads SDK's native-ad options: the ad-slot state only holds them.
package com.google.android.gms.ads.internal.formats;

public class NativeAdOptionsParcel {
}
