/*
 * Click listener for the error page's refresh button that reloads the page through retryLoad.
 */
package com.telbenex.launcher.theme.base;

import android.view.View;

class RefreshButtonListener implements View.OnClickListener {

    final CommonWebActivity activity;

    RefreshButtonListener(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retryLoad();
    }

}
