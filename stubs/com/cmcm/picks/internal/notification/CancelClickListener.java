// Written in place of the CM "picks" SDK's cancel listener of its download dialog, which the tree
// lacks: like DownloadClickListener without the download, the tap closes the dialog.
package com.cmcm.picks.internal.notification;

import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final Dialog dialog;

    CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
