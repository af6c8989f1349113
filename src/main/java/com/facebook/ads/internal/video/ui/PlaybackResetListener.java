/*
 * On a stop event, empties the overlay's bar by setting its fraction to 0 and posting a redraw,
 * provided a video view has been attached.
 */
package com.facebook.ads.internal.video.ui;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.StopEvent;
import com.facebook.ads.internal.video.player.events.StopEventSubscriber;

class PlaybackResetListener extends StopEventSubscriber {
    final ProgressOverlayView view;

    PlaybackResetListener(ProgressOverlayView view) {
        this.view = view;
    }

    @Override
    public void handle(Event event) {
        onPlaybackReset((StopEvent) event);
    }

    public void onPlaybackReset(StopEvent event) {
        if (this.view.videoView != null) {
            this.view.progress = 0.0f;
            // postInvalidate can be called from any thread, unlike invalidate.
            this.view.postInvalidate();
        }
    }
}
