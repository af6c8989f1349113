/*
 * Runs the app under Robolectric as a device would and records every state of the screen. start
 * sets the SIM country, the consent flag, an optional launcher package and the local feed server
 * from system properties, restarts the app, launches the manifest's launcher activity with frames
 * paused, and then replays the comma-separated press list. After each step it advances the main
 * looper with run, opens any of the app's activities that were started through follow, and records
 * the screen with show. show prints a description built by describe and writes a numbered PNG,
 * keeping step and lastToast from call to call. installLauncher, run and tap are static so the
 * other tests reuse them.
 */
package com.telbenex.launcher.theme;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cm.kinfoc.InfocClient;
import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.base.ThemePreviewLayout;
import com.telbenex.launcher.theme.base.report.ReportManager;
import com.telbenex.launcher.theme.base.result.ThemeResultActivity;
import com.telbenex.launcher.theme.base.view.PageIndicator;
import com.telbenex.launcher.theme.core.ThemeApplyService;
import com.telbenex.launcher.widget.TextProgressBar;

import feedserver.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric as a device would: the Application from the manifest, the
 * manifest's launcher activity, the main looper run through the loading overlay; then the user's
 * presses. After each step it prints what the screen shows and writes target/theme-screen-N.png.
 * Its switches (system properties) and presses are listed in the README, "Start". The app's own
 * screens it opens are followed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeScreenStart {
    private Application app;
    private Activity activity;
    private String lastToast;
    private int step;
    private FeedServer feed;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The country property, US by default, is stored lower-case, as SIM country ISO codes are.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimCountryIso(System.getProperty("country", "US").toLowerCase());
        // Boolean.getBoolean reads the consent system property, so the flag is stored true only
        // for consent=true; it is written before the restart so the app starts with it.
        app.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                .putBoolean("isAgreeEuropeUnionProtocol", Boolean.getBoolean("consent")).commit();
        if (System.getProperty("launcher") != null) {
            // The launcher property's value is used as the installed package's versionCode.
            installLauncher(app, Integer.getInteger("launcher"));
        }
        // The process starts afresh on this device.
        FreshProcess.start();
        // The feed stand-in on this machine, on the port of the app's feed setting.
        int feedPort = Uri.parse(app.getString(R.string.theme_result_feed_url)).getPort();
        // feed=down leaves the server off; the feed press can start it later on the same port.
        if (!System.getProperty("feed", "").equals("down")) {
            feed = startFeed(feedPort);
        }

        // Frames run as the clock advances, so the overlay's animations keep their real timing.
        ShadowChoreographer.setPaused(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is taken from the launch intent, so whichever activity the manifest
        // marks as launcher is started, with the intent a home screen would send.
        activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Started " + launch.getComponent().getShortClassName() + " (country "
                + System.getProperty("country", "US") + ", consent " + Boolean.getBoolean("consent")
                + ", launcher " + System.getProperty("launcher", "not installed") + ")");
        // The first snapshot is taken 300 ms in and the second after 6 more seconds of looper
        // time.
        run(300);
        show("while loading");
        run(6000);
        show("after the start");
        if (System.getProperty("open", "").equals("result")) {
            activity.startActivity(new Intent(activity, ThemeResultActivity.class)
                    .putExtra("intent_theme_icon", R.drawable.title_logo));
            follow();
            show("the result screen opened as a successful apply opens it");
        }
        // Presses run in order. An empty or unknown press hits continue, so it gets no looper time
        // and no snapshot, and a finished activity stops the rest.
        for (String press : System.getProperty("press", "").split(",")) {
            if (activity.isFinishing()) {
                break;
            } else if (press.equals("agree")) {
                // agree needs the consent dialog up; topDialog gives the newest dialog still
                // showing.
                topDialog().findViewById(R.id.btn_confirm_protocol).performClick();
            } else if (press.equals("back")) {
                pressBack();
            } else if (press.equals("scroll")) {
                ((RecyclerView) activity.findViewById(R.id.theme_result_recycle_view)).scrollBy(0, 100000);
            } else if (press.matches("retry|privacy")) {
                // retry and privacy, tap and cover, and apply and allow each share a branch that
                // picks the view id by the press name.
                activity.findViewById(press.equals("retry") ? R.id.theme_result_retry_view
                        : R.id.theme_result_europe_policy_view).performClick();
            } else if (press.matches("tap|cover")) {
                activity.findViewById(press.equals("tap") ? R.id.theme_result_item_left_view
                        : R.id.theme_result_item_middle_view).performClick();
            } else if (press.equals("feed")) {
                // Starting the server later on the same port lets a retry reach a feed that was
                // down at start.
                feed = startFeed(feedPort);
            } else if (press.matches("apply|allow")) {
                activity.findViewById(press.equals("apply") ? R.id.btn_apply_to_launcher
                        : R.id.detail_allow).performClick();
            } else if (press.equals("ok")) {
                topDialog().findViewById(R.id.ok_btn).performClick();
            } else if (press.equals("install")) {
                // What the installer does with the downloaded apk: the launcher is on the device.
                installLauncher(app, Integer.getInteger("launcher", 10800));
                // The PACKAGE_ADDED broadcast names the launcher package, as the system sends it
                // after an install; 10800 is the versionCode used when no launcher property is
                // set.
                app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED,
                        Uri.parse("package:" + ThemeApplyService.LAUNCHER_PACKAGE)));
            } else if (press.equals("preview")) {
                // preview taps through real touch events rather than performClick, so the view's
                // own touch handling runs.
                tap(((ViewGroup) activity.findViewById(R.id.preview_content)).getChildAt(0));
            } else if (press.equals("close")) {
                ViewPager pages = (ViewPager) ((ViewGroup) fullScreenPreview()).getChildAt(0);
                // close needs the full-screen preview up; it clicks the pager child at the current
                // item's index.
                pages.getChildAt(pages.getCurrentItem()).performClick();
            } else {
                continue;
            }
            // Each handled press gets 6 s of looper time, then started screens are opened and the
            // state is printed.
            run(6000);
            follow();
            show("after " + press);
        }
        if (feed != null) {
            feed.stop();
        }
        // 31 more seconds of looper time pass before the report file is read and its lines
        // printed.
        run(31000);
        File reports = new File(app.getFilesDir(), InfocClient.REPORT_FILE);
        System.out.println("Reports sent:" + (reports.exists()
                ? "\n  " + String.join("\n  ", Files.readAllLines(reports.toPath())) : " none"));
    }

    /** Prints what the app started; the app's own screens are built and shown from now on. */
    private void follow() throws Exception {
        // Drains every queued started activity. Only those whose class names start with the app's
        // package prefix are built and become the current activity; the others, such as URL views,
        // are only printed.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Started " + next.toUri(0));
            if (next.getComponent() != null && next.getComponent().getClassName().startsWith("com.telbenex.")) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                // Each opened screen gets 3 s of looper time, and any screens it starts in turn
                // are picked up by the same loop.
                run(3000);
            }
        }
    }

    /** The feed stand-in, also serving a made-up 300 KB launcher apk at the app's download setting. */
    private FeedServer startFeed(int port) throws Exception {
        // Writes a 300000-byte zero-filled file to target/launcher.apk and serves it at the path
        // of the app's download URL; only that URL's path is used, while the port comes from the
        // feed URL.
        FeedServer server = FeedServer.start(port);
        File apk = new File("target/launcher.apk");
        Files.write(apk.toPath(), new byte[300000]);
        server.serveFile(Uri.parse(app.getString(R.string.launcher_download_url)).getPath(), apk);
        return server;
    }

    /**
     * Installs the launcher stand-in: com.telbenex.launcher at that versionCode, its theme service
     * bound to the ThemeApplyService binder.
     */
    public static ThemeApplyService installLauncher(Application app, int versionCode) {
        // The package is only a PackageInfo with a name and versionCode. The ThemeApplyService
        // created here answers bindService for the controller action aimed at the launcher
        // package, and it is returned so callers can inspect it.
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = ThemeApplyService.LAUNCHER_PACKAGE;
        launcher.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(launcher);
        ThemeApplyService service = new ThemeApplyService(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.telbenex.launcher.theme.core.IThemeApplyController")
                        .setPackage(ThemeApplyService.LAUNCHER_PACKAGE),
                new ComponentName(ThemeApplyService.LAUNCHER_PACKAGE, ThemeApplyService.class.getName()),
                service);
        return service;
    }

    /** Runs the main looper for that long, giving the app's worker threads their turns. */
    public static void run(long millis) throws InterruptedException {
        // Advances in 50 ms slices, so a duration that is not a multiple of 50 rounds up: run(120)
        // idles 150 ms and run(0) idles nothing. Each slice also sleeps 2 ms of real time so
        // background threads can post their results.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches backwards from the newest shown dialog and returns the first one still showing,
        // or null.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** A tap (down and up) at (100, 200) of the view. */
    public static void tap(View view) {
        // Down and up share one timestamp, so they form a tap and not a long press; the
        // coordinates are in the view's own space.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 200, 0));
    }

    /** The full-screen preview, the last view over the screen's content, or null. */
    private View fullScreenPreview() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With no children this asks for index -1, which ViewGroup answers with null, so the
        // method returns null.
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof ThemePreviewLayout ? top : null;
    }

    /** The back key goes to the window in front: the top dialog, else the activity. */
    private void pressBack() {
        // Down and up each go to whatever window is in front when they are sent, so if the down
        // closes a dialog, the up goes to the window that is then in front.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            Dialog dialog = topDialog();
            if (dialog != null) {
                dialog.dispatchKeyEvent(key);
            } else {
                activity.dispatchKeyEvent(key);
            }
        }
    }

    private void show(String when) throws Exception {
        System.out.println("== Screen " + step + ", " + when + " ==");
        // A finished activity is still described and drawn, since its views remain.
        if (activity.isFinishing()) {
            System.out.println("  the app has left its screen (finished)");
        }
        List<String> lines = new ArrayList<>();
        describe(activity.getWindow().getDecorView(), lines);
        for (String line : lines) {
            System.out.println("  " + line);
        }
        View decor = activity.getWindow().getDecorView();
        // The picture takes the decor view's size; each showing dialog is drawn over it in shown
        // order, and one with FLAG_DIM_BEHIND first darkens everything beneath it.
        Bitmap png = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(png);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                List<String> texts = new ArrayList<>();
                describe(dialog.getWindow().getDecorView(), texts);
                // A dialog whose views yield no text, button or image lines is reported as full
                // screen with no content.
                System.out.println("  dialog up: " + (texts.isEmpty()
                        ? "full screen, no content (the ad stand-in)" : String.join(" | ", texts)));
                if ((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(0x99000000);
                }
                dialog.getWindow().getDecorView().draw(canvas);
            }
        }
        if (fullScreenPreview() != null) {
            ViewPager pages = (ViewPager) ((ViewGroup) fullScreenPreview()).getChildAt(0);
            System.out.println("  full-screen preview up: page " + (pages.getCurrentItem() + 1)
                    + " of " + pages.getAdapter().getCount());
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // The latest toast stays the same across steps, so only text that differs from lastToast
        // is printed; the same text shown twice in a row prints once.
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
            lastToast = toast;
        }
        System.out.println("  consent stored: " + PrivacyUtils.isProtocolAgreed(app) + ", reporting: "
                + (field(ReportManager.getInstance(), "enabled").equals(true) ? "on" : "off"));
        // step increments after naming the file, so the pictures start at theme-screen-0.png and
        // match the printed screen number.
        File file = new File("target/theme-screen-" + step++ + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field declared in a superclass
     * is not found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** One line per visible text, button, image, page indicator and loading overlay. */
    private void describe(View view, List<String> lines) {
        // Views that are not visible are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The overlay and the page indicator each get one summary line, and their children are
        // skipped. progress is printed as a whole percent, so 0.456 prints 45.
        if (view instanceof ProgressView) {
            ProgressView overlay = (ProgressView) view;
            lines.add("loading overlay up: ring " + (int) (overlay.progress * 100) + "%, \""
                    + overlay.currentText + "\"");
            return;
        }
        if (view instanceof PageIndicator) {
            lines.add("preview pager: " + ((ViewGroup) view).getChildCount() + " pages");
            return;
        }
        // No return here, so the branches below can add a second line for the same view.
        if (view instanceof TextProgressBar) {
            lines.add("download bar " + ((TextProgressBar) view).getProgress() + "%");
        }
        // Button is checked before TextView because a Button is a TextView; empty text views and
        // images without a drawable add nothing.
        if (view instanceof Button) {
            lines.add("button [" + ((Button) view).getText() + "]" + (view.isEnabled() ? "" : " (off)"));
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            lines.add("text \"" + ((TextView) view).getText().toString().replace('\n', ' ') + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // A drawable not created from a resource gives id 0 and prints ?.
            lines.add("image " + (res > 0 ? app.getResources().getResourceEntryName(res) : "?"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
