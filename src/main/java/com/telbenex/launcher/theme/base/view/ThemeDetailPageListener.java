/*
 * Page-change callbacks for ThemeDetail: onPageSelected moves the page indicator to the selected
 * position, and onPageScrollStateChanged sends one report per drag.
 */
package com.telbenex.launcher.theme.base.view;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.telbenex.launcher.theme.base.report.ReportManager;

class ThemeDetailPageListener implements OnPageChangeListener {

    final ThemeDetail detail;

    ThemeDetailPageListener(ThemeDetail theme) {
        detail = theme;
    }

    /**
     * Scroll offsets are ignored.
     */
    @Override
    public void onPageScrolled(int position,
            float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        detail.pageIndicator.setActiveMarker(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // inletReported is set after reporting and cleared only when the state returns to idle,
            // so repeated drag states within one gesture report once.
            if (!detail.inletReported) {
                ReportManager.report(false, "beautify_theme_detail", "click", "13",
                        "inlet", "2");
                detail.inletReported = true;
            }
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            detail.inletReported = false;
        }
    }
}
