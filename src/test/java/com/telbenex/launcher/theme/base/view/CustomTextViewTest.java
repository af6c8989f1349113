/*
 * Drives the theme screen's Allow view under Robolectric. The test reports no active network and
 * lets frames advance only with the main looper's clock. It then samples the centre of the view's
 * drawn bitmap over two seconds and checks that the top-left corner is transparent. After tearing
 * the screen down, it checks that the centre holds still.
 */
package com.telbenex.launcher.theme.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.telbenex.launcher.theme.FreshProcess;
import com.telbenex.launcher.theme.ThemeActivity;
import com.telbenex.launcher.theme.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The header's Allow control: its shimmer runs while the theme screen shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomTextViewTest {

    @Test
    public void shimmerSweepsTheRoundedFaceWhileTheScreenShowsAndStopsWithIt() throws Exception {
        Context app = FreshProcess.start();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // While paused, the choreographer runs frame callbacks only as idleFor moves the looper
        // clock, so each step below advances the shimmer by 50 ms.
        ShadowChoreographer.setPaused(true);
        ActivityController<ThemeActivity> screen = Robolectric.buildActivity(ThemeActivity.class).setup();
        CustomTextView allow = screen.get().findViewById(R.id.detail_allow);

        Set<Integer> centre = new HashSet<>();
        // Forty samples, taken at 50, 100 … 2000 ms; the set keeps only distinct colours.
        for (int t = 0; t < 2000; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            centre.add(allow.targetBitmap.getPixel(allow.getWidth() / 2, allow.getHeight() / 2));
        }
        // More than five distinct centre colours shows the sweep kept moving across the middle.
        assertTrue(centre.size() > 5);
        // roundCorner: the face is cut to a pill, so its corners stay clear
        assertEquals(0, Color.alpha(allow.targetBitmap.getPixel(0, 0)));

        screen.pause().stop().destroy();
        // Read after teardown; 700 ms more idling must leave it unchanged, showing the shimmer
        // stopped with the screen.
        int before = allow.targetBitmap.getPixel(allow.getWidth() / 2, allow.getHeight() / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(before, allow.targetBitmap.getPixel(allow.getWidth() / 2, allow.getHeight() / 2));
    }
}
