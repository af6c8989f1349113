// Stand-in for the Facebook Audience Network SDK's event priority (obfuscated
// com.facebook.ads.internal.g.l).
package com.facebook.ads.internal.g;

public enum l {
    IMMEDIATE, DEFERRED
}
