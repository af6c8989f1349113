/*
 * Drives ThemeActivity's detail screen under Robolectric. It covers applying a theme to an
 * installed launcher, the dialog and download flow when no launcher is present, the header refresh
 * when the launcher is installed, and the full-screen preview pager. setUp starts the app through
 * FreshProcess, removes the active network and pauses the choreographer. idle() advances the main
 * looper in 50 ms steps with short real sleeps, so worker threads such as the download can post
 * back between steps. Download tests start a FeedServer on the port of the launcher link the
 * activity uses, serving an apk or nothing, and tearDown stops it.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenex.launcher.theme.FreshProcess;
import com.telbenex.launcher.theme.ThemeActivity;
import com.telbenex.launcher.theme.ThemeScreenStart;
import com.telbenex.launcher.theme.base.report.ReportManager;
import com.telbenex.launcher.theme.base.result.ThemeResultActivity;
import com.telbenex.launcher.theme.base.view.ThemeDetail;
import com.telbenex.launcher.theme.core.ThemeApplyService;

import feedserver.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The theme screen's apply, launcher download and full-screen preview, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    private Application app;
    private ThemeActivity activity;
    /**
     * Null unless a download test started a server.
     */
    private FeedServer server;

    @Before
    public void setUp() throws Exception {
        // Offline, so that no loading overlay covers the screen (the download still reaches the
        // local server).
        app = FreshProcess.start();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // Paused frames run only as the looper clock advances, so animations follow the test's
        // idling.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private void start() {
        activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
    }

    /**
     * Advances the looper in 50 ms slices, sleeping 5 ms of real time after each so worker threads
     * can run and post. Time rounds up to a whole slice: idle(120) runs slices at 0, 50 and 100,
     * which is 150 ms.
     */
    private void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private TextView launcherButton() {
        return activity.findViewById(R.id.btn_apply_to_launcher);
    }

    /** What the header's download listener recorded. */
    private boolean downloadFinished() throws Exception {
        // Reads the private flag on the header view by reflection; renaming the field breaks this
        // lookup.
        Field field = ThemeDetail.class.getDeclaredField("downloadFinished");
        field.setAccessible(true);
        return field.getBoolean(activity.findViewById(R.id.theme_detail));
    }

    /** Apply with no launcher, then OK on the launcher dialog; the server has apk, or nothing. */
    private void applyAndConfirmDownload(File apk) throws Exception {
        // The server listens on the port of the activity's own launcher link and serves the apk at
        // that link's path, so the real download URL reaches it.
        Uri link = Uri.parse(ThemeDetailActivity.getLauncherLink(app));
        server = FeedServer.start(link.getPort());
        if (apk != null) {
            server.serveFile(link.getPath(), apk);
        }
        start();
        launcherButton().performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The uninstall guide wording shows that the dialog is the one for a missing launcher.
        assertEquals(app.getString(R.string.laucher_guide_uninstall_word),
                ((TextView) dialog.findViewById(R.id.guide_word_content)).getText().toString());
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void applySendsThePackageAsJsonAndOpensTheResultScreen() throws Exception {
        // Installs a launcher service on port 10800 that records the theme it is asked to apply.
        ThemeApplyService launcher = ThemeScreenStart.installLauncher(app, 10800);
        start();
        launcherButton().performClick();
        Intent next = null;
        // Polls up to 100 times at 50 ms each, about 5 s of looper time, for the activity the
        // apply starts.
        for (int i = 0; i < 100 && next == null; i++) {
            idle(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        // The stand-in from 10800 on reads the theme only from {"PACKAGE_NAME":...}.
        assertEquals(app.getPackageName(), launcher.getCurrentTheme());
        assertEquals(ThemeResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(R.drawable.title_logo, next.getIntExtra("intent_theme_icon", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allowDoesWhatTheLauncherButtonDoesAndMayBePressedAgain() throws Exception {
        start();
        View allow = activity.findViewById(R.id.detail_allow);
        allow.performClick();
        idle(100);
        assertEquals(app.getString(R.string.laucher_guide_uninstall_word),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.guide_word_content)).getText().toString());
        assertTrue(allow.isEnabled());
    }

    @Test
    public void backOnTheLauncherDialogIsHandledOnceAndLeaves() throws Exception {
        // The first-launch flag is cleared before the activity starts, the same setup
        // AdManagerTest uses before initialising ads.
        app.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstLauncher", false).commit();
        start();
        launcherButton().performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dispatches both down and up, as a real back press does; the report count below shows
        // only one was acted on.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            dialog.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        assertTrue(activity.isFinishing());
        // Reporting an end marker and waiting for it ensures earlier reports are written.
        // Splitting with limit -1 counts occurrences of click=26: "a click=26 b" splits into 2
        // pieces, which counts as 1.
        ReportManager.report(false, "end");
        String reports = FreshProcess.awaitReport(app, "end\t");
        assertEquals(1, reports.split("click=26", -1).length - 1);
    }

    @Test
    public void failedApplyToastsAndFreesTheButton() throws Exception {
        ThemeScreenStart.installLauncher(app, 10800);
        start();
        // The launcher finds no theme package of that name.
        shadowOf(app.getPackageManager()).removePackage(app.getPackageName());
        launcherButton().performClick();
        idle(500);
        assertEquals(app.getString(R.string.theme_changing_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(launcherButton().isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutLauncherOkDownloadsItWithProgressAndOpensTheInstaller() throws Exception {
        File served = File.createTempFile("launcher", ".apk");
        // The file is 300000 zero bytes with one marked byte, so the byte comparison detects a
        // wrong or truncated file.
        byte[] bytes = new byte[300000];
        bytes[1234] = 7;
        Files.write(served.toPath(), bytes);
        applyAndConfirmDownload(served);

        // The download runs on the worker; the bar changes on the main looper, task by task.
        Intent installer = null;
        // Polls up to 200 times at 20 ms of real time for the installer intent while the worker
        // downloads.
        for (int i = 0; i < 200 && installer == null; i++) {
            Thread.sleep(20);
            installer = shadowOf(app).getNextStartedActivity();
        }
        View bar = activity.findViewById(R.id.cml_download_pb);
        List<Integer> shown = new ArrayList<>();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs queued main-looper tasks one at a time and samples the bar's progress after each
        // while it is visible, so every step is seen rather than only the last.
        while (!looper.isIdle()) {
            looper.runOneTask();
            if (bar.getVisibility() == View.VISIBLE) {
                shown.add(((android.widget.ProgressBar) bar).getProgress());
            }
        }
        // 0 to 95 while the bytes come, 100, then 0 as the bar gives way to the button again
        assertTrue(shown.size() > 10);
        assertEquals(Integer.valueOf(100), shown.get(shown.size() - 2));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.VISIBLE, launcherButton().getVisibility());

        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The installer's data URI points at the downloaded file, whose bytes must equal the
        // served ones.
        assertArrayEquals(bytes, Files.readAllBytes(new File(installer.getData().getPath()).toPath()));
        assertTrue(downloadFinished());
    }

    @Test
    public void serverErrorToastsRetryAndOffersTheDownloadAgain() throws Exception {
        applyAndConfirmDownload(null);
        // Polls up to 100 times at 50 ms each until a toast appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle(50);
        }
        assertEquals(app.getString(R.string.launcher_failed_retry_notification),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(50);
        assertEquals(View.VISIBLE, launcherButton().getVisibility());
        assertFalse(downloadFinished());
    }

    @Test
    public void installingTheLauncherRefreshesTheHeader() throws Exception {
        start();
        assertEquals(app.getString(R.string.theme_detail_btn_download), launcherButton().getText().toString());
        ThemeScreenStart.installLauncher(app, 10800);
        // Announces the launcher package as added, which the screen receives and refreshes its
        // header for.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                Uri.parse("package:" + ThemeApplyService.LAUNCHER_PACKAGE)));
        idle(100);
        assertEquals(app.getString(R.string.theme_detail_btn_apply), launcherButton().getText().toString());
    }

    @Test
    public void tappingAPreviewOpensTheFullScreenPagerAndATapClosesIt() throws Exception {
        start();
        idle(100);
        // Taps the first preview thumbnail; the 100 ms idle above lets the previews lay out first.
        ThemeScreenStart.tap(((ViewGroup) activity.findViewById(R.id.preview_content)).getChildAt(0));
        idle(300);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The full-screen preview is added as the last child of the content view.
        View preview = content.getChildAt(content.getChildCount() - 1);
        assertTrue(preview instanceof ThemePreviewLayout);
        ViewPager pages = (ViewPager) ((ViewGroup) preview).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());

        // Tapping a page removes the preview layout from the content view.
        pages.getChildAt(0).performClick();
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof ThemePreviewLayout);
    }
}
