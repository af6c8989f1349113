/*
 * Shows playback progress as a horizontal ProgressBar animated between player events: progress and
 * play events call animateProgress with the player's duration and position, and pause events
 * cancel the running animation. Each run moves the bar at most 250 ms ahead, so it keeps moving
 * between reports.
 */
package com.facebook.ads.internal.video.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.events.EventBus;
import com.facebook.ads.internal.events.EventSubscriber;
import com.facebook.ads.internal.video.AdVideoView;

import java.util.concurrent.atomic.AtomicInteger;

public class VideoProgressBar extends RelativeLayout implements VideoAware {
    /**
     * Last position in milliseconds that was animated; it starts at -1 so that a first report at
     * position 0 still animates.
     */
    private final AtomicInteger lastProgress = new AtomicInteger(-1);
    private ObjectAnimator progressAnimator;
    private EventSubscriber progressListener = new ProgressEventHandler(this);
    private ProgressBar progressBar;
    private EventSubscriber resetListener = new ProgressResetHandler(this);
    private EventSubscriber completeListener = new ProgressCompleteHandler(this);
    AdVideoView videoView;

    public VideoProgressBar(Context context, int height) {
        super(context);
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        this.progressBar.setLayoutParams(lp);
        Drawable background = new ColorDrawable(Color.TRANSPARENT);
        Drawable secondaryProgress = new ColorDrawable(Color.TRANSPARENT);
        // The background and secondary-progress layers are transparent color drawables, so only
        // the scaled progress layer shows.
        Drawable progressScale = new ScaleDrawable(new ColorDrawable(Color.CYAN), Gravity.START, 1.0f, -1.0f);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, secondaryProgress, progressScale});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        this.progressBar.setProgressDrawable(layerDrawable);
        // Progress is kept in ten-thousandths of the video duration.
        this.progressBar.setMax(10000);
        addView(this.progressBar);
    }

    final void cancelAnimation() {
        if (this.progressAnimator != null) {
            this.progressAnimator.cancel();
            // Clearing the target drops the animator's reference to the bar.
            this.progressAnimator.setTarget(null);
            this.progressAnimator = null;
            this.progressBar.clearAnimation();
        }
    }

    final void animateProgress(int totalDuration, int currentPosition) {
        cancelAnimation();
        // Only forward movement before the end is animated: positions at or below the last
        // animated one, and positions at or past the duration, are ignored, so a zero duration
        // never reaches the division.
        if (this.lastProgress.get() < currentPosition && totalDuration > currentPosition) {
            // Long math keeps 10000 times a position of several minutes from overflowing int; with
            // duration 20000 and position 5000 the bar goes from 2500 to 2625 over 250 ms.
            int startProgress = (int) ((10000L * currentPosition) / totalDuration);
            int endProgress = (int) ((10000L * Math.min(250 + currentPosition, totalDuration)) / totalDuration);
            this.progressAnimator = ObjectAnimator.ofInt(this.progressBar, "progress", new int[]{startProgress, endProgress});
            // Near the end the run shortens: position 19900 of 20000 animates to 10000 in 100 ms.
            this.progressAnimator.setDuration(Math.min(250, totalDuration - currentPosition));
            this.progressAnimator.setInterpolator(new LinearInterpolator());
            this.progressAnimator.start();
            this.lastProgress.set(currentPosition);
        }
    }

    public void release() {
        cancelAnimation();
        this.progressBar = null;
        this.videoView = null;
    }

    @Override
    public void setVideoView(AdVideoView videoView) {
        this.videoView = videoView;
        EventBus eventBus = videoView.getEventBus();
        eventBus.register(this.resetListener);
        eventBus.register(this.completeListener);
        eventBus.register(this.progressListener);
    }
}
