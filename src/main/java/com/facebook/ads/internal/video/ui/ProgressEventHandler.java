/*
 * On each progress event, passes the player's current duration and position to the bar's
 * animateProgress, which decides whether to animate; nothing happens once no video view is set,
 * such as after release.
 */
package com.facebook.ads.internal.video.ui;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.ProgressEvent;
import com.facebook.ads.internal.video.player.events.ProgressEventSubscriber;

class ProgressEventHandler extends ProgressEventSubscriber {
    final VideoProgressBar view;

    ProgressEventHandler(VideoProgressBar view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        onProgressEvent((ProgressEvent) event);
    }

    public void onProgressEvent(ProgressEvent event) {
        if (this.view.videoView != null) {
            this.view.animateProgress(this.view.videoView.getDuration(), this.view.videoView.getCurrentPosition());
        }
    }
}
