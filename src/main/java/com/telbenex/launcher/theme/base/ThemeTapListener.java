/*
 * Forwards a tap on a preview image to the detail screen's onPreviewImageClick.
 */
package com.telbenex.launcher.theme.base;

class ThemeTapListener implements ImageClickListener {

    final ThemeDetailActivity owner;

    ThemeTapListener(ThemeDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onTap() {
        owner.onPreviewImageClick();
    }

}
