/*
 * Contract for an object that can close every open activity of the app.
 */
package com.telbenex.launcher.theme.base;

public interface ActionCallback {
    void finishAllActivities();
}
