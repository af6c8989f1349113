/*
 * Adapts an AdResponse to the AdBase ad model. The constructor copies the response's display
 * fields into the base class and registers itself as the response's action callback. After that,
 * clicks, view registration, impressions and expiry checks go straight to the wrapped response.
 */
package com.cmcm.adsdk.loader;

import android.view.View;

import com.cmcm.adsdk.nativead.AdBase;
import com.cmcm.picks.AdActionCallback;
import com.cmcm.picks.AdResponse;
import com.cmcm.utils.AdLog;

import java.util.Map;

class AdWrapper extends AdBase implements AdActionCallback {

    protected final AdResponse ad;

    public AdWrapper(AdResponse ad) {
        this.ad = ad;
        // A null response skips binding and leaves every field at its default, and any method that
        // calls through ad would then throw NullPointerException.
        if (this.ad != null) {
            bindAd(ad);
        }
    }

    void bindAd(AdResponse ad) {
        // The picture list is copied only for these two error codes; for any other code it keeps
        // its inherited value.
        if (ad.getErrorCode()==70003||ad.getErrorCode()==70002) {
            AdLog.d("CMCMADSDK", "70003|70002 pic size=" + ad.getPicList().size());
            setPicList(ad.getPicList());
        }
        setTitle(ad.getTitle());
        setDescription(ad.getDescription());
        setIconUrl(ad.getIconUrl());
        setCoverUrl(ad.getCoverUrl());
        setRating(ad.getRating());
        setCallToAction(ad.getCallToAction());
        setImageUrl(ad.getCoverUrl());
        // Ad type 8 marks a video, and choice is true only when the value is exactly 1.
        setVideo(ad.getAdType() == 8);
        setChoice(ad.getChoice() == 1);
        setAutoPlay(ad.isAutoPlay());
        setExtras(ad.getExtras());
        ad.setActionCallback(this);
    }

    @Override
    public String getSdkTag() {
        return "cm";
    }

    public boolean onClick(View view) {
        ad.onClick(view);
        return true;
    }

    @Override
    public boolean registerView(View container, Map binders) {
        ad.registerView(container, binders);
        return true;
    }

    @Override
    public boolean isAvailable() {
        // The ad stays available until the wrapped response reports itself expired.
        return !ad.isExpired();
    }

    @Override
    public Object getAdObject() {
        return ad;
    }

    @Override
    public void release() {
        if (adView != null)
            adView.destroy();

    }

    @Override
    public void register() {
        attachWrapper(this);
    }

    @Override
    public boolean isVideo() {
        return ad.isVideoAd();
    }

    @Override
    public void recordImpression() {
        ad.reportImpression();
    }

}
