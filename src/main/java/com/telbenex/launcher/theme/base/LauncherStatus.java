package com.telbenex.launcher.theme.base;

/**
 * Whether com.telbenex.launcher is on the device; the header's launcher button reads "download" or
 * "apply" by it.
 */
public enum LauncherStatus {
    UnInstall,
    Installed
}
