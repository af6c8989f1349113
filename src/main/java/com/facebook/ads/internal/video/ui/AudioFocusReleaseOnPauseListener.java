/*
 * On a stop event, gives up audio focus through the system audio service taken from the
 * application context. The listener passed is the one the owning plugin holds weakly; if the
 * plugin has none yet, or the reference has been cleared, null is passed instead.
 */
package com.facebook.ads.internal.video.ui;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.ads.internal.events.Event;
import com.facebook.ads.internal.video.player.events.StopEvent;
import com.facebook.ads.internal.video.player.events.StopEventSubscriber;

class AudioFocusReleaseOnPauseListener extends StopEventSubscriber {
    final AudioFocusPlugin owner;

    AudioFocusReleaseOnPauseListener(AudioFocusPlugin owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Event event) {
        onStopEvent((StopEvent) event);
    }

    public void onStopEvent(StopEvent event) {
        AudioManager audioManager = (AudioManager) this.owner.getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener;

        if (this.owner.audioFocusListener == null) {
            onAudioFocusChangeListener = null;
        } else {
            onAudioFocusChangeListener = (AudioManager.OnAudioFocusChangeListener) this.owner.audioFocusListener.get();
        }

        // The same listener instance used when requesting focus is passed, since focus is
        // abandoned per listener.
        audioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }
}
