/*
 * Click handler for the apply button of a BottomStyleDialog: it asks the theme detail screen to
 * open its launcher link, passing whether the theme should be applied automatically, then closes
 * the dialog.
 */
package com.telbenex.launcher.theme.base;

import android.view.View;

import com.telbenex.launcher.theme.base.view.BottomStyleDialog;

class ApplyClickListener implements View.OnClickListener {

    final ThemeDetailActivity owner;
    final boolean autoApply;
    final BottomStyleDialog dialog;

    ApplyClickListener(ThemeDetailActivity owner, boolean autoApply, BottomStyleDialog dialog) {
        this.owner = owner;
        this.autoApply = autoApply;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.openLauncherLink(owner,
                ThemeDetailActivity.getLauncherLink(owner), autoApply);
        dialog.dismiss();
    }

}
