// Stand-in for the Facebook Audience Network SDK's ad network kind (obfuscated
// com.facebook.ads.internal.adapters.o).
package com.facebook.ads.internal.adapters;

public enum o {
    INMOBI, YAHOO
}
