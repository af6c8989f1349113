/*
 * Lets a MediaPlayer render to a SurfaceTexture by wrapping it in a new Surface. A null texture is
 * ignored and leaves the current surface as it was.
 */
package com.cmcm.picks.internal.vastvideo;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

public class VastMediaPlayer extends MediaPlayer {

    @TargetApi(14)
    public void setSurfaceTexture(SurfaceTexture sf) {
        if (sf != null) super.setSurface(new Surface(sf));
    }
}
