/*
 * Drives the shared AdManager instance under Robolectric the way the theme and result screens call
 * it. Each test parses or builds a map of ad placements and starts the ads. It then advances the
 * main looper and checks three things: the show and dismiss calls on the display, the dialogs or
 * activities started, and the report lines written. setUp starts the app through FreshProcess,
 * marks the first launch as done, builds an activity, initialises the manager with it and theme id
 * t7, and installs a display that records its calls into a shared buffer. Most steps need an idle
 * of the main looper before their posted work takes effect.
 */
package com.telbenex.launcher.theme.ad;

import static com.telbenex.launcher.theme.base.result.cache.ResultDataManagerTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.Button;

import com.cmcm.adsdk.ImageLoadCallback;
import com.cmcm.adsdk.ImageLoaderProvider;
import com.cmcm.adsdk.interstitial.PicksInterstitialActivity;
import com.sun.net.httpserver.HttpServer;
import com.telbenex.launcher.theme.FreshProcess;
import com.telbenex.launcher.theme.base.view.NativeAdDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** AdManager as the theme screen and the result screen call it, over the ad-SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The tests compare this URL with the data of the next started activity to see when the
     * pending theme tap has been run.
     */
    private static final String THEME_URL = "https://example.com/theme/7";
    /**
     * The manager is a single INSTANCE shared by every test, so setUp must re-initialise it before
     * each one.
     */
    private final AdManager ads = AdManager.INSTANCE;
    /**
     * Records display calls as space-terminated words, for example "show " after one show or
     * "dismiss " after a timeout; the tests compare the whole string exactly.
     */
    private final StringBuilder display = new StringBuilder();
    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = FreshProcess.start();
        // commit() writes synchronously, so the flag is stored before the activity is built and
        // the manager initialised.
        app.getSharedPreferences("isFirstLauncher", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstLauncher", false).commit();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument is the theme id that appears as themeid=t7 in the report lines the
        // tests check.
        ads.initWithParams(activity, false, "t7");
        ads.setDisplay(new AdDisplay() {
            // Reports "not showing" on every call.
            public boolean isShowing() {
                return false;
            }

            public void show() {
                display.append("show ");
            }

            public void dismiss() {
                display.append("dismiss ");
            }
        });
    }

    /**
     * Runs every task already due on the main looper; ad callbacks and dialog shows that were
     * posted only happen after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps the placement objects in a poslist JSON array, parses and starts them, then idles so
     * work posted during start is delivered.
     */
    private void start(String poslist) {
        ads.startAds(ads.parseAdPositions("{\"poslist\":[" + poslist + "]}"));
        idle();
    }

    /**
     * Builds one placement from alternating name and unit arguments. For example, place(1002,
     * "google", "u2") gives {"placeid":1002,"info":[{"name":"google","parameter":"u2"}]}, and
     * place(1001) gives an empty info array. An odd argument count throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private static String place(int id, String... namesAndUnits) {
        StringBuilder info = new StringBuilder();
        for (int i = 0; i < namesAndUnits.length; i += 2) {
            // The comma goes only before the second and later entries, so the array stays valid
            // JSON.
            info.append(i == 0 ? "" : ",").append("{\"name\":\"").append(namesAndUnits[i])
                    .append("\",\"parameter\":\"").append(namesAndUnits[i + 1]).append("\"}");
        }
        return "{\"placeid\":" + id + ",\"info\":[" + info + "]}";
    }

    /**
     * Builds an entry directly without parsing, so a test can use entries that parsing would drop,
     * such as an empty unit.
     */
    private static AdParameter param(String name, String unit) {
        AdParameter param = new AdParameter();
        param.name = name;
        param.parameter = unit;
        return param;
    }

    /**
     * Takes the next activity start recorded on the application and returns its data URI, or null
     * when nothing was started; each call consumes one start.
     */
    private String nextOpenedUrl() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    @Test
    public void shippedConfigLoadsBothLoadersAndShowFirstAdShowsTheBestRanked() throws Exception {
        // Loads the config shipped with the app off the main thread; the test polls until the
        // first loader exists and reports loaded.
        ads.loadConfigAsync();
        await(() -> ads.firstAd != null && ads.firstAd.isLoaded());
        assertTrue(ads.firstAd instanceof InterstitialAdLoader2);
        assertEquals("show ", display.toString());

        ads.showFirstAd();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Waits until a clickAD report appears and returns every report so far; value=1 and
        // value=2 are the first and second placements.
        String reports = FreshProcess.awaitReport(app, "beautify_theme_adSDK_clickAD");
        assertTrue(reports.contains("beautify_theme_adSDK_LoadAD\t&value=1&themeid=t7"));
        assertTrue(reports.contains("beautify_theme_adSDK_LoadAD\t&value=2&themeid=t7"));
        assertTrue(reports.contains("beautify_theme_adSDK_ReturnAD\t&value=1&themeid=t7&result=1"));
        assertTrue(reports.contains("beautify_theme_adSDK_ReturnAD\t&value=2&themeid=t7&result=1"));
        // fb_high ranks first: source class 1.
        assertTrue(reports.contains("beautify_theme_adSDK_showAD\t&class=1&value=1&themeid=t7"));
    }

    @Test
    public void parsingKeepsOrderAndDropsEntriesWithoutNameOrUnit() {
        // The entry with an empty name and the one with an empty unit are dropped, leaving
        // google/u1 then fb_native/u3 in input order.
        HashMap map = ads.parseAdPositions("{\"poslist\":["
                + place(1002, "", "u0", "google", "u1", "fb_low", "", "fb_native", "u3") + "]}");
        List infos = ((AdPlace) map.get(1002)).adInfos;
        assertEquals(2, infos.size());
        assertEquals("google", ((AdParameter) infos.get(0)).name);
        assertEquals("u3", ((AdParameter) infos.get(1)).parameter);
    }

    @Test
    public void configWithoutFirstPlacementShowsTheCmFallbackScreen() throws Exception {
        // Only placement 1002 is configured, so the first ad has no units of its own; the display
        // is still shown, and showFirstAd starts the SDK's interstitial activity.
        start(place(1002, "google", "u2"));
        assertEquals("show ", display.toString());
        ads.showFirstAd();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PicksInterstitialActivity.class.getName(), started.getComponent().getClassName());

        // Feeds the started intent into a real activity build, so the screen's layout and
        // impression callback run.
        ActivityController<PicksInterstitialActivity> screen =
                Robolectric.buildActivity(PicksInterstitialActivity.class, started).setup();
        idle();
        Button cta = screen.get().findViewById(com.cmcm.adsdk.R.id.btn_calltoaction);
        assertEquals("Learn more", cta.getText().toString());
        // The screen's impression reaches FirstAdListener: clickAD with order 1.
        FreshProcess.awaitReport(app, "beautify_theme_adSDK_clickAD\t&click=1");
        screen.get().findViewById(com.cmcm.adsdk.R.id.iv_close).performClick();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void nativeAdDialogCancelRunsThePendingThemeTap() throws Exception {
        // Placement 1001 holds the first ad and 1002 an FB native unit; with that loaded,
        // setPendingReport shows the native dialog instead of opening the URL.
        start(place(1001, "fb_high", "f1") + "," + place(1002, "fb_native", "n2"));
        ads.setPendingReport(true, THEME_URL, "_themeapk_result");
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NativeAdDialog && dialog.isShowing());
        // No URL has been opened yet, because the tap is held while the dialog is up.
        assertNull(nextOpenedUrl());

        // Cancelling dismisses the dialog and releases the held tap, so the theme URL opens.
        dialog.findViewById(com.telbenex.launcher.theme.R.id.ad_cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(THEME_URL, nextOpenedUrl());
        // showAD order 3, and the shown ad's class (4: FB native) on clickAD order 3.
        String reports = FreshProcess.awaitReport(app, "beautify_theme_adSDK_clickAD\t&click=3&class=4");
        assertTrue(reports.contains("beautify_theme_adSDK_showAD\t&class=4&value=3"));
    }

    @Test
    public void pendingThemeTapRunsAtOnceWithoutLoadedSecondAd() {
        // Placement 1002 has no entries, so no second ad can load and the pending tap is handed
        // over at once.
        start(place(1001, "fb_high", "f1") + "," + place(1002));
        ads.setPendingReport(true, THEME_URL, "_themeapk_result");
        assertEquals(THEME_URL, nextOpenedUrl());
        // Handed over once only.
        ads.flushPendingReport();
        assertNull(nextOpenedUrl());
    }

    @Test
    public void pendingThemeTapRunsWhenTheCmSecondAdScreenCloses() {
        // With no 1002 placement, the SDK interstitial screen is started and the tap waits for it.
        start(place(1001, "fb_high", "f1"));
        ads.setPendingReport(true, THEME_URL, "_themeapk_result");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PicksInterstitialActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PicksInterstitialActivity> screen =
                Robolectric.buildActivity(PicksInterstitialActivity.class, started).setup();
        assertNull(nextOpenedUrl());
        // Only destroying the screen releases the tap; setup alone left it waiting.
        screen.pause().stop().destroy();
        assertEquals(THEME_URL, nextOpenedUrl());
    }

    @Test
    public void backShowsTheSecondAdOnceAndNotInTheAbTest() throws Exception {
        // showAd(true) shows nothing and returns false; showAd(false) shows the google
        // interstitial and returns true.
        start(place(1001, "fb_high", "f1") + "," + place(1002, "google", "g2"));
        assertFalse(ads.showAd(true));
        assertTrue(ads.showAd(false));
        idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // cminstalled=2 and click=2 come from the back press; class=3 marks the google source on
        // the second placement.
        FreshProcess.awaitReport(app, "beautify_theme_back_click\t&cminstalled=2&click=2");
        FreshProcess.awaitReport(app, "beautify_theme_adSDK_showAD\t&class=3&value=2");
        // A second call returns false, so the second ad is shown at most once.
        assertFalse(ads.showAd(false));
    }

    @Test
    public void firstAdTimesOutAfterFiveSecondsWhenNothingAnswers() throws Exception {
        // Placement 1001 is empty, so nothing answers the first ad. At 4900 ms nothing has
        // happened; the next 100 ms crosses the 5000 ms timeout, which dismisses the display and
        // reports result=0.
        start(place(1001) + "," + place(1002, "google", "g2"));
        shadowOf(Looper.getMainLooper()).idleFor(4900, TimeUnit.MILLISECONDS);
        assertEquals("", display.toString());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertEquals("dismiss ", display.toString());
        FreshProcess.awaitReport(app, "beautify_theme_adSDK_ReturnAD\t&value=1&themeid=t7&result=0");
    }

    @Test
    public void firstAdFailsWhenEveryAdFailsAndTheTimeoutIsCancelled() throws Exception {
        // The map is built by hand because parseAdPositions would drop both entries for their
        // empty units.
        HashMap map = new HashMap();
        AdPlace first = new AdPlace();
        first.adInfos = new ArrayList();
        first.adInfos.add(param("fb_high", ""));
        first.adInfos.add(param("google", ""));
        map.put(1001, first);
        ads.startAds(map);
        // Both entries fail, and 6 s of looper time passes the 5 s mark. The display still holds a
        // single dismiss and the report says result=2, so the failure path ran and the timeout
        // never fired.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals("dismiss ", display.toString());
        FreshProcess.awaitReport(app, "beautify_theme_adSDK_ReturnAD\t&value=1&themeid=t7&result=2");
    }

    @Test
    public void emptyUnitIdFailsOverToTheNextAd() {
        List params = new ArrayList();
        params.add(param("fb_high", ""));
        params.add(param("google", "g1"));
        params.add(param("fb_native", "n1"));
        // The loader is built directly over three entries to watch its failover without the
        // manager.
        InterstitialAdLoader2 loader = new InterstitialAdLoader2(activity, params);
        StringBuilder events = new StringBuilder();
        loader.setListener(new AdEventListener() {
            public void onAdLoaded() {
                events.append("loaded ");
            }

            public void onAdFailed() {
                events.append("failed ");
            }

            public void onAdClosed() {
            }

            public void onAdClicked() {
            }

            public void onAdShown() {
            }
        });
        loader.load();
        // load() reports nothing synchronously; the empty fb_high unit's failure and the google
        // load arrive only after idling.
        assertEquals("", events.toString());
        idle();
        assertEquals("loaded ", events.toString());
        // The source id names the google unit, the first entry that loaded.
        assertEquals("googleinterstitialAd", loader.getSourceId());
    }

    @Test
    public void cmScreenImagesLoadThroughVolley() throws Exception {
        // Port 0 picks a free port; /icon.png is answered with a 4x3 PNG encoded in memory.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        server.createContext("/icon.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            // The loader is built only for its side effect of setting up the image loader that
            // ImageLoaderProvider returns.
            new InterstitialAdLoader(activity, "p1");
            List results = new ArrayList();
            ImageLoadCallback callback = new ImageLoadCallback() {
                public void onFailure(String uri) {
                    results.add(uri);
                }

                public void onSuccess(Bitmap bitmap) {
                    results.add(bitmap);
                }
            };
            // The empty URL fails with the text "url is null", and the served URL yields a bitmap
            // 4 pixels wide. Results may arrive on other threads, so the test polls for both.
            ImageLoaderProvider.getImageLoader().loadImage("", false, callback);
            String url = "http://localhost:" + server.getAddress().getPort() + "/icon.png";
            ImageLoaderProvider.getImageLoader().loadImage(url, false, callback);
            await(() -> results.size() == 2);
            assertEquals("url is null", results.get(0));
            assertEquals(4, ((Bitmap) results.get(1)).getWidth());
        } finally {
            // stop(0) shuts the server without waiting for open exchanges.
            server.stop(0);
        }
    }
}
