/*
 * Loads several interstitial or native ads at once and reports a single outcome, preferring ads
 * that come earlier in the configured list. The constructor turns each recognized AdParameter into
 * a Facebook interstitial, a Google interstitial or a Facebook native ad, and load() starts them
 * all. Their callbacks, arriving here or through GoogleAdListener, record AdEntry values in
 * readyAds or failedAds, keyed by list position. checkLoaded reports success as soon as every ad
 * ranked above a ready one has failed, and checkAllLoaded reports once the failed and ready
 * entries together cover the list. After that, showAd, isLoaded and getSourceId act on the
 * best-ranked ready ad.
 */
package com.telbenex.launcher.theme.ad;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.telbenex.launcher.theme.base.view.NativeAdDialog;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAdLoader2 implements InterstitialAdListener, AdLoader {

    /**
     * Stays null when the constructor returns early; showAd passes it to NativeAdDialog.
     */
    private Context context;
    /**
     * Holds the ads in configuration order. An ad's position here is its rank, 0 being best, and
     * is the index stored in each AdEntry.
     */
    private List ads = new ArrayList();
    /**
     * Entries for ads whose load failed. failedCount is incremented alongside each entry added
     * here.
     */
    List failedAds = new ArrayList();
    /**
     * Holds entries for ads that loaded while complete was false; an ad whose index is not found
     * is never added.
     */
    List readyAds = new ArrayList();
    /**
     * Must be set before results arrive. Without it, checkAllLoaded and checkLoaded neither report
     * nor set complete, so loading never counts as finished.
     */
    AdEventListener listener;
    /**
     * Set only when a result is reported to a listener. Once it is true, every load and error
     * callback returns early, so these callbacks report at most one result per loader.
     */
    boolean complete = false;
    int failedCount = 0;

    private NativeAdDialog nativeAdDialog;

    /**
     * Positions in ads count only recognized names. For example, with parameters named other,
     * google and fb_high, the Google ad gets index 0 and the Facebook ad index 1; any other name
     * is skipped.
     */
    public InterstitialAdLoader2(Context context, List adParams) {
        if (null == adParams || 0 == adParams.size()) {
            // Null or empty input leaves ads empty and context null, so load and showAd do nothing
            // and isLoaded returns false.
            return;
        }
        this.context = context;

        com.telbenex.base.volley.VolleyManager.init(context.getApplicationContext());

        int size = adParams.size();
        for (int i = 0; i < size; i++) {
            AdParameter param = (AdParameter) adParams.get(i);
            // Both fb_high and fb_low build the same kind of ad; only their place in the list
            // differs.
            if ("fb_high".equals(param.name) || "fb_low".equals(param.name)) {
                InterstitialAd interstitialAd = new InterstitialAd(context, param.parameter);
                interstitialAd.setAdListener(this);
                ads.add(interstitialAd);
            } else if ("google".equals(param.name)) {
                com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
                interstitialAd.setAdUnitId(param.parameter);
                // Google ads report through a per-ad GoogleAdListener. Facebook ads call back into
                // this loader, which matches them by placement ID.
                interstitialAd.setAdListener(new GoogleAdListener(this, interstitialAd));
                ads.add(interstitialAd);
            } else if ("fb_native".equals(param.name)) {
                NativeAd ad = new NativeAd(context, param.parameter);
                ad.setAdListener(this);
                ads.add(ad);
            }
        }
    }

    @Override
    public void load() {
        // Each ad gets its own request, and results arrive later through the listener callbacks,
        // not from this call.
        if (null != ads && ads.size() > 0) {
            for (Object object : ads) {
                if (object instanceof com.google.android.gms.ads.InterstitialAd) {
                    AdRequest request = new AdRequest.Builder().build();
                    ((com.google.android.gms.ads.InterstitialAd) object).loadAd(request);
                } else if (object instanceof InterstitialAd) {
                    ((InterstitialAd) object).loadAd();
                } else if (object instanceof NativeAd) {
                    ((NativeAd) object).loadAd();
                }
            }
        }
    }

    @Override
    public void showAd() {
        // Does nothing before any ad is ready. Otherwise it shows the best-ranked ready ad only if
        // its SDK still reports it loaded, and it does not fall back to the next ready ad.
        if (readyAds.size() > 0) {
            Object object = getBestReadyAd();
            if (object instanceof com.google.android.gms.ads.InterstitialAd) {
                com.google.android.gms.ads.InterstitialAd interstitialAd = (com.google.android.gms.ads.InterstitialAd) object;
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            } else if (object instanceof InterstitialAd) {
                InterstitialAd interstitialAd = (InterstitialAd) object;
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            } else if (object instanceof NativeAd) {
                NativeAd nativeAd = (NativeAd) object;
                // A native ad opens a dialog at most once per loader. Later calls find
                // nativeAdDialog set and do nothing.
                if (nativeAdDialog == null) {
                    nativeAdDialog = new NativeAdDialog(context);
                    nativeAdDialog.setNativeAd(nativeAd);
                    nativeAdDialog.show();
                }
            }
        }
    }

    // Ready ad with the highest priority, i.e. the lowest position in the configured list.
    private Object getBestReadyAd() {
        // The value 10000 starts the search above any expected rank, and ties keep the earlier
        // entry because the comparison is strict. Example: ready entries with indexes 2 and then 1
        // yield the ad at index 1.
        int minIndex = 10000;
        Object ad = null;
        int size = readyAds.size();
        for (int i = 0; i < size; i++) {
            AdEntry entry = (AdEntry) readyAds.get(i);
            if (null != entry && entry.index < minIndex) {
                minIndex = entry.index;
                ad = entry.ad;
            }
        }
        return ad;
    }

    @Override
    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        // Asks the SDK about the best-ranked ready ad, so the answer reflects that one ad's
        // current state rather than just whether readyAds has entries.
        if (readyAds.size() > 0) {
            Object object = getBestReadyAd();
            if (object instanceof com.google.android.gms.ads.InterstitialAd) {
                com.google.android.gms.ads.InterstitialAd interstitialAd = (com.google.android.gms.ads.InterstitialAd) object;
                return interstitialAd.isLoaded();
            } else if (object instanceof InterstitialAd) {
                InterstitialAd interstitialAd = (InterstitialAd) object;
                return interstitialAd.isAdLoaded();
            } else if (object instanceof NativeAd) {
                NativeAd nativeAd = (NativeAd) object;
                return nativeAd.isAdLoaded();
            }
        }
        return false;
    }

    @Override
    public String getSourceId() {
        String type = null;
        // Returns null until a result has been reported and an ad is ready. The label names the
        // class of the best-ranked ready ad.
        if (complete && readyAds.size() > 0) {
            Object object = getBestReadyAd();
            if (object instanceof com.google.android.gms.ads.InterstitialAd) {
                type = "googleinterstitialAd";
            } else if (object instanceof InterstitialAd) {
                type = "fbinterstitialAd";
            } else if (object instanceof NativeAd) {
                type = "fbnativeAd";
            }
        }
        return type;
    }

    @Override
    public void יᴵ(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdManager.INSTANCE.flushPendingReport();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (!complete) {
            // An unknown ad yields -1 and is not recorded, but the completion checks below still
            // run.
            int index = indexOfAd(ad);
            if (-1 != index) {
                failedCount++;
                AdEntry adEntry = new AdEntry(this);
                adEntry.index = index;
                adEntry.ad = ad;
                failedAds.add(adEntry);
            }

            // Runs before the loop so that a total failure or a fully answered list is reported
            // first. If it sets complete, the loop below does not run.
            checkAllLoaded();
            // A ready ad leads once every better-ranked ad has failed.
            for (int i = 0; !complete && i < readyAds.size(); i++) {
                checkLoaded(((AdEntry) readyAds.get(i)).index);
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (!complete) {
            int index = indexOfAd(ad);
            if (-1 != index) {
                AdEntry adEntry = new AdEntry(this);
                adEntry.index = index;
                adEntry.ad = ad;
                readyAds.add(adEntry);
            }

            // Called even when the ad is not found. With index -1 the loop in checkLoaded never
            // runs and 0 differs from -1, so nothing is reported.
            checkLoaded(index);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void ʾˆ(Ad ad) {

    }

    /**
     * Matches by equal getPlacementId() values. Google ads are skipped here and are matched by indexOfGoogleAd
     * instead.
     */
    private int indexOfAd(Ad ad) {
        int size = ads.size();
        for (int i = 0; i < size; i++) {
            Object object = ads.get(i);
            if (object instanceof InterstitialAd) {
                InterstitialAd adItem = (InterstitialAd) object;
                // The first ad with an equal placement ID wins, so two configured ads sharing an
                // ID both map to the lower index.
                if (ad.getPlacementId().equals(adItem.getPlacementId())) {
                    return i;
                }
            } else if (object instanceof NativeAd) {
                NativeAd adItem = (NativeAd) object;
                if (ad.getPlacementId().equals(adItem.getPlacementId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Matches a Google interstitial by ad unit ID, and the first match wins. Returns -1 when
     * nothing matches, including when ads is empty.
     */
    int indexOfGoogleAd(com.google.android.gms.ads.InterstitialAd interstitialAd) {
        int size = ads.size();
        for (int i = 0; i < size; i++) {
            Object object = ads.get(i);
            if (object instanceof com.google.android.gms.ads.InterstitialAd) {
                com.google.android.gms.ads.InterstitialAd adItem = (com.google.android.gms.ads.InterstitialAd) object;
                if (interstitialAd.getAdUnitId().equals(adItem.getAdUnitId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Counts entries and ignores rank. It reports failure when every ad has failed, and success
     * once failed plus ready entries cover the list. Example: with three ads, one failed and two
     * ready, 1 + 2 >= 3, so onAdLoaded fires.
     */
    final void checkAllLoaded() {
        int size = ads.size();

        if (failedCount == size) {
            if (listener != null) {
                complete = true;
                listener.onAdFailed();
            }
        } else if (failedAds.size() + readyAds.size() >= size) {
            if (listener != null) {
                complete = true;
                listener.onAdLoaded();
            }
        }
    }

    // Reports success once every ad ranked before the given one has failed.
    void checkLoaded(int index) {
        // Example: for index 2, failedBefore counts failures at ranks 0 and 1, and success needs
        // failedBefore == 2. Index 0 succeeds at once.
        int failedBefore = 0;
        for (int i = 0; i < index; i++) {
            if (hasEntryFor(i, failedAds)) {
                failedBefore++;
            }
        }

        // Failures count only for ranks below index, and a rank counts once no matter how many
        // failed entries share it.
        if (failedBefore == index) {
            if (listener != null) {
                complete = true;
                listener.onAdLoaded();
            }
        }
    }

    /**
     * Searches linearly for any entry with the given rank, skipping null entries.
     */
    private boolean hasEntryFor(int index, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AdEntry adEntry = (AdEntry) list.get(i);
            if (null != adEntry && adEntry.index == index) {
                return true;
            }
        }
        return false;
    }
}
