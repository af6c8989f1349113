/*
 * Package broadcast receiver for the theme detail screen: when the changed package matches one
 * fixed package name, it refreshes the apply view's launcher status, provided the view exists.
 */
package com.telbenex.launcher.theme.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PackageChangeReceiver extends BroadcastReceiver {

    final ThemeDetailActivity owner;

    PackageChangeReceiver(ThemeDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.telbenex.launcher".equals(intent.getData()
                .getSchemeSpecificPart())) {
            if (owner.applyView != null) {
                owner.applyView
                        .setLauncherStatus(owner.getLauncherStatus());
            }
        }
    }

}
