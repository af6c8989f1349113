// Stand-in for the Facebook Audience Network SDK's impression delegate (obfuscated
// com.facebook.ads.internal.adapters.ap): getImpressionUrl() gives the impression URL.
package com.facebook.ads.internal.adapters;

public interface ap {
    String getImpressionUrl();
}
