// Stand-in for the Facebook Audience Network SDK's ad source/error kind (obfuscated
// com.facebook.ads.internal.l.aa).
package com.facebook.ads.internal.l;

public enum aa {
    UNKNOWN
}
