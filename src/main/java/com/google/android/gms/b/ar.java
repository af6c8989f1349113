/*
 * Strong-reference view info pairing a View with its qc; snapshot() returns itself, and it counts
 * as gone when either value was null at construction, as happens when an as snapshots collected
 * referents.
 */
package com.google.android.gms.b;

import android.view.View;

public class ar implements bh {
    private final qc adInfo;
    private final View view;

    public ar(View view, qc adInfo) {
        this.view = view;
        this.adInfo = adInfo;
    }

    @Override
    public bh snapshot() {
        return this;
    }

    @Override
    public boolean isGone() {
        return this.adInfo == null || this.view == null;
    }

    @Override
    public View getView() {
        return this.view;
    }
}
