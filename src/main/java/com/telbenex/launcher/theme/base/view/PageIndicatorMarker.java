/*
 * Draws one indicator dot as two stacked images, active and inactive, found by id once inflation
 * finishes. Switching to active fades the active image to full opacity and scale 1 while the
 * inactive one fades out. Switching to inactive does the reverse and shrinks the active image to
 * half scale. When the quick flag is set, these values are applied at once instead of over 175 ms.
 * activeShown records the last requested state.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telbenex.launcher.theme.base.R;

public class PageIndicatorMarker extends FrameLayout {
    private ImageView activeImage;
    private ImageView inactiveImage;
    private boolean activeShown = false;

    public PageIndicatorMarker(Context context) {
        this(context, null);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorMarker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        activeImage = (ImageView) findViewById(R.id.active);
        inactiveImage = (ImageView) findViewById(R.id.inactive);
    }

    /**
     * Requires onFinishInflate to have run, since both image fields are null before it.
     */
    void setDrawables(int activeResId, int inactiveResId) {
        Resources res = getResources();
        activeImage.setImageDrawable(res.getDrawable(activeResId));
        inactiveImage.setImageDrawable(res.getDrawable(inactiveResId));
    }

    void animateToActive(boolean quick) {
        if (quick) {
            // Cancelling any running fade first keeps an in-flight animation from overwriting the
            // snapped values.
            activeImage.animate().cancel();
            activeImage.setAlpha(1f);
            activeImage.setScaleX(1f);
            activeImage.setScaleY(1f);
            inactiveImage.animate().cancel();
            inactiveImage.setAlpha(0f);
        } else {
            activeImage.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(175).start();
            inactiveImage.animate().alpha(0f).setDuration(175).start();
        }
        activeShown = true;
    }

    void animateToInactive(boolean quick) {
        if (quick) {
            inactiveImage.animate().cancel();
            inactiveImage.setAlpha(1f);
            activeImage.animate().cancel();
            activeImage.setAlpha(0f);
            activeImage.setScaleX(.5f);
            activeImage.setScaleY(.5f);
        } else {
            inactiveImage.animate().alpha(1f).setDuration(175).start();
            activeImage.animate().alpha(0f).scaleX(.5f).scaleY(.5f).setDuration(175).start();
        }
        activeShown = false;
    }

}
