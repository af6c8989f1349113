/*
 * Paints a filled bar across the left part of the view in proportion to playback progress. Two
 * listeners registered on the video's event bus write the package-visible progress and videoView
 * fields and post a redraw: one recomputes the fraction on progress events, and the other zeroes
 * it on stop events.
 */
package com.facebook.ads.internal.video.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.facebook.ads.internal.video.AdVideoView;
import com.facebook.ads.internal.video.player.events.ProgressEventSubscriber;
import com.facebook.ads.internal.video.player.events.StopEventSubscriber;

public class ProgressOverlayView extends View implements VideoAware {
    private final Paint fillPaint = new Paint();
    float progress;
    private final StopEventSubscriber playbackListener = new PlaybackResetListener(this);
    private final ProgressEventSubscriber progressListener = new ProgressUpdateListener(this);
    private final Rect bounds;
    AdVideoView videoView;

    public ProgressOverlayView(Context context) {
        super(context);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(-9528840);
        this.bounds = new Rect();
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill spans width times progress; a 300-pixel view at progress 0.25 gets a 75-pixel
        // rectangle.
        this.bounds.set(0, 0, (int) (getWidth() * this.progress), getHeight());
        canvas.drawRect(this.bounds, this.fillPaint);
        super.draw(canvas);
    }

    @Override
    public void setVideoView(AdVideoView videoView) {
        this.videoView = videoView;
        videoView.getEventBus().register(this.progressListener);
        videoView.getEventBus().register(this.playbackListener);
    }
}
