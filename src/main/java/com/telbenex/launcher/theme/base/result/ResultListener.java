package com.telbenex.launcher.theme.base.result;

/**
 * Callbacks named for loading further results and for retrying after a failed load.
 */
public interface ResultListener {

    void onLoadMore();

    void onRetry();
}
