package com.telbenex.launcher.theme.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telbenex.base.util.ThemeStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemeFileUtilsTest {
    private static final byte[] APK = new byte[20000];
    private HttpServer server;
    private String base;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/launcher.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Records what downloadTheme tells its callback. */
    private static class Recorder implements ProgressCallback {
        final List<Float> progress = new ArrayList<>();
        boolean started;
        boolean prepared;

        public void onStart() { started = true; }
        public void onProgress(float p) { progress.add(p); }
        public void onPrepareInstall() { prepared = true; }
        public boolean isCancelled() { return false; }
    }

    @Test
    public void downloadWritesTheFileAndRunsProgressToTheEnd() throws Exception {
        Recorder recorder = new Recorder();
        ThemeFileUtils.downloadTheme(app, base + "/launcher.apk", recorder);

        File file = new File(ThemeStorage.getDirectory(app, ThemeStorage.getDirectoryType()),
                ThemeStorage.getDownloadFileName());
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
        assertTrue(recorder.started && recorder.prepared);
        assertEquals(95f, recorder.progress.get(recorder.progress.size() - 2), 0.01f);
        assertEquals(100f, recorder.progress.get(recorder.progress.size() - 1), 0.01f);
    }

    @Test
    public void serverErrorToastsRetryAndPreparesNoInstall() {
        Recorder recorder = new Recorder();
        ThemeFileUtils.downloadTheme(app, base + "/missing.apk", recorder);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.launcher_failed_retry_notification),
                ShadowToast.getTextOfLatestToast());
        assertFalse(recorder.prepared);
        assertTrue(recorder.progress.isEmpty());
    }
}
