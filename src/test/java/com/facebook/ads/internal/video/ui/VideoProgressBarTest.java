/*
 * Builds a video view whose shadow reports a 20000 ms duration, seeks it to 5000 ms, attaches a
 * VideoProgressBar (second argument 4) and posts a ProgressEvent on the view's event bus. The
 * bar's first child, a ProgressBar, is read right after the post and again after the main looper
 * has advanced, so the update is shown to happen on the looper and not during the post.
 */
package com.facebook.ads.internal.video.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ProgressBar;

import com.facebook.ads.internal.video.AdVideoView;
import com.facebook.ads.internal.video.player.events.ProgressEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A progress event posted on the video's bus moves the bar on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class VideoProgressBarTest {

    @Test
    public void postedProgressEventAnimatesTheBar() {
        Context context = RuntimeEnvironment.getApplication();
        AdVideoView video = new AdVideoView(context);
        shadowOf(video).setDuration(20000);
        video.seekTo(5000);
        VideoProgressBar bar = new VideoProgressBar(context, 4);
        bar.setVideoView(video);
        ProgressBar progressBar = (ProgressBar) bar.getChildAt(0);

        video.getEventBus().post(new ProgressEvent());
        // Read before the looper runs: the post alone must leave the bar at 0.
        assertEquals(0, progressBar.getProgress());
        // 300 ms is more than the 250 ms animation, so the value read afterwards is the
        // animation's end and not a midpoint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // 5000 of 20000 ms animates from 2500 to 2625 of 10000 over 250 ms.
        assertEquals(2625, progressBar.getProgress());
    }
}
