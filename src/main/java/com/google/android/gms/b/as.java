package com.google.android.gms.b;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds both view and ad info weakly so tracking never keeps them alive.
 */
public class as implements bh {
    private final WeakReference ˆˏ;
    private final WeakReference ٴˊ;

    public as(View view, qc adInfo) {
        this.ٴˊ = new WeakReference(view);
        this.ˆˏ = new WeakReference(adInfo);
    }

    @Override
    public bh ʾˆ() {
        // The snapshot may hold nulls if either one was collected.
        return new ar((View) this.ٴˊ.get(), (qc) this.ˆˏ.get());
    }

    @Override
    public boolean ˆˏ() {
        return this.ٴˊ.get() == null || this.ˆˏ.get() == null;
    }

    @Override
    public View ٴˊ() {
        return (View) this.ٴˊ.get();
    }
}
