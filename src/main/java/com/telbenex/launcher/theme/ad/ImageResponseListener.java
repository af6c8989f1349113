package com.telbenex.launcher.theme.ad;

import com.a.a.a.t;
import com.a.a.a.u;
import com.a.a.ab;

class ImageResponseListener implements u {

    @Override
    public void ٴˊ(t response, boolean immediate) {
        // A response with no content is ignored, so the callback receives neither success nor
        // error for it.
        if (response != null && response.ˆˏ() != null) {
            if (task.callback != null) {
                task.callback.ٴˊ(response.ˆˏ());
            }
        }
    }

    @Override
    public void ٴˊ(ab error) {
        if (task.callback != null) {
            task.callback.ٴˊ("load image failed");
        }
    }
    
    ImageResponseListener(ImageLoadTask a) {
        task = a;
    }
    
    final ImageLoadTask task;
}
