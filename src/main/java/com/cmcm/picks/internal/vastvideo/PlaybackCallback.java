package com.cmcm.picks.internal.vastvideo;

/**
 * Notified, on the main looper, of a click on the ad or its companion, of the end of play, and of
 * the ad being shown; an error carries a message.
 */
public interface PlaybackCallback {
   void onClicked();

   void onPlayCompleted();

   void onShown();

   void onPlaybackError(String message);
}
