// Stand-in for the Facebook Audience Network SDK's network naming (obfuscated
// com.facebook.ads.internal.browser.bh): ٴˊ gives the name shown in the adapters' notices.
package com.facebook.ads.internal.browser;

import com.facebook.ads.internal.adapters.o;

public class bh {
    public static String ٴˊ(o network) {
        return network.name();
    }
}
