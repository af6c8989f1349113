// Stand-in for the CM ad SDK's image-loader hook: the ad service is not rebuilt here. The host app
// registers its image loader with setImageLoader; the SDK's ad screens load their images through
// getImageLoader(), which is null until one is registered.
package com.cmcm.adsdk;

public class ImageLoaderProvider {

    public interface ImageLoader {
        void loadImage(String url, boolean isCache, ImageLoadCallback callback);
    }

    private static ImageLoader imageLoader;

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }
}
