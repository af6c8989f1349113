package com.telbenex.base.util;

import android.content.Context;

import java.io.File;

/**
 * The launcher download's folder and file names: the download goes to the temp name and is renamed
 * to the apk name once complete.
 */
public class ThemeStorage {

    private static File directory;

    /** The app's external files folder of that type; prepare() creates the last one asked for. */
    public static File getDirectory(Context context, String type) {
        directory = context.getExternalFilesDir(type);
        return directory;
    }

    public static String getDirectoryType() {
        return "download";
    }

    public static void prepare() {
        directory.mkdirs();
    }

    public static String getDownloadFileName() {
        return "launcher.apk.tmp";
    }

    public static String getApkFileName() {
        return "launcher.apk";
    }
}
