// Written in place of the CM "picks" SDK's video surface view, which the tree lacks: a plain
// TextureView that the full-screen player draws into.
package com.cmcm.picks.internal.vastvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class VastTextureView extends TextureView {
    public VastTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
