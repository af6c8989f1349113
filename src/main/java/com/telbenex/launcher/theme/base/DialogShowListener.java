/*
 * On-show listener that records through DialogUtils that the activity's dialog is now showing,
 * using the activity's dialog field rather than the argument.
 */
package com.telbenex.launcher.theme.base;

import android.content.DialogInterface;

import com.telbenex.base.util.DialogUtils;

class DialogShowListener implements DialogInterface.OnShowListener {

    final DataCollectionActivity activity;

    DialogShowListener(DataCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        DialogUtils.setShowing(activity.dialog,
                true);
    }

}
