/*
 * Completion callback that finishes the theme activity and then removes every child of the
 * container layout that held the progress view.
 */
package com.telbenex.launcher.theme;

import android.widget.FrameLayout;

class ActivityFinishListener implements CompleteCallback {

        final ThemeActivity activity;
        final FrameLayout layout;

        ActivityFinishListener(ThemeActivity activity, FrameLayout layout){
            this.activity = activity;
            this.layout = layout;
        }

        @Override
        public void onComplete() {
            activity.finishActivity();
            layout.removeAllViews();
        }
    }
