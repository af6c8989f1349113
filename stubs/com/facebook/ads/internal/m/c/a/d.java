// Stand-in for the Facebook Audience Network SDK's video error event that ab hears (obfuscated
// com.facebook.ads.internal.m.c.a.d).
package com.facebook.ads.internal.m.c.a;

import com.facebook.ads.internal.g.u;

public class d extends u {
}
