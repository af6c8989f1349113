/*
 * Ad outcome listener set on ThemeController. When an ad is ready, it finishes the activity and
 * clears the container after a 300 ms delay. On an ad error, it does both at once.
 */
package com.telbenex.launcher.theme;

import android.widget.FrameLayout;

import com.telbenex.launcher.theme.ad.AdCallback;

class ControllerListener implements AdCallback{
    final ThemeActivity activity;
    final FrameLayout layout;

    ControllerListener(ThemeActivity activity, FrameLayout layout){
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdReady() {
        layout.postDelayed(new RemoveViewsTask(this), 300);
    }

    @Override
    public void onAdError() {
        activity.finishActivity();
        layout.removeAllViews();
    }
}
