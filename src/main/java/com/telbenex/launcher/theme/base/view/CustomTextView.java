package com.telbenex.launcher.theme.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

/**
 * A text control that draws its own face: targetBitmap, the face cut to the control's shape
 * (sourceBitmap, rounded with roundCorner), under a border glow. With highlight set, a repeating
 * sweep from 0 to 1 (ShimmerUpdateListener) moves a light band across the face while the control
 * shows; a pressed control sweeps the darker face.
 */
public class CustomTextView extends TextView {

    private static final int FACE = 0xFF2E7D32;
    private static final int FACE_PRESSED = 0xFF1B5E20;
    private static final int BAND = 0xFFA5D6A7;

    Rect srcRect;
    Rect destRect;
    /** The control's shape: each frame keeps only what lies inside it. */
    Bitmap sourceBitmap;
    Bitmap targetBitmap;
    Paint paint;
    /** The shimmer band on the pressed face, then the one on the normal face. */
    Drawable pressedBandDrawable;
    Drawable bandDrawable;
    /** The border glow. */
    Drawable overlayDrawable;
    boolean pressed;

    private final boolean highlight;
    private final boolean roundCorner;
    private ValueAnimator animator;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        highlight = a.getBoolean(R.styleable.CustomTextView_highlight, false);
        roundCorner = a.getBoolean(R.styleable.CustomTextView_roundCorner, false);
        a.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        pressedBandDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {FACE_PRESSED, BAND, FACE_PRESSED});
        bandDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {FACE, BAND, FACE});
        GradientDrawable glow = new GradientDrawable();
        glow.setStroke(2, BAND);
        overlayDrawable = glow;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        float radius = roundCorner ? h / 2f : 0;
        destRect = new Rect(0, 0, w, h);
        sourceBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(sourceBitmap).drawRoundRect(0, 0, w, h, radius, radius, new Paint(Paint.ANTI_ALIAS_FLAG));
        ((GradientDrawable) overlayDrawable).setCornerRadius(radius);
        overlayDrawable.setBounds(destRect);
        targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas face = new Canvas(targetBitmap);
        face.drawColor(FACE);
        face.drawBitmap(sourceBitmap, null, destRect, paint);
        if (highlight && animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(2000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ShimmerUpdateListener(this));
            animator.start();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        pressed = isPressed();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (targetBitmap != null) {
            canvas.drawBitmap(targetBitmap, 0, 0, null);
            overlayDrawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
