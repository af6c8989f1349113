package com.telbenex.base.util;

import android.content.pm.PackageManager;

public class PackageUtils {
    /**
     * True when the package manager knows the package.
     */
    public static boolean isInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
