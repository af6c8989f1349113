package com.telbenex.launcher.theme.base.result;

/**
 * Scroll events of the result list: its first drag, and a scroll that shows its last position.
 */
public interface ResultListener {

    void onFirstDrag();

    void onScrolledToEnd();
}
