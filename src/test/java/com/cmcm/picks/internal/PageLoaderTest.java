/*
 * Every test here runs with the LoadingWebView shadow from @Config. On each loadUrl it posts to
 * the main looper, calls onPageStarted, then fetches an http url once without following redirects
 * and passes any Location header to the client's shouldOverrideUrlLoading. PageLoader therefore
 * meets each redirect hop as a separate client call. The first test chains two 302s from a local
 * server to a market link; the second calls IntentHelper directly.
 */
package com.cmcm.picks.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cmcm.picks.internal.notification.IntentHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The SDK's click path: PageLoader follows a click link's redirects; a notification click opens its ad. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageLoaderTest.LoadingWebView.class)
public class PageLoaderTest {
    /**
     * The end of the redirect chain and the notification's link; its non-http scheme stops the
     * shadow from fetching.
     */
    private static final String STORE = "market://details?id=com.example.app";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Robolectric's WebView loads nothing; this one fetches http pages and tells its client, as a browser does. */
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        @RealObject
        WebView view;

        @Implementation
        protected void loadUrl(String url) {
            super.loadUrl(url);
            // Posting delays the client calls until the test idles the looper, so loadUrl returns
            // before any callback runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                WebViewClient client = getWebViewClient();
                client.onPageStarted(view, url, null);
                // A non-http url, such as the market link, gets only onPageStarted, with no fetch
                // and no onPageFinished.
                if (!url.startsWith("http")) {
                    return;
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Redirects are left to the client; following them here would hide each hop
                    // from shouldOverrideUrlLoading.
                    conn.setInstanceFollowRedirects(false);
                    // getResponseCode sends the request and reads the headers; the code's value is
                    // not checked.
                    conn.getResponseCode();
                    String location = conn.getHeaderField("Location");
                    conn.disconnect();
                    if (location != null) {
                        // A hop reaches the client as an override request, not as a finished page,
                        // and loading it is left to the client.
                        client.shouldOverrideUrlLoading(view, location);
                    } else {
                        client.onPageFinished(view, url);
                    }
                } catch (Exception e) {
                    // Any fetch failure is reported with error code -1 and the exception text.
                    client.onReceivedError(view, -1, e.toString(), url);
                }
            });
        }
    }

    /**
     * Answers every request under path with a 302 to the given url; a length of -1 sends no body.
     */
    private static void redirect(HttpServer server, String path, String to) {
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Location", to);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
    }

    @Test
    public void clickLinkThatRedirectsTwiceEndsAtTheStoreLink() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        redirect(server, "/click", base + "/track");
        redirect(server, "/track", STORE);
        server.start();
        try {
            // The WebView system feature is reported as present before PageLoader is built.
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
            List<String> ended = new ArrayList<>();
            PageLoader loader = new PageLoader(app);
            // The callback receives the url the load ended at; collecting them into a list also
            // checks that it fires once.
            loader.setCallback(ended::add);
            loader.load(base + "/click", "title", "test", "");
            // Each hop posts again, and idle runs work posted while it runs, so one call covers
            // /click, /track and the market link.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList(STORE), ended);
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void notificationClickOpensTheAdLink() {
        // An intent without the notification extras is not handled.
        assertFalse(IntentHelper.handleIntent(app, new Intent()));
        Intent click = new Intent().putExtra(IntentHelper.NOTIFICATION_ID, 1)
                .putExtra(IntentHelper.NOTIFICATION_PKG_URL, STORE);
        assertTrue(IntentHelper.handleIntent(app, click));
        // The started activity's data is the url taken from the NOTIFICATION_PKG_URL extra.
        assertEquals(STORE, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
