// Stand-in for the Flurry SDK's native ad: the Flurry ad service is not reached, so a fetch brings no
// ad and the listener (which declares no callbacks) hears nothing; it keeps its listener and tracking
// view.
package com.flurry.android.ads;

import android.content.Context;
import android.view.View;

public class FlurryAdNative {
    private final String adSpace;
    private FlurryAdNativeListener listener;
    private View trackingView;

    public FlurryAdNative(Context context, String adSpace) {
        this.adSpace = adSpace;
    }

    public void setListener(FlurryAdNativeListener listener) {
        this.listener = listener;
    }

    public void fetchAd() {
    }

    public void setTrackingView(View view) {
        this.trackingView = view;
    }

    public void removeTrackingView() {
        this.trackingView = null;
    }

    public void destroy() {
        this.listener = null;
        this.trackingView = null;
    }
}
