/*
 * Timer task that posts result code 1 to the detail screen's resultHandler when it fires.
 */
package com.telbenex.launcher.theme.base;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {

    final ThemeDetailActivity owner;

    TimeoutTask(ThemeDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.resultHandler.sendEmptyMessage(1);
    }

}
