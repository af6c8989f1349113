/*
 * Base layout for overlays that need the ad video view: setVideoView stores the view and then
 * calls the onVideoViewAttached hook, which subclasses override to react to it.
 */
package com.facebook.ads.internal.video.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.video.AdVideoView;

public abstract class VideoLayout extends RelativeLayout implements VideoAware {
    private AdVideoView videoView;

    public VideoLayout(Context context) {
        super(context);
    }

    public VideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void onVideoViewAttached(AdVideoView videoView) {
    }

    /**
     * Call only after setVideoView; with assertions enabled, a missing view fails here.
     */
    protected AdVideoView getVideoView() {
        assert this.videoView != null;
        return this.videoView;
    }

    @Override
    public void setVideoView(AdVideoView videoView) {
        this.videoView = videoView;
        onVideoViewAttached(videoView);
    }
}
