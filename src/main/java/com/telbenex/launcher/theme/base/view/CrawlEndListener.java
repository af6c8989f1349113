/*
 * Listens to KProgressBar's crawl. At its end the bar holds at the crawl's end value until the
 * finish step runs it on, so nothing more is done here; crawlAnimator stays set until
 * cancelAnimations clears it.
 */
package com.telbenex.launcher.theme.base.view;

import android.animation.AnimatorListenerAdapter;

class CrawlEndListener extends AnimatorListenerAdapter {

    CrawlEndListener(KProgressBar kProgressBar) {
    }
}
