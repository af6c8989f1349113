// Stand-in for the Facebook Audience Network SDK's built-in icons.
package com.facebook.ads.internal.browser;

public enum BrowserIcon {
    IC_AD_CHOICES
}
