package com.telbenex.launcher.theme;

import android.app.Application;

import com.telbenex.launcher.cmbase.utils.PrivacyUtils;
import com.telbenex.launcher.theme.ad.AdManager;
import com.telbenex.launcher.theme.base.report.ReportManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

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

    /** Sets a field that the app keeps private; a null target for a static one. */
    public static void setField(Class<?> owner, Object target, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
