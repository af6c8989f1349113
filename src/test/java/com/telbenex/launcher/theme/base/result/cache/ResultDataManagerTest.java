/*
 * Exercises ResultDataManager's cache and paging against a local FeedServer on the port of the
 * app's feed URL, with the singleton cleared before each request sequence. Every callback is
 * appended to told, with each access synchronized on that list, and tests wait for a count and
 * then read entries by index. startFeed, freshManager and await are static and shared with
 * ThemeResultActivityTest. The tests cover memory, disk and network in turn for LoadCache, an
 * expired entry being refreshed, LoadMore paging, a failed Refresh with nothing cached, and
 * ImageCacheManager's byte budget.
 */
package com.telbenex.launcher.theme.base.result.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.telbenex.launcher.theme.FreshProcess;
import com.telbenex.launcher.theme.base.R;
import com.telbenex.launcher.theme.base.result.ThemeItem;

import feedserver.FeedServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ResultDataManagerTest {
    private FeedServer server;
    /** What the callback was told, in order: "ok" with the data, or "error" with the error type. */
    private final List<Object> told = new ArrayList<>();
    /**
     * Errors are stored as the string "error" and the type, and successes as the CachedData
     * itself, so data() on an error entry fails its cast.
     */
    private final ResultCallback<CachedData> callback = new ResultCallback<CachedData>() {
        @Override
        public void onError(JSONObject params, int errorType, CachedData data) {
            synchronized (told) { told.add("error " + errorType); }
        }

        @Override
        public void onSuccess(JSONObject params, CachedData data) {
            synchronized (told) { told.add(data); }
        }
    };

    /** Starts the feed stand-in on the port of the app's feed URL setting. */
    public static FeedServer startFeed() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.theme_result_feed_url);
        // Uri.getPort gives -1 when the URL has no explicit port, so the setting has to name one.
        return FeedServer.start(Uri.parse(url).getPort());
    }

    /** Forgets the manager, as a new process would. */
    public static ResultDataManager freshManager() throws Exception {
        // Clears the static instance field so getInstance builds a new manager with an empty
        // memory map.
        FreshProcess.setField(ResultDataManager.class, null, "instance", null);
        return ResultDataManager.getInstance();
    }

    /** Runs the main looper (where Volley delivers, and frames are laid out) until the condition holds. */
    public static void await(BooleanSupplier condition) throws Exception {
        // Up to 500 rounds of 20 ms looper time and a 20 ms real sleep, about ten seconds, before
        // the assert fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void awaitTold(int count) throws Exception {
        await(() -> { synchronized (told) { return told.size() >= count; } });
    }

    private CachedData data(int index) {
        synchronized (told) { return (CachedData) told.get(index); }
    }

    @Before
    public void setUp() throws Exception {
        server = startFeed();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadCacheTakesMemoryThenDiskThenNetwork() throws Exception {
        freshManager().requestData("DATA_HOT", callback, RequestType.LoadCache, null);
        awaitTold(1);
        // The first page holds 18 themes, and its URL asks for page 1 with a limit of 18.
        assertEquals(18, data(0).getItems().size());
        assertTrue(data(0).getUrl().endsWith("page=1&limit=18"));
        ThemeItem first = (ThemeItem) data(0).getItems().get(0);
        assertTrue(first.getTitle().matches("http://127.0.0.1:\\d+/images/theme1.png"));
        assertEquals(247, first.getInstallCount());
        // Waits until the page is in the disk cache, so stopping the server below leaves the disk
        // layer to answer.
        await(() -> DataCacheManager.getInstance().get("DATA_HOT") != null);

        server.stop();
        // With the server down and a new manager, the second answer can only come from the disk
        // cache.
        freshManager().requestData("DATA_HOT", callback, RequestType.LoadCache, null);
        awaitTold(2);
        assertEquals(18, data(1).getItems().size());
        ResultDataManager.getInstance().requestData("DATA_HOT", callback, RequestType.LoadCache, null);
        // The same manager answers from memory before returning, so the third callback is already
        // recorded without any wait.
        assertEquals(3, told.size());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Still three after a pause and idle, so the memory hit sends no network request that
        // calls back later.
        assertEquals(3, told.size());
    }

    @Test
    public void expiredEntryIsShownThenRefreshed() throws Exception {
        StickyCachedData stale = new StickyCachedData();
        stale.getItems().add(new ThemeItem());
        // A timestamp 31 minutes back makes the entry expired, yet it is reported first with its
        // one item, then the 18 from the network.
        stale.setTimestamp(System.currentTimeMillis() - 31 * 60 * 1000);
        DataCacheManager.getInstance().put("DATA_HOT", stale);

        freshManager().requestData("DATA_HOT", callback, RequestType.LoadCache, null);
        awaitTold(2);
        assertEquals(1, data(0).getItems().size());
        assertEquals(18, data(1).getItems().size());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndEndsTheMorePages() throws Exception {
        ResultDataManager manager = freshManager();
        manager.requestData("DATA_HOT", callback, RequestType.LoadCache, null);
        awaitTold(1);
        // The first page is marked finished; the LoadMore page is page 2 with 6 items and not
        // finished.
        assertTrue(data(0).getFinished());
        manager.requestData("DATA_HOT", callback, RequestType.LoadMore, null);
        awaitTold(2);
        assertEquals(6, data(1).getItems().size());
        assertEquals(2, data(1).getPage());
        assertFalse(data(1).getFinished());
        // The stored entry holds both pages: 18 and 6 make 24.
        assertEquals(24, ((CachedData) manager.dataMap.get("DATA_HOT")).getItems().size());
    }

    @Test
    public void theImageCacheKeepsAMegabyteOfBitmaps() {
        ImageCacheManager images = ImageCacheManager.getInstance();
        images.clearCache();
        // 256 x 256 ARGB is a quarter of the budget, so a fifth pushes out the first.
        for (int i = 0; i < 5; i++) {
            images.putBitmap("image" + i, android.graphics.Bitmap.createBitmap(256, 256,
                    android.graphics.Bitmap.Config.ARGB_8888));
        }
        // Bitmaps are evicted oldest first once the budget is over.
        assertEquals(null, images.getBitmap("image0"));
        assertTrue(images.getBitmap("image4") != null);
    }

    @Test
    public void failedRefreshWithNothingCachedFallsBackToCreatedData() throws Exception {
        // The server is down and nothing is cached, so the Refresh fails.
        server.stop();
        freshManager().requestData("DATA_HOT", callback, RequestType.Refresh, null);
        awaitTold(2);
        assertEquals("error 0", told.get(0));
        // The error callback comes first with type 0, then a success with an empty
        // StickyCachedData.
        assertTrue(data(1) instanceof StickyCachedData);
        assertTrue(data(1).getItems().isEmpty());
    }
}
