package com.cmcm.picks.internal.vastvideo;

/**
 * Notified when playback pauses, resumes, stops or fails. A failure carries a message.
 */
public interface PlaybackCallback {
   void onPlaybackPaused();

   void onPlaybackResumed();

   void onPlaybackStopped();

   void onPlaybackError(String message);
}
