package com.telbenex.launcher.theme;

import android.app.Application;
import android.content.Context;

import com.cm.kinfoc.InfocClient;
import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.report.ReportManager;
import com.telbenex.launcher.theme.base.result.cache.ResultDataManagerTest;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * Robolectric keeps static state from test to test: start() clears what a new process would not
 * have (the report manager, the EU decision, the loaded ads) and runs the app's start again.
 */
public final class FreshProcess {

    public static Application start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        setField(ReportManager.class, null, "sInstance", null);
        setField(PrivacyUtils.class, null, "europeanUnion", null);
        setField(AdManager.class, AdManager.INSTANCE, "firstAd", null);
        setField(AdManager.class, AdManager.INSTANCE, "secondAd", null);
        app.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) app);
        app.onCreate();
        return app;
    }

    /** The report lines once there are that many, or after 5 s those there are ("" without any). */
    public static String awaitReports(Context context, int lines) throws Exception {
        File reports = new File(context.getFilesDir(), InfocClient.REPORT_FILE);
        for (int i = 0; i < 100; i++) {
            if (reports.exists() && Files.readAllLines(reports.toPath()).size() >= lines) {
                break;
            }
            Thread.sleep(50);
        }
        return reports.exists() ? String.join("\n", Files.readAllLines(reports.toPath())) : "";
    }

    /** The report lines once they contain part; the main looper runs meanwhile. */
    public static String awaitReport(Context context, String part) throws Exception {
        String[] text = {""};
        ResultDataManagerTest.await(() -> {
            try {
                text[0] = awaitReports(context, 0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return text[0].contains(part);
        });
        return text[0];
    }

    /** Sets a field that the app keeps private; a null target for a static one. */
    public static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
