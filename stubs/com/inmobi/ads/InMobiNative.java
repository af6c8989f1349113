// Stand-in for the InMobi SDK's native ad: the InMobi ad service is not reached, so a load brings no ad
// and the listener (which declares no callbacks) hears nothing; bind and unbind keep which view shows
// which ad.
package com.inmobi.ads;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class InMobiNative {
    private static final Map bound = new WeakHashMap();

    private final long placementId;
    private final NativeAdListener listener;

    public InMobiNative(long placementId, NativeAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
    }

    public static void bind(View view, InMobiNative ad) {
        bound.put(view, ad);
    }

    public static void unbind(View view) {
        bound.remove(view);
    }

    public void reportAdClickAndOpenLandingPage(Map params) {
    }

    public interface NativeAdListener {
    }
}
