// Stand-in for the Facebook Audience Network SDK's internal event (obfuscated
// com.facebook.ads.internal.g.u).
package com.facebook.ads.internal.g;

public abstract class u {
}
