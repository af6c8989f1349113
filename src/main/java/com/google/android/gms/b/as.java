/*
 * Weakly references both the view and its qc, so tracking does not keep either alive. isGone()
 * becomes true once either one is collected, and snapshot() copies the current referents into an
 * ar so callers work on values that cannot vanish midway.
 */
package com.google.android.gms.b;

import android.view.View;

import java.lang.ref.WeakReference;

public class as implements bh {
    private final WeakReference adInfoRef;
    private final WeakReference viewRef;

    public as(View view, qc adInfo) {
        this.viewRef = new WeakReference(view);
        this.adInfoRef = new WeakReference(adInfo);
    }

    @Override
    public bh snapshot() {
        // A referent collected at this point gives an ar with a null field, and that ar's isGone()
        // then reports it.
        return new ar((View) this.viewRef.get(), (qc) this.adInfoRef.get());
    }

    @Override
    public boolean isGone() {
        return this.viewRef.get() == null || this.adInfoRef.get() == null;
    }

    @Override
    public View getView() {
        return (View) this.viewRef.get();
    }
}
