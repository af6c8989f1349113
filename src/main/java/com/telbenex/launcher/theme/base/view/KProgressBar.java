/*
 * Drives a thin progress strip for WebView page loads, inflated from a layout that holds a
 * ProgressBar. Callers forward the WebView client callbacks here. A page start shows the strip and
 * runs a 1.5 s crawl from 0 to 80. A page finish posts a delayed handler message, and a load error
 * hides the strip. Each callback ignores "about:blank". The loadFailed flag is set by an error and
 * cleared only by onPageLoadStarted, so onPageStarted cannot bring the strip back after a failure
 * until a new load begins through that method. Hiding the strip always cancels both animators and
 * resets progress to 0.
 */
package com.telbenex.launcher.theme.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telbenex.launcher.theme.base.R;

public class KProgressBar extends FrameLayout {
    ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    private Handler handler = new ProgressHandler(this);
    /**
     * startCrawl does nothing while this is non-null, and only cancelAnimations sets it back to
     * null, so a crawl is not restarted over a running one.
     */
    ValueAnimator crawlAnimator = null;
    private boolean loadFailed = false;

    public KProgressBar(Context context) {
        super(context);
        initView();
    }

    public KProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.kprogress_bar, this);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    @Override
    public void setVisibility(int visibility) {
        // Animations are cancelled before the view hides, and progress is zeroed after, so the
        // next show starts from an empty bar.
        if (visibility != View.VISIBLE) {
            cancelAnimations();
        }
        super.setVisibility(visibility);
        if (visibility != View.VISIBLE && progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    /**
     * Cancels both running animators first, then animates from the bar's current value to
     * endProgress with deceleration. For example, if the bar is at 80 and this is called with 100
     * and 300 ms, the bar rises 80→100 over 300 ms. The callback is attached only when it is
     * non-null.
     */
    void animateProgress(int endProgress, long duration, Runnable callback) {
        if (progressAnimator != null) progressAnimator.cancel();
        if (crawlAnimator != null) crawlAnimator.cancel();
        
        progressAnimator = ValueAnimator.ofInt(progressBar.getProgress(), endProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
        progressAnimator.addUpdateListener(new ProgressUpdateListener2(this));
        if (callback != null) progressAnimator.addListener(new ProgressEndListener(this, callback));
    }

    private void startCrawl(int startProgress, int endProgress) {
        // A crawl already in progress is left alone rather than restarted from startProgress.
        if (crawlAnimator != null) return;
        crawlAnimator = ValueAnimator.ofInt(startProgress, endProgress);
        crawlAnimator.setDuration(1500);
        crawlAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        crawlAnimator.addListener(new CrawlEndListener(this));
        crawlAnimator.addUpdateListener(new ProgressUpdateListener2(this));
        crawlAnimator.start();
    }

    public void cancelAnimations() {
        if (crawlAnimator != null) {
            crawlAnimator.removeAllUpdateListeners();
            crawlAnimator.cancel();
            crawlAnimator = null;
        }
        if (progressAnimator != null){
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private void scheduleFinish() {
        // Posts message 1 to the handler after one second; cancelScheduledFinish removes the same
        // message id.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void cancelScheduledFinish() {
        handler.removeMessages(1);
    }

    public void onPageLoadStarted(String url) {
        // Clears the failure flag so the following onPageStarted is not blocked by an earlier
        // error.
        if (!"about:blank".equals(url)) {
            loadFailed = false;
            onPageStarted(null, url, null);
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (!"about:blank".equals(url) && !loadFailed) {
            // A start arriving within a second of a finish drops the pending finish message.
            cancelScheduledFinish();
            // The reset and crawl happen only when the strip is hidden, so repeated start
            // callbacks during one load do not restart it at 0.
            if (getVisibility() != View.VISIBLE) {
                progressBar.setProgress(0);
                setVisibility(View.VISIBLE);
                startCrawl(0, 80);
            }
        }
    }

    public void onPageFinished(WebView view, String url) {
        if (!"about:blank".equals(url)) {
            scheduleFinish();
        }
    }
    
    public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
        if (!"about:blank".equals(failingUrl)) {
            loadFailed = true;
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending delayed message so it is not delivered after the view leaves the
        // window.
        if (handler != null) {
            cancelScheduledFinish();
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
    }
}
