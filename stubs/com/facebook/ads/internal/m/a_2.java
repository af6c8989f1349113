// Stand-in for the Facebook Audience Network SDK's placement configuration (obfuscated
// com.facebook.ads.internal.m.a, named a_2 by its callers): AdImpression only holds one.
package com.facebook.ads.internal.m;

public class a_2 {
}
