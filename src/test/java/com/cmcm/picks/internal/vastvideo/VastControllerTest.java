/*
 * Each test starts a local server that records the path of every request, and every TrackingEvent
 * gets one url named after the event, so hits lists the pinged events in arrival order. Pings land
 * from other threads, so hits is synchronized and awaitHits polls until enough have arrived. The
 * server is stopped after each test.
 */
package com.cmcm.picks.internal.vastvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** VAST tracking pings reach a local server as the player drives the controller. */
@RunWith(RobolectricTestRunner.class)
public class VastControllerTest {
    /**
     * Synchronized because the server's handler thread adds while the test thread reads.
     */
    private final List<String> hits = Collections.synchronizedList(new ArrayList<>());
    private final VastController controller = new VastController();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path minus its leading slash is the event's name, as the urls are built in
            // setUp.
            hits.add(exchange.getRequestURI().getPath().substring(1));
            // A 204 with length -1 sends an empty reply.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        controller.vastAd = new VastModel();
        for (TrackingEvent event : TrackingEvent.values()) {
            // One url per event, whose path is the event's name.
            controller.vastAd.getReportEventUrls().put(event, Collections.singletonList(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/" + event));
        }
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Waits at most 250 × 20 ms, about 5 s, and returns without failing; the assertion that
     * follows catches a short count.
     */
    private void awaitHits(int count) throws InterruptedException {
        for (int i = 0; i < 250 && hits.size() < count; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void playCompletePingsEachQuartileOnceInOrder() throws Exception {
        // The player's completion (FullScreenCompletionListener), then a late progress tick and a pause.
        controller.updatePlaying(true, 20000, true);
        // A progress tick after completion sends no second MIDPOINT.
        controller.trackProgressEvent(TrackingEvent.MIDPOINT, 20000, 11000);
        controller.trackProgressEvent(TrackingEvent.PAUSE, 20000, 20000);
        // Eight is the length of the expected list, so the assertion does not run before the last
        // ping lands.
        awaitHits(8);
        assertEquals(Arrays.asList("CREATE_VIEW", "START", "IMPRESSION", "FIRSTQUARTILE", "MIDPOINT",
                "THIRDQUARTILE", "PLAY_COMPLETE", "PAUSE"), hits);
    }

    @Test
    public void fullScreenLearnMorePingsTheClickAndCloses() throws Exception {
        // The controller reaches the activity through a static field, so it is set before the
        // activity is built.
        FullScreenVideoActivity.controller = controller;
        ActivityController<FullScreenVideoActivity> screen =
                Robolectric.buildActivity(FullScreenVideoActivity.class).setup();
        screen.get().findViewById(com.cmcm.adsdk.R.id.learn_more).performClick();
        assertTrue(screen.get().isFinishing());
        // The screen is already finishing, but the click ping arrives later, so the test waits for
        // it.
        awaitHits(1);
        assertEquals(Collections.singletonList("CLICK_TRACKING"), hits);
    }
}
