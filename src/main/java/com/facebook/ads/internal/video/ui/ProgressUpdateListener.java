/*
 * Turns each progress event into the fraction of the video played, stores it on the overlay view
 * and requests a redraw.
 */
package com.facebook.ads.internal.video.ui;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.ProgressEvent;
import com.facebook.ads.internal.video.player.events.ProgressEventSubscriber;

class ProgressUpdateListener extends ProgressEventSubscriber {
    final ProgressOverlayView view;

    ProgressUpdateListener(ProgressOverlayView view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        onProgressEvent((ProgressEvent) event);
    }

    public void onProgressEvent(ProgressEvent event) {
        if (this.view.videoView != null) {
            int duration = this.view.videoView.getDuration();
            // A zero or negative duration yields 0 instead of being divided by; otherwise 3000 ms
            // of 12000 gives 0.25.
            if (duration > 0) {
                this.view.progress = (float) this.view.videoView.getCurrentPosition() / duration;
            } else {
                this.view.progress = 0.0f;
            }
            this.view.postInvalidate();
        }
    }
}
