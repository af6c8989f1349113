/*
 * Checks that the manifest starts ThemeApplication and that AppHolder hands out that instance, and
 * that finishAllActivities marks every created activity as finishing, here two plain activities
 * that were only created.
 */
package com.telbenex.launcher.theme;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telbenex.launcher.theme.base.AppHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeApplicationTest {

    @Test
    public void startsFromTheManifestAndFinishesEveryLiveActivity() {
        ThemeApplication app = (ThemeApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.getApplication());

        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        // A new AppHolder still reaches both activities, so the record of live activities is not
        // tied to this instance.
        new AppHolder().finishAllActivities();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
