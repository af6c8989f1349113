// Stand-in for the InMobi SDK's native ad: the InMobi ad service is not reached, so a load brings no ad
// and the listener (which declares no callbacks) hears nothing; bind and unbind have no ad to show.
package com.inmobi.ads;

import android.view.View;

import java.util.Map;

public class InMobiNative {
    public InMobiNative(long placementId, NativeAdListener listener) {
    }

    public void load() {
    }

    public static void bind(View view, InMobiNative ad) {
    }

    public static void unbind(View view) {
    }

    public void reportAdClickAndOpenLandingPage(Map params) {
    }

    public interface NativeAdListener {
    }
}
