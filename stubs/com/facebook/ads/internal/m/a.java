// Stand-in for the Facebook Audience Network SDK's placement configuration (obfuscated
// com.facebook.ads.internal.m.a): AdImpression only holds one.
package com.facebook.ads.internal.m;

public class a {
}
