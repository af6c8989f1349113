/*
 * Page-change listener for the theme preview pager that sends one click report per drag gesture,
 * using the owner's userDragging flag to suppress repeats.
 */
package com.telbenex.launcher.theme.base;

import android.support.v4.view.ViewPager;

import com.telbenex.launcher.theme.base.report.ReportManager;

class PreviewPageListener implements ViewPager.OnPageChangeListener {

    final ThemePreviewLayout owner;

    PreviewPageListener(ThemePreviewLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // A drag, settle and idle sequence gives one report: the flag is set on the first drag and
        // cleared only at idle, while settling leaves it untouched.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (!owner.userDragging) {
                ReportManager.report(false,
                        "beautify_theme_detail", "click",
                        "14", "inlet",
                        "2", "context", "1");
                owner.userDragging = true;
            }
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            owner.userDragging = false;
        }
    }

}
