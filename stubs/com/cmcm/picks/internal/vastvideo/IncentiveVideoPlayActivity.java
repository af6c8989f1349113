// Written in place of the CM "picks" SDK's rewarded-video screen, which the tree lacks; the SDK's
// core (not in the tree) starts it and sets its controller, player and views. It holds what its
// Incentive* helpers use: refreshTime shows the seconds left, updateTrack sends the quartile the
// position is in, as FullScreenVideoActivity.trackProgress does.
package com.cmcm.picks.internal.vastvideo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class IncentiveVideoPlayActivity extends Activity {
    static VastController controller;
    VastMediaPlayer mediaPlayer;
    ProgressBar progressBar;
    TextView timeText;
    int videoLength;
    int position;
    WeakReference<Bitmap> iconRef;
    WeakReference<Bitmap> coverRef;
    final Runnable progressUpdater = new IncentiveProgressUpdater(this);

    void refreshTime() {
        if (timeText != null) {
            timeText.setText(String.valueOf((videoLength - position) / 1000));
        }
    }

    static void updateTrack(IncentiveVideoPlayActivity activity, int position) {
        float fraction = (float) position / activity.videoLength;
        if (fraction >= 0.25f && fraction < 0.5f) {
            controller.trackProgressEvent(TrackingEvent.FIRSTQUARTILE, activity.videoLength, position);
        } else if (fraction >= 0.5f && fraction < 0.75f) {
            controller.trackProgressEvent(TrackingEvent.MIDPOINT, activity.videoLength, position);
        } else if (fraction >= 0.75f && fraction <= 1.0f) {
            controller.trackProgressEvent(TrackingEvent.THIRDQUARTILE, activity.videoLength, position);
        }
    }
}
