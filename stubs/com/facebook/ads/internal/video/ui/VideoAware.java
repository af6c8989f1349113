// Stand-in for the Facebook Audience Network SDK's interface of views attached to an ad video.
package com.facebook.ads.internal.video.ui;

import com.facebook.ads.internal.video.AdVideoView;

public interface VideoAware {
    void setVideoView(AdVideoView videoView);
}
