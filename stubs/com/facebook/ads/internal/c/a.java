// Stand-in for the Facebook Audience Network SDK's load-complete callback (obfuscated
// com.facebook.ads.internal.c.a).
package com.facebook.ads.internal.c;

public interface a {
    void onComplete();
}
