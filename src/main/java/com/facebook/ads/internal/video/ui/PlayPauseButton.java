/*
 * Draws a borderless clickable button as either a play triangle or two pause bars; setChecked
 * stores the flag and forces a redraw, and onDraw rebuilds the chosen shape at the current size
 * each time.
 */
package com.facebook.ads.internal.video.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.widget.Button;

public class PlayPauseButton extends Button {
    /**
     * True draws the play triangle and false the pause bars, so a new button shows pause.
     */
    private boolean checked = false;
    private final Paint paint = new PlayPausePaint(this);
    private final Path pauseLeftPath = new Path();
    private final Path pauseRightPath = new Path();
    private final Path playPath = new Path();

    public PlayPauseButton(Context context) {
        super(context);
        setClickable(true);
        setBackgroundColor(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // On hardware-accelerated canvases below API level 17 the layer type is changed before any
        // path is drawn.
        if (canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Shapes use a 100-unit grid scaled by the larger canvas side: a 200 by 150 canvas gives
        // scale 2, putting the triangle's tip at (165, 101).
        float scale = Math.max(canvas.getWidth(), canvas.getHeight()) / 100.0f;
        if (this.checked) {
            // Rewinding reuses the path objects, so each draw rebuilds the shape for the current
            // size without allocating new paths.
            this.playPath.rewind();
            this.playPath.moveTo(26.5f * scale, 15.5f * scale);
            this.playPath.lineTo(26.5f * scale, 84.5f * scale);
            this.playPath.lineTo(82.5f * scale, 50.5f * scale);
            this.playPath.lineTo(26.5f * scale, 15.5f * scale);
            this.playPath.close();
            canvas.drawPath(this.playPath, this.paint);
        } else {
            this.pauseLeftPath.rewind();
            this.pauseLeftPath.moveTo(29.0f * scale, 21.0f * scale);
            this.pauseLeftPath.lineTo(29.0f * scale, 79.0f * scale);
            this.pauseLeftPath.lineTo(45.0f * scale, 79.0f * scale);
            this.pauseLeftPath.lineTo(45.0f * scale, 21.0f * scale);
            this.pauseLeftPath.lineTo(29.0f * scale, 21.0f * scale);
            this.pauseLeftPath.close();
            this.pauseRightPath.rewind();
            this.pauseRightPath.moveTo(55.0f * scale, 21.0f * scale);
            this.pauseRightPath.lineTo(55.0f * scale, 79.0f * scale);
            this.pauseRightPath.lineTo(71.0f * scale, 79.0f * scale);
            this.pauseRightPath.lineTo(71.0f * scale, 21.0f * scale);
            this.pauseRightPath.lineTo(55.0f * scale, 21.0f * scale);
            this.pauseRightPath.close();
            canvas.drawPath(this.pauseLeftPath, this.paint);
            canvas.drawPath(this.pauseRightPath, this.paint);
        }
        super.onDraw(canvas);
    }

    public void setChecked(boolean b) {
        this.checked = b;
        // invalidate makes onDraw run again so the new icon appears.
        refreshDrawableState();
        invalidate();
    }
}
