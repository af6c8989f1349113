/*
 * Runs ReportManager inside a fresh application for each test and checks what lands in
 * InfocClient's report file in the app's files directory. A worker thread takes queued reports, so
 * tests wait with real sleeps, awaitTaken or FreshProcess.awaitReports, while the first-launch
 * hold is run out by idling the main looper. A boolean in SharedPreferences marks the first
 * launch, and tests that are not about the hold clear it before reporting. Each expected line is
 * the table name, a tab and the key=value pairs joined by &, with a leading & when the first
 * argument is false.
 */
package com.telbenex.launcher.theme.base.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.cm.kinfoc.InfocClient;
import com.telbenex.launcher.theme.FreshProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {
    private Application app;
    private File reports;

    @Before
    public void setUp() throws Exception {
        app = FreshProcess.start();
        reports = new File(app.getFilesDir(), InfocClient.REPORT_FILE);
    }

    private void notFirstLaunch() {
        // commit() writes at once, so the worker already sees that this is not the first launch
        // when the next report is queued.
        app.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstLauncher", false).commit();
    }

    /** Waits until the worker has taken every queued report. */
    private void awaitTaken() throws Exception {
        ReportManager manager = ReportManager.getInstance();
        // initLatch stays null until the worker has started, so the queue check below would pass
        // too early without this loop.
        while (manager.initLatch == null) {
            Thread.sleep(20);
        }
        // Gives the worker time to take the first report before the queue is polled.
        Thread.sleep(100);
        while (!manager.eventQueue.isEmpty()) {
            Thread.sleep(20);
        }
    }

    @Test
    public void reportsReachTheClientAsTableAndPairs() throws Exception {
        notFirstLaunch();
        ReportManager.report(false, "beautify_theme_detail", "click", "13");
        // an odd pair count is dropped, and the reports after it still go out
        ReportManager.report(false, "beautify_theme_detail", "click");
        ReportManager.report(true, "beautify_theme_detail", "click", "6", "place", "2");
        assertEquals("beautify_theme_detail\t&click=13\nbeautify_theme_detail\tclick=6&place=2",
                FreshProcess.awaitReports(app, 2));
    }

    @Test
    public void disableDropsReports() throws Exception {
        notFirstLaunch();
        // Disabled before reporting, and awaitTaken lets the worker take click 13 before enable();
        // otherwise it could still go out and the file would hold two lines.
        ReportManager.getInstance().disable();
        ReportManager.report(false, "beautify_theme_detail", "click", "13");
        awaitTaken();
        ReportManager.getInstance().enable();
        ReportManager.report(false, "beautify_theme_detail", "click", "14");
        assertEquals("beautify_theme_detail\t&click=14", FreshProcess.awaitReports(app, 1));
    }

    @Test
    public void firstLaunchHoldsReportsThirtySeconds() throws Exception {
        ReportManager.report(false, "beautify_theme_detail", "click", "13");
        // 300 ms gives the worker time to act, and the file still does not exist because the
        // first-launch hold is on.
        Thread.sleep(300);
        assertFalse(reports.exists());
        // The 30 second hold runs on the main looper, so idling it that long releases the held
        // report.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertEquals("beautify_theme_detail\t&click=13", FreshProcess.awaitReports(app, 1));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void euDeviceWithoutConsentSendsNothingAndOfflineHoldsUntilEnabled() throws Exception {
        notFirstLaunch();
        // The German locale marks the device as in the EU, and no consent has been given, so
        // nothing is written.
        ReportManager.report(false, "beautify_theme_detail", "click", "12");
        Thread.sleep(300);
        assertFalse(reports.exists());
        ReportManager.getInstance().reset();

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ReportManager.report(false, "beautify_theme_detail", "click", "13");
        Thread.sleep(300);
        // Setting the field directly, without calling enable(), does not release the held report;
        // only the enable() call below does.
        ReportManager.getInstance().enabled = true;
        Thread.sleep(300);
        assertFalse(reports.exists());
        ReportManager.getInstance().enable();
        assertEquals("beautify_theme_detail\t&click=13", FreshProcess.awaitReports(app, 1));
    }
}
