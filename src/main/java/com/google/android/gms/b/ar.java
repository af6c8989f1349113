package com.google.android.gms.b;

import android.view.View;

public class ar implements bh {
    private final qc ˆˏ;
    private final View ٴˊ;

    public ar(View view, qc adInfo) {
        this.ٴˊ = view;
        this.ˆˏ = adInfo;
    }

    @Override
    public bh ʾˆ() {
        return this;
    }

    @Override
    public boolean ˆˏ() {
        // Counts as gone when either the view or the ad info is null.
        return this.ˆˏ == null || this.ٴˊ == null;
    }

    @Override
    public View ٴˊ() {
        return this.ٴˊ;
    }
}
