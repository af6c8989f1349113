/*
 * Handles the answer to the download prompt for a VAST click-through. Declining does nothing.
 * Accepting copies the ad's title and description onto the ad info, then hands its package URL to
 * ClickHandler as a vast_click.
 */
package com.cmcm.picks.internal.vastvideo;

import com.cmcm.picks.click.ClickHandler;
import com.cmcm.picks.internal.AdContext;
import com.cmcm.utils.AdEventCallback;

class ClickThroughCallback implements AdEventCallback {
    final VastController controller;
    final AdContext target;

    ClickThroughCallback(VastController mediaPlayerController, AdContext activity) {
        this.controller = mediaPlayerController;
        this.target = activity;
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
        controller.adInfo.setTitle(controller.vastAd.getAdTitle());
        controller.adInfo.setDesc(controller.vastAd.getDescription());
        ClickHandler.handleClick(target,
                controller.adInfo.getPkgUrl(), controller.adInfo, "", null,
                "vast_click");
    }
}
