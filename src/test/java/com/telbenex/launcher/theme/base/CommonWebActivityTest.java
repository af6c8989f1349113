/*
 * Tests the in-app web page activity against a JDK HttpServer on the loopback address. open()
 * starts the activity with a title and URL extra and pauses the choreographer, so the progress bar
 * animates only as the test advances the looper. load() plays the WebView's part, since
 * Robolectric's WebView does no networking: it fetches the URL over HTTP and calls the activity's
 * client with page-started, then page-finished or an error. Tests then check the progress bar, the
 * error page and retry, back navigation through history, the home broadcast and the download
 * hand-off. served records every path the server answered, so a test can count real fetches.
 */
package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The in-app web page, opened with a title and a URL served on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    private static final String HOST = "127.0.0.1";
    /**
     * The server's handler thread writes this list and the test thread reads it, hence a
     * copy-on-write list.
     */
    private final List<String> served = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private ActivityController<CommonWebActivity> controller;
    private CommonWebActivity activity;
    private WebView webView;

    @After
    public void tearDown() {
        // The server is null when a test never served anything.
        if (server != null) server.stop(0);
    }

    /**
     * Binds to the given port, 0 meaning any free port, and answers every path with the same small
     * page. Returns the bound port; only the latest server is kept for tearDown.
     */
    private int serve(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        server.createContext("/", exchange -> {
            served.add(exchange.getRequestURI().getPath());
            byte[] body = "<html><body>page</body></html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static String url(int port, String path) {
        return "http://" + HOST + ":" + port + path;
    }

    private void open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class)
                .putExtra("title", "Terms").putExtra("url", url);
        // Frames run as the clock advances, so the bar's animations keep their real timing.
        ShadowChoreographer.setPaused(true);
        controller = Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.search_webview);
        // Lets 50 ms of looper time pass, so work posted during setup and the first frames run.
        idle(50);
    }

    /** Loads url as the WebView would: fetches it, then tells the page's client. */
    private void load(String url) {
        // This is the client the activity installed, so its callbacks drive the bar and the error
        // page.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The timeouts bound how long an unanswered fetch can stall the test.
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
            // The URL enters the shadow history only when the fetch succeeds, so back navigation
            // sees just pages that loaded.
            shadowOf(webView).pushEntryToHistory(url);
            client.onPageFinished(webView, url);
        } catch (IOException e) {
            // Any IO failure, such as a refused connection, reaches the client as ERROR_CONNECT
            // with the exception text.
            client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, e.toString(), url);
        }
    }

    /**
     * Advances the paused clock by millis, running every task and frame that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View bar() {
        return activity.findViewById(R.id.search_browser_progress);
    }

    private int progress() {
        return ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress();
    }

    @Test
    public void titleShowsAndItsBackClosesThePage() throws IOException {
        open(url(serve(0), "/a"));
        TextView title = activity.findViewById(R.id.title_back);
        assertEquals("Terms", title.getText().toString());

        title.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageLoadsWhileTheBarCrawlsThenTheBarCompletesAndHides() throws IOException {
        String page = url(serve(0), "/a");
        open(page);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        idle(500);
        assertEquals(View.VISIBLE, bar().getVisibility());
        // After 500 ms the bar has crawled but stays under 80 while the page is unfinished.
        assertTrue(progress() > 0 && progress() < 80);

        load(page);
        assertEquals(List.of("/a"), served);
        // Once the page finishes, 1250 ms lifts the bar above 90 while it is still visible; 500 ms
        // more hides it.
        idle(1250);
        assertEquals(View.VISIBLE, bar().getVisibility());
        assertTrue(progress() > 90);
        idle(500);
        assertEquals(View.GONE, bar().getVisibility());
    }

    @Test
    public void unreachablePageShowsTheErrorPageAndRetryLoadsIt() throws IOException {
        int port;
        // Opening and closing a ServerSocket yields a port with no listener, so the first fetch is
        // refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String page = url(port, "/a");
        open(page);
        load(page);
        View errorPage = activity.findViewById(R.id.search_webview_error_page);
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.GONE, bar().getVisibility());

        // A server is bound on that same port, so the retry can succeed.
        serve(port);
        activity.findViewById(R.id.refresh_button).performClick();
        assertEquals(View.GONE, errorPage.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.VISIBLE, bar().getVisibility());
        // Retry reloads the WebView once rather than loading the URL afresh.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        load(page);
        // Only the fetch after the retry reached the server; the first attempt was refused.
        assertEquals(List.of("/a"), served);
        assertEquals(View.GONE, errorPage.getVisibility());
    }

    @Test
    public void backWalksThePageHistoryThenCloses() throws IOException {
        int port = serve(0);
        open(url(port, "/a"));
        // History is now /a then /b: the first back returns to /a, and the second, with no history
        // left, finishes the activity.
        load(url(port, "/a"));
        load(url(port, "/b"));

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(url(port, "/a"), webView.getUrl());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeClosesThePageWhileItLives() throws IOException {
        open(url(serve(0), "/a"));
        // This is the broadcast the system sends when the home key closes system dialogs.
        Intent home = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        activity.sendBroadcast(home);
        idle(100);
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        // After destroy no receiver matches the broadcast, so the activity unregistered it.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(home));
    }

    @Test
    public void downloadLinkIsHandedToTheSystem() throws IOException {
        int port = serve(0);
        String file = url(port, "/theme.zip");
        open(url(port, "/a"));
        // The download listener passes the file URL to the system as an ACTION_VIEW intent instead
        // of loading it in the page.
        shadowOf(webView).getDownloadListener()
                .onDownloadStart(file, "agent", "attachment", "application/zip", 10);

        Intent handed = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handed.getAction());
        assertEquals(Uri.parse(file), handed.getData());
    }
}
