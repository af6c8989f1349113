// Stands in for the launcher app's (com.telbenex.launcher) theme service: the binder it hands to a
// bindService for com.telbenex.launcher.theme.core.IThemeApplyController.
package com.telbenex.launcher.theme.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.telbenex.launcher.theme.ipc.ThemeApplyCallback;
import com.telbenex.launcher.theme.ipc.ThemeApplyControllerStub;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a theme by its package name: a launcher from versionCode 10800 on reads the name from
 * the JSON {"PACKAGE_NAME":...}, an older one takes it plain. The callback hears 0 when that
 * package is installed (it becomes the current theme), else 1.
 */
public class ThemeApplyService extends ThemeApplyControllerStub {

    public static final String LAUNCHER_PACKAGE = "com.telbenex.launcher";

    private final Context context;
    private String currentTheme;

    public ThemeApplyService(Context context) {
        this.context = context;
    }

    @Override
    public void apply(String themeName, ThemeApplyCallback callback) throws RemoteException {
        PackageManager pm = context.getPackageManager();
        int result = 1;
        try {
            String packageName = themeName;
            if (pm.getPackageInfo(LAUNCHER_PACKAGE, 0).versionCode >= 10800) {
                packageName = new JSONObject(themeName).getString("PACKAGE_NAME");
            }
            pm.getPackageInfo(packageName, 0);
            currentTheme = packageName;
            result = 0;
        } catch (PackageManager.NameNotFoundException | JSONException e) {
        }
        callback.onApplyResult(result);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public String getCurrentTheme() {
        return currentTheme;
    }
}
