// Stand-in for the Facebook Audience Network SDK's listener of aw adapters (obfuscated
// com.facebook.ads.internal.adapters.ax): the Flurry adapter only holds one.
package com.facebook.ads.internal.adapters;

public interface ax {
}
