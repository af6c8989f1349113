/*
 * On the first touch, expands the badge's label; on a touch while expanded, opens clickUrl through
 * AdLogger with clickTag, unless the URL is null or empty.
 */
package com.facebook.ads.internal.video.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ads.internal.browser.AdLogger;

class AdChoicesTouchListener implements View.OnTouchListener {
    final AdChoicesLayout owner;

    AdChoicesTouchListener(AdChoicesLayout owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        // Only ACTION_DOWN is handled and consumed; every other action returns false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.owner.expanded) {
                if (!TextUtils.isEmpty(this.owner.clickUrl)) {
                    AdLogger.openUrl(this.owner.getContext(), Uri.parse(this.owner.clickUrl), this.owner.clickTag);
                }
            } else {
                this.owner.expand();
            }
            handled = true;
        }
        return handled;
    }
}
