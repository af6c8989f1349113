// Stand-in for the Facebook Audience Network SDK's ad kind (obfuscated com.facebook.ads.internal.k.a).
package com.facebook.ads.internal.k;

public enum a {
    BANNER, INTERSTITIAL, NATIVE, INSTREAM, REWARDED_VIDEO
}
