/*
 * Handler that turns theme apply result codes into screen changes, clearing isApplying first for
 * every message. Code 0 means success and opens the result screen, 1 means failure and shows a
 * toast, and 2 resets the apply view and shows the launcher dialog; any other code only clears
 * isApplying.
 */
package com.telbenex.launcher.theme.base;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import com.telbenex.launcher.theme.base.report.ReportManager;
import com.telbenex.launcher.theme.base.result.ThemeResultActivity;

class ThemeMessageHandler extends Handler {

    final ThemeDetailActivity owner;

    ThemeMessageHandler(ThemeDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(android.os.Message msg) {
        owner.isApplying = false;
        switch (msg.what) {
            case 0:
                if (owner.applyView != null) {
                    owner.applyView.onApplySuccess();
                }
                ReportManager.report(false,
                        "beautify_theme_set", "result",
                        "0",
                        "inlet", "2",
                        "context", "1");

                Intent intent = new Intent(owner,
                        ThemeResultActivity.class);
                intent.putExtra("intent_theme_icon", owner.getThemeIcon());
                owner.startActivity(intent);
                // The detail screen finishes after starting the result screen, so back from there
                // does not return here.
                owner.finish();
                break;
            case 1:
                if (owner.applyView != null) {
                    owner.applyView.resetApplyState();
                }
                ReportManager.report(false,
                        "beautify_theme_set", "result",
                        "1", "inlet",
                        "2", "context",
                        "1");
                Toast.makeText(owner, R.string.theme_changing_fail, Toast.LENGTH_LONG).show();
                break;
            case 2:
                if (owner.applyView != null) {
                    owner.applyView.resetApplyState();
                }
                // The dialog argument is true exactly when the launcher is not installed.
                owner.showLauncherDialog(owner.getLauncherStatus() == LauncherStatus.UnInstall);
                break;
        }
    }

}
