package com.telbenex.base.volley;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * An ImageView that shows an image from a URL, loaded through VolleyManager's image loader (call it
 * on the main thread). It shows defaultResId (0: nothing) until the image arrives or when loading
 * fails; an empty URL clears the image. A new URL cancels the previous request.
 */
public class AppIconImageView extends ImageView {
    private ImageLoader.ImageContainer request;

    public AppIconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url, int defaultResId, boolean isCache) {
        // isCache is ignored: Volley's image loader always looks in its cache first.
        if (request != null) {
            request.cancelRequest();
            request = null;
        }
        setImageResource(defaultResId);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        request = VolleyManager.getImageLoader().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }
}
