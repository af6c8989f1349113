/*
 * Holds a pair of drawable resource ids, one for the current page marker and one for the others;
 * the no-argument constructor uses the built-in pair, and the other takes ids from the caller.
 */
package com.telbenex.launcher.theme.base.view;

import com.telbenex.launcher.theme.base.R;

public class PageIndicatorStyle {
    int currentResId;
    int defaultResId;

    public PageIndicatorStyle() {
        currentResId = R.drawable.ic_pageindicator_current;
        defaultResId = R.drawable.ic_pageindicator_default;
    }

    public PageIndicatorStyle(int current, int defaulted) {
        currentResId = current;
        defaultResId = defaulted;
    }
}
