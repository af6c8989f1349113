package com.telbenex.launcher.theme.base;

import android.view.View;

import com.telbenex.launcher.theme.base.view.BottomStyleDialog;

class ApplyClickListener implements View.OnClickListener {

    final ThemeDetailActivity owner;
    final boolean confirm;
    final BottomStyleDialog dialog;

    ApplyClickListener(ThemeDetailActivity owner, boolean confirm, BottomStyleDialog dialog) {
        this.owner = owner;
        this.confirm = confirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.openLauncherLink(owner,
                ThemeDetailActivity.getLauncherLink(owner), confirm);
        dialog.dismiss();
    }

}
