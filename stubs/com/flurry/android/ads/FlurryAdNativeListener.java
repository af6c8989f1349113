// Stand-in for the Flurry SDK's native-ad listener; the Flurry adapter's listener declares no callbacks.
package com.flurry.android.ads;

public interface FlurryAdNativeListener {
}
