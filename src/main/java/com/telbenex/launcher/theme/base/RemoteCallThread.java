/*
 * Background thread that asks the bound theme controller to apply a theme package, and reports
 * result code 1 to resultHandler if the remote call throws.
 */
package com.telbenex.launcher.theme.base;

import android.os.RemoteException;

import com.telbenex.launcher.theme.ipc.ThemeApplyCallback;

import org.json.JSONException;
import org.json.JSONObject;

class RemoteCallThread extends Thread {

    final ThemeDetailActivity owner;
    final String packageName;
    final ThemeApplyCallback callback;

    RemoteCallThread(ThemeDetailActivity owner, String packageName, ThemeApplyCallback callback) {
        this.owner = owner;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public void run() {
        String themeName;
        // Newer launchers get the package wrapped as JSON, e.g. a.b becomes
        // {"PACKAGE_NAME":"a.b"}; older ones get the bare package name.
        if (owner.isLauncherVersionAtLeast(10800)) {
            JSONObject json = new JSONObject();
            try {
                json.put("PACKAGE_NAME", packageName);
            } catch (JSONException e) {
            }
            // If put failed, the object stays empty and "{}" is sent.
            themeName = json.toString();
        } else {
            themeName = packageName;
        }

        try {
            owner.themeController.apply(themeName, callback);
        } catch (RemoteException e) {
            owner.resultHandler.sendEmptyMessage(1);
        }
    }

}
