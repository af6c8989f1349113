package com.telbenex.launcher.theme.ad;

import com.cmcm.adsdk.a_2;
import com.cmcm.adsdk.h;
import com.telbenex.base.common.ThreadUtils;

/**
 * Hands each image request to ImageLoadTask through ThreadUtils.post; isCache is ignored.
 */
class AdImageCallback implements h {

    @Override
    public void ٴˊ(String imgUrl, boolean isCache, a_2 callback) {
        ThreadUtils.post(new ImageLoadTask(this, imgUrl, callback));
    }
    
    AdImageCallback(InterstitialAdLoader a) {
        loader = a;
    }
    
    final InterstitialAdLoader loader;

}
