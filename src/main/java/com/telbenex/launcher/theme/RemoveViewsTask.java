/*
 * Delayed task posted by ControllerListener.onAdReady; it finishes the activity, then removes
 * every child of the container layout.
 */
package com.telbenex.launcher.theme;

class RemoveViewsTask implements Runnable {
    final ControllerListener listener;

    RemoveViewsTask(ControllerListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finishActivity();
        listener.layout.removeAllViews();
    }
}
