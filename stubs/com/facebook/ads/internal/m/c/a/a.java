// Stand-in for the Facebook Audience Network SDK's video event that ac hears (obfuscated
// com.facebook.ads.internal.m.c.a.a).
package com.facebook.ads.internal.m.c.a;

import com.facebook.ads.internal.g.u;

public class a extends u {
}
