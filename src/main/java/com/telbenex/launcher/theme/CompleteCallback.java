/*
 * One-method callback that runs when the progress view's loading sequence is done.
 */
package com.telbenex.launcher.theme;

public interface CompleteCallback {
    public void onComplete();
}
