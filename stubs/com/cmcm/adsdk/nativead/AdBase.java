// Stand-in for the CM ad SDK's base of native ads (an AdEntry): the ad service is not rebuilt here.
// It keeps what the SDK's adapters and wrappers set on it (texts, urls, flags, extras, cache time,
// listeners). It is invalid once unavailable or older than its cache time. A tapped ad tells its
// click callback (onAdClick), a shown ad its interaction listener (onAdImpression). The report
// values that other networks' adapters set (package, report resources, priority, Admob filters,
// properties) are not set by any adapter in the tree: they give 0, false or null (a wrapper keeps
// the priority of the ad it wraps). A base ad has no
// view of its own (a banner has one): it binds no view.
package com.cmcm.adsdk.nativead;

import android.view.View;
import android.webkit.WebView;

import com.cmcm.ads.api.AdCache;
import com.cmcm.ads.api.AdInteractionListener;
import com.cmcm.ads.base.AdEntry;
import com.cmcm.picks.internal.data.AdImage;

import java.util.List;
import java.util.Map;

public abstract class AdBase extends AdEntry {
    /** Lets a click through; fromSdk tells whether the SDK itself made it. */
    public interface ClickGuard {
        boolean isAllowed(boolean fromSdk);
    }

    private final long createTime = System.currentTimeMillis();
    private int priority;
    protected Map extras;
    protected WebView adView;
    protected ClickGuard clickGuard;
    protected AdInteractionListener interactionListener;
    private AdCache callback;
    private AdBase wrapper;
    private List picList;
    private String imageUrl;
    private double rating;
    private boolean video;
    private boolean choice;
    private boolean autoPlay;
    private String info;
    private AdImage adImage;
    private String adTitle;
    private int loadSize;
    private boolean reportEnabled;
    private boolean available = true;
    private boolean ready;
    private long cacheTime;

    protected AdBase() {
        super(null, null);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverImageUrl = coverUrl;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setPicList(List picList) {
        this.picList = picList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isVideo() {
        return video;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Map getExtras() {
        return extras;
    }

    public void setExtras(Map extras) {
        this.extras = extras;
    }

    public AdImage getAdImage() {
        return adImage;
    }

    public void setAdImage(AdImage adImage) {
        this.adImage = adImage;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public int getLoadSize() {
        return loadSize;
    }

    public void setLoadSize(int loadSize) {
        this.loadSize = loadSize;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    @Override
    public boolean isInvalid() {
        return super.isInvalid() || cacheTime > 0 && System.currentTimeMillis() - createTime >= cacheTime;
    }

    public String getSdkTag() {
        return null;
    }

    public String getAdType() {
        return getSdkTag();
    }

    public String getPackageName() {
        return null;
    }

    public String getReportPkgName() {
        return null;
    }

    public String getJuhePosid() {
        return null;
    }

    public int getRcvReportRes() {
        return 0;
    }

    public int getPegReportRes() {
        return 0;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isFilterAdmobInstall() {
        return false;
    }

    public boolean isFilterAdmobContent() {
        return false;
    }

    public String getProperty(int key) {
        return null;
    }

    public boolean isBanner() {
        return adView != null;
    }

    public void setInteractionListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setCallback(AdCache callback) {
        this.callback = callback;
    }

    public boolean bindView(View view) {
        return bindView(view, null);
    }

    public boolean bindView(View view, Map extras) {
        return registerView(view, extras);
    }

    public boolean registerView(View view, Map binders) {
        return false;
    }

    public void register() {
    }

    public void release() {
    }

    public void recordImpression() {
    }

    protected void attachWrapper(AdBase wrapper) {
        this.wrapper = wrapper;
    }

    public void onAdClick() {
        if (callback != null) {
            callback.onAdClicked(this);
        }
    }

    public void onAdImpression() {
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }
    }
}
