// Stand-in for the Facebook Audience Network SDK's paint of the play/pause button: solid white, filled
// and anti-aliased.
package com.facebook.ads.internal.video.ui;

import android.graphics.Paint;

class PlayPausePaint extends Paint {
    PlayPausePaint(PlayPauseButton button) {
        setStyle(Paint.Style.FILL);
        setColor(-1);
        setAntiAlias(true);
    }
}
