/*
 * Image loader the ad SDK uses for ad images. Each request is wrapped in an ImageLoadTask,
 * together with its URL and SDK callback, and posted through ThreadUtils.post.
 */
package com.telbenex.launcher.theme.ad;

import com.cmcm.adsdk.ImageLoadCallback;
import com.cmcm.adsdk.ImageLoaderProvider;
import com.telbenex.base.common.ThreadUtils;

class AdImageCallback implements ImageLoaderProvider.ImageLoader {

    @Override
    public void loadImage(String imgUrl, boolean isCache, ImageLoadCallback callback) {
        ThreadUtils.post(new ImageLoadTask(this, imgUrl, callback));
    }
    
    AdImageCallback(InterstitialAdLoader loader) {
        this.loader = loader;
    }
    
    final InterstitialAdLoader loader;

}
