// Stand-in for the CM ad SDK's screen helpers: the ad service is not rebuilt here. getScreenWidth in
// pixels, dpToPx rounds dp to pixels.
package com.cmcm.utils;

import android.content.Context;

public class DensityUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
