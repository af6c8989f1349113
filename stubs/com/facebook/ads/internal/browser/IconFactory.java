// Stand-in for the Facebook Audience Network SDK's icon decoder: the SDK's icon art is not here, so
// each icon is a plain solid square, 16 dp wide.
package com.facebook.ads.internal.browser;

import android.content.Context;
import android.graphics.Bitmap;

public class IconFactory {
    public static Bitmap createBitmap(Context context, BrowserIcon icon) {
        int size = Math.round(16 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF4A90D9);
        return bitmap;
    }
}
