// Stand-in for the Facebook Audience Network SDK's click-action kind (obfuscated
// com.facebook.ads.internal.browser.af).
package com.facebook.ads.internal.browser;

public enum af {
    OPEN_LINK
}
