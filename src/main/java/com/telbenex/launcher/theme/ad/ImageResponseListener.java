/*
 * Passes a Volley image result back to the SDK's ImageLoadCallback held by the owning
 * ImageLoadTask.
 */
package com.telbenex.launcher.theme.ad;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageResponseListener implements ImageLoader.ImageListener {

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean immediate) {
        // Volley's ImageLoader can first call onResponse with immediate true and a null bitmap
        // while the request is still pending, so only an actual bitmap reaches onSuccess.
        if (response != null && response.getBitmap() != null) {
            if (task.callback != null) {
                task.callback.onSuccess(response.getBitmap());
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError details are not passed on; the SDK receives a fixed failure message.
        if (task.callback != null) {
            task.callback.onFailure("load image failed");
        }
    }
    
    ImageResponseListener(ImageLoadTask task) {
        this.task = task;
    }
    
    final ImageLoadTask task;
}
