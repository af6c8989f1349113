/*
 * Adapts an InMobi native ad to NativeAdBase. loadAd reads account_id and placement_id from the
 * "data" JSON, initializes the InMobi SDK and starts a load whose events go to an InMobiAdListener
 * that holds this adapter. Binding, unbinding and clicks only reach the InMobi ad while isBound()
 * holds, that is, an ad object exists and ready is set. onDestroy releases the view, the ad and the
 * listener, and most creative getters return fixed empty values.
 */
package com.facebook.ads.internal.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.ads.internal.browser.bh;
import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Native ad adapter backed by the InMobi ad network.
 */
public class InMobiNativeAdapter extends NativeAdBase implements NativeAdProvider {

    /**
     * Set on the success path of loadAd or by setListener, and cleared by onDestroy.
     */
    private NativeAdListener listener;

    /** Used to render the ad. */
    private String title;
    private String adUrl;
    private com.facebook.ads.NativeAdBase.Image adImage;
    private com.facebook.ads.NativeAdBase.Image adIcon;

    private InMobiNative nativeAd;
    private boolean ready;
    private View view;

    @Override
    public List getImages() {
        return null;
    }

    @Override
    public String getAdTypeName() {
        return "Ad";
    }

    @Override
    public void unregisterView() {
        if (isBound()) {
            InMobiNative.unbind(view);
        }
        view = null;
    }

    @Override
    public boolean isExpired() {
        return false;
    }


    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public com.facebook.ads.internal.l.aa getErrorCode() {
        return com.facebook.ads.internal.l.aa.UNKNOWN;
    }

    /**
     * unregisterView must run before nativeAd is nulled, because isBound() needs nativeAd and
     * would otherwise skip the unbind.
     */
    @Override
    public void onDestroy() {
        unregisterView();
        nativeAd = null;
        listener = null;
    }

    @Override
    public boolean isBound() {
        return nativeAd != null && ready;
    }

    @Override
    public void setAdPosition(int pos) {}

    @Override
    public void loadAd(
            final Context context,
            final NativeAdListener listener,
            com.facebook.ads.internal.g.i options,
            Map placementContext) {

        com.facebook.ads.internal.l.an.ٴˊ(context, bh.ٴˊ(getAdNetwork()) + " Loading");

        // placementContext must hold a JSONObject under "data"; otherwise the cast or the
        // optString call throws before any listener is called.
        JSONObject data = (JSONObject)placementContext.get("data");
        String account = data.optString("account_id");
        long placement = data.optLong("placement_id");

        // optString yields an empty string for a missing account_id, and optLong 0 for a missing
        // placement_id; either is reported through onAdError with MEDIATION_ERROR before any SDK call.
        if (TextUtils.isEmpty(account) || placement == 0) {
            listener.onAdError(this, com.facebook.ads.AdError.MEDIATION_ERROR);
        } else {
            // The listener is kept only when a load actually starts; the SDK is initialized with
            // the account before the ad object is made.
            this.listener = listener;
            // Call into InMobi sdk to fetch next ad
            InMobiSdk.init(context, account);
            InMobiAdListener inListener = new InMobiAdListener(this, context);
            nativeAd = new InMobiNative(placement, inListener);
            nativeAd.load();
        }
    }

    /**
     * The view is stored even when not bound, but InMobiNative.bind only runs if isBound() holds
     * at this moment.
     */
    @Override
    public void registerView(View view, List clickableViews) {
        this.view = view;
        if (isBound()) {
            InMobiNative.bind(this.view, nativeAd);
        }
    }

    @Override
    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void trackImpression(Map context) {
        // Forwards every call to the listener, with no isBound() check and no check for repeats.
        listener.onAdImpression(this);
    }

    @Override
    public void handleClick(Map context) {
        // When bound, the listener hears of the click first, then InMobi reports it and opens the
        // landing page; an unbound ad ignores clicks.
        if (isBound()) {
            listener.onAdClicked(this);
            nativeAd.reportAdClickAndOpenLandingPage(null);
        }
    }

    @Override
    public int getStarRating() {
        return 0;
    }

    @Override
    public boolean hasCallToAction() {
        return false;
    }

    @Override
    public int getRatingCount() {
        return 0;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public int getReviewCount() {
        return 0;
    }

    /** @return network as specified in the loaded ad */
    @Override
    public o getAdNetwork() {
        return o.INMOBI;
    }

    @Override
    public String getPrivacyUrl() {
        return null;
    }

    @Override
    public String getCtaText() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public com.facebook.ads.NativeAdBase.Image getCoverImage() {
        return adImage;
    }

    @Override
    public com.facebook.ads.NativeAdBase.Image getAdChoicesIcon() {
        return null;
    }

    @Override
    public com.facebook.ads.NativeAdBase.Image getAdIcon() {
        return adIcon;
    }

    @Override
    public String getAdUrl() {
        return adUrl;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }
}
