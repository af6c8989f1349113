// Stand-in for the Google Mobile Ads SDK's ad frame (obfuscated com.google.android.gms.ads.internal.at):
// a FrameLayout that, while attached to a window, passes the window's layout and scroll changes to the
// two listeners it was given; ˆˏ() stops that.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class at extends FrameLayout {
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;

    public at(Context context, ViewTreeObserver.OnGlobalLayoutListener layoutListener,
              ViewTreeObserver.OnScrollChangedListener scrollListener) {
        super(context);
        this.layoutListener = layoutListener;
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        ˆˏ();
        super.onDetachedFromWindow();
    }

    public void ˆˏ() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }
}
