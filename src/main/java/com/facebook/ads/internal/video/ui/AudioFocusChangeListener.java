/*
 * Pauses the plugin's video whenever the reported focus change is zero or negative, which covers
 * AudioManager's loss codes, and ignores gains or a missing video view.
 */
package com.facebook.ads.internal.video.ui;

import android.media.AudioManager;

class AudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    final AudioFocusRequestListener owner;

    AudioFocusChangeListener(AudioFocusRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (this.owner.owner.getVideoView() != null && focusChange <= 0) {
            this.owner.owner.getVideoView().pause();
        }
    }
}
