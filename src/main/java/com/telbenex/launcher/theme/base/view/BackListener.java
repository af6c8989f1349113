package com.telbenex.launcher.theme.base.view;

/**
 * Told by KTitle when its back title is tapped.
 */
public interface BackListener {

    void onBack();
}
