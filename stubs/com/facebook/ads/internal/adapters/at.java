// Stand-in for the Facebook Audience Network SDK's ad unit (obfuscated
// com.facebook.ads.internal.adapters.at): its listener com.facebook.ads.a.a only names it.
package com.facebook.ads.internal.adapters;

public class at {
}
