// Stand-in for the CM ad SDK's public native ad: passed along only (no member is called).
package com.cmcm.adsdk;

public class NativeAd {
}
