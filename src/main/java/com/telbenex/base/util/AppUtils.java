package com.telbenex.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Looks up installed packages and this app's resources by name.
 */
public class AppUtils {

    /**
     * The versionCode of an installed package, or -1 when it is not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * The id of this app's resource of that name and type, or 0 when there is none.
     */
    public static int getResourceId(Context context, String name, String defType) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}
