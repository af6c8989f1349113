package com.telbenex.launcher.theme.base;

import android.app.Activity;

import com.telbenex.base.util.AppUtils;

/**
 * The theme screen's apply side. BaseThemeActivity extends it with the header, the loading phase
 * and consent, and ThemeActivity is the screen itself. The apply, download and preview helpers of
 * this package (ThemeServiceConnection, RemoteCallThread, ThemeMessageHandler, ApplyClickListener,
 * BackKeyListener, PackageChangeReceiver, ...) name this class as their owner.
 */
public abstract class ThemeDetailActivity extends Activity {

    static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";

    public boolean isLauncherInstalled() {
        return AppUtils.getVersionCode(this, LAUNCHER_PACKAGE) != -1;
    }

    /** The package of the theme to apply. */
    protected abstract String getAppPackageName();

    /** The theme's icon, shown by the privacy dialog and the result screen. */
    protected abstract int getIconResId();
}
