/*
 * Holds the playback state of one VAST video ad and turns playback events into reporting. It fires
 * the tracking URLs held by the VastModel and by the companion trackers, sends ReportHelper
 * reports when tracking is enabled, and posts listener callbacks through ThreadHelper. Progress
 * milestones are chained: each quartile first backfills the ones before it, and the first quartile
 * also runs the start path in trackView. As a result, quartiles go out in order, each at most once
 * until reset. reset clears the once-only flags so the same controller can track another playback.
 * Click-throughs are routed to a deep link, a download prompt or a URL opener.
 */
package com.cmcm.picks.internal.vastvideo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.cmcm.picks.click.ClickHandler;
import com.cmcm.picks.internal.AdContext;
import com.cmcm.picks.internal.model.Ad;
import com.cmcm.utils.AdLog;
import com.cmcm.utils.DensityUtils;
import com.cmcm.utils.DownloadPrompt;
import com.cmcm.utils.ReportHelper;
import com.cmcm.utils.ThreadHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VastController {

    /**
     * Receives the show, click and play-complete callbacks. Each callback is posted through
     * ThreadHelper and is skipped when this is null.
     */
    PlaybackCallback listener;

    /**
     * Parsed ad whose per-event URL map feeds sendEventUrls; it must be set before
     * handleClickThrough or sendTrackingRequest run, and reset(false) clears it.
     */
    VastModel vastAd;
    private int progress;
    private boolean paused;
    private boolean stopped = false;
    private boolean muted;
    private boolean playing;
    private boolean playCompleteTracked;
    private boolean ended;

    // these track whether certain tracking events have been sent yet
    private boolean createViewTracked;
    /**
     * Separate from createViewTracked: this flag guards CREATE_VIEW on the progress path, and that
     * one guards it on the trackEvent path, so each path sends it once.
     */
    private boolean createViewSent;
    private boolean firstQuartileReported;
    private boolean midpointReported;
    private boolean thirdQuartileReported;
    private boolean showSent;
    private boolean startSent;
    /**
     * Gates the ReportHelper reports sent from the tracking methods; URL pings go out whether or
     * not it is set.
     */
    private boolean trackingEnabled;
    private String trackingId;

    Ad adInfo;
    private boolean released;
    /**
     * Companion trackers whose per-event URL map trackEvent pings; when null, that step is
     * skipped.
     */
    private CompanionAds eventTrackers;

    /**
     * Clears playback and once-only flags so a new playback is tracked from scratch. Passing false
     * also drops the ad and marks the controller released. Listener, ad info, trackers and
     * tracking settings are kept.
     */
    public void reset(boolean resetAd) {
        if (!resetAd) {
            vastAd = null;
            released = true;
        }
        progress = 0;
        playing = false;
        paused = false;
        ended = false;
        createViewSent = false;
        firstQuartileReported = false;
        midpointReported = false;
        thirdQuartileReported = false;
        playCompleteTracked = false;
        showSent = false;
        stopped = false;
        startSent = false;
        muted = false;
        createViewTracked = false;
    }

    public VastModel getVastAd() {
        return this.vastAd;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isActivelyPlaying() {
        return playing && !paused;
    }

    /**
     * Latches playing on the first call with isPlaying true; after that, calls do nothing until
     * reset. If that first call also has prepared true, it reports PLAY_COMPLETE with duration as
     * both length and play time, which backfills any missing quartiles, and posts the completion
     * callback.
     */
    public void updatePlaying(boolean isPlaying, int duration, boolean prepared) {
        if (!playing) {
            playing = isPlaying;
            if (playing && prepared && !playCompleteTracked) {
                trackProgressEvent(TrackingEvent.PLAY_COMPLETE, duration, duration);
                if (listener != null) {
                    ThreadHelper.post(new PlayCompleteRunnable(this));
                }
                // Set only after the report, so the playCompleteTracked check inside
                // trackProgressEvent lets this first report through.
                playCompleteTracked = true;
            }
        }
    }

    public boolean isReleased() {
        return released;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public CompanionAds getEventTrackers() {
        return eventTrackers;
    }

    public void setEventTrackers(CompanionAds eventTrackers) {
        this.eventTrackers = eventTrackers;
    }


    /**
     * Handles interaction events. It pings the companion URLs for the event, also the ad's own
     * URLs for clicks, notifies the listener on companion clicks, and reports with isAds true
     * using progress as both duration and play time. CREATE_VIEW is accepted once per reset on
     * this path.
     */
    public void trackEvent(TrackingEvent event) {
        if (event != TrackingEvent.CREATE_VIEW || !createViewTracked) {
            if (this.eventTrackers != null) {
                Map<TrackingEvent, List<String>> eventReportUrls = this.eventTrackers.getCompanionReportUrls();
                List<String> urls = eventReportUrls.get(event);
                if (urls != null && urls.size() > 0) {
                    UrlBeacon.fireUrls(urls);
                }
            }
            if (event == TrackingEvent.CLICK_TRACKING) {
                sendEventUrls(event);
            }
            if (event == TrackingEvent.COMPANION_CLICK_TRACKING) {
                notifyClickListener();
            }
            // we handled the ads specific create view event
            if (event == TrackingEvent.CREATE_VIEW) {
                createViewTracked = true;
            }
            if (trackingEnabled) {
                sendTrackingRequest(event, true, progress, progress);
            }
        }
    }

    /**
     * Sends a playback milestone, first backfilling its predecessor with a play time derived from
     * duration. For example, PLAY_COMPLETE at duration 20000 backfills the third quartile at
     * 15000, the midpoint at 10000 and the first quartile at 5000, in that call order. Any
     * quartile already reported returns early, so repeats are dropped.
     */
    public void trackProgressEvent(TrackingEvent event, int duration, int playtime) {
        if (event != TrackingEvent.CREATE_VIEW || !createViewSent) {
            if (event == TrackingEvent.FIRSTQUARTILE) {
                if (!startSent) {
                    // The start must come before the first quartile, so it is sent with play time
                    // 0 to take trackView's create-view, START and IMPRESSION branch.
                    trackView(duration, 0);
                }
                if (firstQuartileReported) {
                    return;
                }
            }
            if (event == TrackingEvent.MIDPOINT) {
                if (!firstQuartileReported) {
                    trackProgressEvent(TrackingEvent.FIRSTQUARTILE, duration, (int) (duration * 0.25F));
                }
                if (midpointReported) {
                    return;
                }
            }
            if (event == TrackingEvent.THIRDQUARTILE) {
                if (!midpointReported) {
                    trackProgressEvent(TrackingEvent.MIDPOINT, duration, (int) (duration * 0.5F));
                }
                if (thirdQuartileReported) {
                    return;
                }
            }
            if (event == TrackingEvent.PLAY_COMPLETE) {
                if (!thirdQuartileReported) {
                    trackProgressEvent(TrackingEvent.THIRDQUARTILE, duration, (int) (duration * 0.75F));
                }
                if (playCompleteTracked) {
                    return;
                }
            }

            sendEventUrls(event);
            // we handled the ads specific create view event, remember we did that
            if (event == TrackingEvent.CREATE_VIEW) {
                createViewSent = true;
            }
            // deal with periodic events that can fire only once
            if (event == TrackingEvent.MIDPOINT) {
                midpointReported = true;
            }
            if (event == TrackingEvent.FIRSTQUARTILE) {
                firstQuartileReported = true;
            }
            if (event == TrackingEvent.THIRDQUARTILE) {
                thirdQuartileReported = true;
            }
            // On this path a click also notifies the listener; trackEvent notifies only for
            // companion clicks.
            if (event == TrackingEvent.CLICK_TRACKING) {
                notifyClickListener();
            }
            if (trackingEnabled) {
                sendTrackingRequest(event, false, duration, playtime);
            }
        }
    }

    private void notifyClickListener() {
        if (listener != null) {
            ThreadHelper.post(new CompanionClickRunnable(this));
        }
    }

    private void sendEventUrls(TrackingEvent event) {
        if (this.vastAd != null) {
            Map<TrackingEvent, List<String>> eventReportUrls = this.vastAd.getReportEventUrls();
            List<String> urls = eventReportUrls.get(event);
            if (urls != null && urls.size() > 0) {
                UrlBeacon.fireUrls(urls);
            }
        }
    }

    /**
     * Sends the start once per reset. At play time 0 it also sends create-view (unless already
     * sent), START and IMPRESSION; their duration of -1 makes sendTrackingRequest skip the
     * reports, so only their URLs fire. A nonzero play time still sets startSent, so trackView
     * will not send START or IMPRESSION later.
     */
    public void trackView(int duration, int playtime) {
        if (!startSent) {
            if (playtime == 0) {
                if (!createViewSent) {
                    trackProgressEvent(TrackingEvent.CREATE_VIEW, duration, playtime);
                }
                trackProgressEvent(TrackingEvent.START, -1, -1);
                trackProgressEvent(TrackingEvent.IMPRESSION, -1, -1);
            }
            if (trackingEnabled) {
                ReportHelper.report("view", adInfo, trackingId, "");
                sendTrackingRequest(TrackingEvent.SHOW, false, duration, playtime);
            }
            startSent = true;
            if (listener != null) {
                ThreadHelper.post(new ShowRunnable(this));
            }
        }
    }

    /**
     * Reports duration, playtime and event as vast_click for clicks and vast_play otherwise. A
     * negative duration sends nothing. Clicks use code 0, and CREATE_VIEW becomes 20 when isAds;
     * other events use their enum code, for example MIDPOINT sends 6.
     */
    public void sendTrackingRequest(TrackingEvent event, boolean isAds, int duration, int playtime) {
        if (duration >= 0) {
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("duration", String.valueOf(duration));
            parameters.put("playtime", String.valueOf(playtime));
            boolean isClick = event == TrackingEvent.CLICK_TRACKING;
            String eventCode;
            if (isClick) {
                eventCode = "0";
            } else {
                if (event == TrackingEvent.CREATE_VIEW) {
                    eventCode = isAds ? String.valueOf(TrackingEvent.COMPANION_CREATE_VIEW.code) : String.valueOf(TrackingEvent.CREATE_VIEW.code);
                } else {
                    eventCode = String.valueOf(event.code);
                }
            }
            parameters.put("event", eventCode);
            ReportHelper.reportWithExtras(
                    isClick ? "vast_click" : "vast_play",
                    vastAd.getAd(), trackingId, null, parameters);
        }
    }

    /**
     * Works on any loaded model without a controller instance; a null model or a missing ERROR
     * entry does nothing.
     */
    public static void fireErrorUrls(VastModel loadedAd) {
        if (loadedAd != null) {
            Map<TrackingEvent, List<String>> eventReportUrls = loadedAd.getReportEventUrls();
            List<String> urls = eventReportUrls.get(TrackingEvent.ERROR);
            if (urls != null && urls.size() > 0) {
                UrlBeacon.fireUrls(urls);
            }
        }
    }

    /**
     * Opens the ad's click-through URL, and needs vastAd and adInfo to be set. An empty URL is
     * only logged, and a deep link opens directly. Otherwise the trimmed URL opens through
     * ClickHandler from Lollipop on and through VastUtils below it.
     */
    public void handleClickThrough(Context context) {
        String url = vastAd.getClickThrough();
        final AdContext activity = new AdContext(context);
        if (TextUtils.isEmpty(url)) {
            AdLog.d("CMCMADSDK", "vast:through url is empty");
        } else {
            AdLog.d("CMCMADSDK", "vast:click through url =" + url);
            if (ClickHandler.isDeepLink(url)) {
                DensityUtils.openDeepLink(url, activity);
            } else {
                int type = adInfo.getMtType();
                AdLog.d("CMCMADSDK", "vast:mt_type =" + type);
                // media type 8 pointing at an apk goes through the download prompt
                boolean isApk = type == 8
                        && url.endsWith(".apk");
                // The .apk suffix test runs on the untrimmed URL, so trailing whitespace sends the
                // link down the URL-opening path. When the test passes, a positive answer to the
                // prompt runs ClickThroughCallback.
                if (isApk) {
                    DownloadPrompt.show(activity, new ClickThroughCallback(this, activity));
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ClickHandler.openUrl(activity, url.trim());
                    } else {
                        VastUtils.openUrl(activity, url.trim());
                    }
                }
            }
        }
    }
}
