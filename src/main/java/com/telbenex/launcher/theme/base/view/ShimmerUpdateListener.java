/*
 * Animator callback that paints one shimmer frame of a CustomTextView into its targetBitmap and
 * then invalidates the view, reading and writing the view's package fields directly; progress
 * values above 1 are ignored.
 */
package com.telbenex.launcher.theme.base.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final CustomTextView textView;

    ShimmerUpdateListener(CustomTextView cTextView) {
        textView = cTextView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float progress = (Float) valueAnimator.getAnimatedValue();
        if (progress > 1) {
            return;
        }

        // srcRect is created at the source bitmap's size on the first frame and reused after that.
        if (textView.srcRect == null) {
            textView.srcRect = new Rect(0, 0, textView.sourceBitmap.getWidth(),
                    textView.sourceBitmap.getHeight());
        }
        // The sweep covers the view plus one bitmap width on each side. With a 200 px view and a
        // 50 px bitmap, width is 300, so offset runs from -50 at progress 0 to 250 at progress 1,
        // and gradientOffset is its negation.
        int width = textView.getWidth() + textView.sourceBitmap.getWidth() * 2;
        int offset = (int) (width * progress - textView.sourceBitmap.getWidth());
        textView.srcRect.offsetTo(offset, 0);
        int gradientOffset = (int) (textView.sourceBitmap.getWidth() - width * progress);

        Canvas canvas = new Canvas(textView.targetBitmap);
        // When pressed is true pressedBandDrawable is drawn, otherwise bandDrawable; either
        // one is sized to the view and shifted by gradientOffset.
        if (textView.pressed) {
            textView.pressedBandDrawable.setBounds(gradientOffset, 0, gradientOffset
                    + textView.getWidth(), textView.getHeight());
            textView.pressedBandDrawable.draw(canvas);
        } else {
            textView.bandDrawable.setBounds(gradientOffset, 0, gradientOffset
                    + textView.getWidth(), textView.getHeight());
            textView.bandDrawable.draw(canvas);
        }

        // Overlay alpha stays at 255 below 0.5, then falls linearly from 229 at 0.5 through 153 at
        // 0.6 to 0 at 0.8, and stays at 0 after that.
        if (progress < 0.5f) {
            textView.overlayDrawable.setAlpha(255);
        } else if (progress >= 0.5f && progress <= 0.8f) {
            textView.overlayDrawable.setAlpha((int) ((progress - 0.8f) * -3 * 255));
        } else {
            textView.overlayDrawable.setAlpha(0);
        }

        canvas.drawBitmap(textView.sourceBitmap, null, textView.destRect, textView.paint);
        textView.invalidate();
    }
}
