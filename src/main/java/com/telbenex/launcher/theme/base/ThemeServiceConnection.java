/*
 * Binds the detail screen to the theme controller service: on connect it stores the controller,
 * reads the current theme and runs an apply that was requested before the connection existed.
 */
package com.telbenex.launcher.theme.base;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telbenex.launcher.theme.ipc.ThemeApplyControllerStub;

class ThemeServiceConnection implements ServiceConnection {

    final ThemeDetailActivity owner;
    private boolean startPending;

    ThemeServiceConnection(ThemeDetailActivity owner) {
        this.owner = owner;
        startPending = false;
    }

    /**
     * Call before the binding completes to have onServiceConnected start applyTheme once.
     */
    public void setStartPending() {
        startPending = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        owner.themeController = null;
    }

    @Override
    public void onServiceConnected(ComponentName name,
            IBinder service) {
        owner.themeController = ThemeApplyControllerStub
                .asInterface(service);

        // A failure reading the current theme is ignored, leaving currentTheme as it was.
        try {
            owner.currentTheme = owner.themeController
                    .getCurrentTheme();
        } catch (Exception e) {
        }

        if (startPending) {
            owner.applyTheme();
            startPending = false;
        }
    }

}
