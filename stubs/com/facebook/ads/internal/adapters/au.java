// Stand-in for the Facebook Audience Network SDK's ad-platform provider (obfuscated
// com.facebook.ads.internal.adapters.au).
package com.facebook.ads.internal.adapters;

public interface au {
    o getPlatform();
}
