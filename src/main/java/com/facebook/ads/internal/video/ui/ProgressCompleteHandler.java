/*
 * On a play event, asks the bar to animate from the player's current position, the same call that
 * progress events make, so the bar moves as soon as playback starts; skipped when no video view is
 * set.
 */
package com.facebook.ads.internal.video.ui;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.PlayEvent;
import com.facebook.ads.internal.video.player.events.PlayEventSubscriber;

class ProgressCompleteHandler extends PlayEventSubscriber {
    final VideoProgressBar view;

    ProgressCompleteHandler(VideoProgressBar view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        onCompleteEvent((PlayEvent) event);
    }

    public void onCompleteEvent(PlayEvent event) {
        if (this.view.videoView != null) {
            this.view.animateProgress(this.view.videoView.getDuration(), this.view.videoView.getCurrentPosition());
        }
    }
}
