// Written in place of the CM "picks" SDK's video helpers, which the tree lacks: whether the screen
// is in landscape or turned by 90 or 270 degrees, the music stream's volume and its maximum, and
// opening a link (as ClickHandler.openUrl).
package com.cmcm.picks.internal.vastvideo;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.Surface;
import android.view.WindowManager;

import com.cmcm.picks.click.ClickHandler;

public class VastUtils {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isRotated(Context context) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }

    public static int getVolume(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxVolume(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static void openUrl(Context context, String url) {
        ClickHandler.openUrl(context, url);
    }
}
