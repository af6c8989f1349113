/*
 * Deletes theme files and directory trees, downloads a theme into the directory ThemeStorage
 * chooses, and hands a downloaded APK to the system installer. downloadTheme drives an optional
 * callback in a fixed order: onStart first, then either cleanup, a report and onFailed, or
 * onProgress(100) and onPrepareInstall. installApk looks in the same directory but for
 * ThemeStorage.getApkFileName(), not the download file name.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telbenex.base.util.HttpDownloader;
import com.telbenex.base.util.ThemeStorage;
import com.telbenex.launcher.cmbase.utils.ThreadManager;
import com.telbenex.launcher.theme.base.report.ReportManager;

import java.io.File;

public class ThemeFileUtils {
    public static void delete(File f) {
        delete(f, true);
    }
    
    /**
     * Children are always deleted with deleteCurrent true, so passing false empties a directory
     * but keeps it. A path that is neither a file nor a directory, such as one that does not
     * exist, is left alone. The results of File.delete are ignored.
     */
    public static void delete(File f, boolean deleteCurrent) {
        if (f.isFile()) {
            if (deleteCurrent) {
                f.delete();
            }
        } else if (f.isDirectory()) {
            File[] children = f.listFiles();
            // listFiles returns null when the directory cannot be listed, and that case is treated
            // like an empty directory.
            if (children == null || children.length == 0) {
                if (deleteCurrent) {
                    f.delete();
                }
            } else {
                for (File child : children) {
                    delete(child);
                }
                
                if (deleteCurrent) {
                    f.delete();
                }
            }
        }
    }

    /**
     * The callback may be null. onProgress(100) and onPrepareInstall are sent after a successful
     * download unless the callback reports cancellation.
     */
    public static void downloadTheme(Context context, String url, ProgressCallback callback) {

        if (callback != null) {
            callback.onStart();
        }

        File downloadDir = ThemeStorage.getDirectory(context, ThemeStorage.getDirectoryType());
        ThemeStorage.prepare();
        File outputFile = new File(downloadDir, ThemeStorage.getDownloadFileName());

        // download
        int downloadResult = HttpDownloader.download(url, outputFile.getAbsolutePath(),
                new ProgressListener(callback));

        // -1 means the download failed. A retry toast is posted to the UI thread, any partial
        // file is removed and the callback offers the download again.
        if (downloadResult == -1) {
            ThreadManager.post(ThreadManager.THREAD_UI, new RetryToastRunnable(context));

            if (outputFile != null && outputFile.exists()) {
                ThemeFileUtils.delete(outputFile);
            }

            // download failed
            ReportManager.report(false, "beautify_theme_detail",
                    "click", "40",
                    "inlet", "2", "context", "1");

            if (callback != null) {
                callback.onFailed();
            }
        } else if (callback != null && !callback.isCancelled()) {
            callback.onProgress(100.0F);
            callback.onPrepareInstall();
        }
    }

    /**
     * Returns true once the APK file exists and the installer activity has been started, not when
     * installation finishes. FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is
     * not an Activity.
     */
    public static boolean installApk(Context context) {

        boolean installed = false;

        File downloadDir = ThemeStorage.getDirectory(context, ThemeStorage.getDirectoryType());
        File outputFile = new File(downloadDir, ThemeStorage.getApkFileName());

        if (outputFile.exists()) {
            installed = true;
            Uri fileUri = Uri.fromFile(outputFile);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        return installed;
    }

}
