/*
 * Remote apply-result callback that cancels the activity's apply timer, if one exists, and posts
 * the result code as an empty message to resultHandler.
 */
package com.telbenex.launcher.theme.base;

import com.telbenex.launcher.theme.ipc.ThemeApplyCallbackStub;

class ProgressHandler extends ThemeApplyCallbackStub {

    final ThemeDetailActivity owner;

    ProgressHandler(ThemeDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onApplyResult(int result) {
        if (owner.applyTimer != null) {
            owner.applyTimer.cancel();
        }
        owner.resultHandler.sendEmptyMessage(result);
    }

}
