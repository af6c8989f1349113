// Written in place of the CM "picks" SDK's panning image view, which the tree lacks: an ImageView
// drawn through its own matrix, which ImageTouchHandler and ScrollAnimator move and apply.
package com.cmcm.picks.internal.vastvideo;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DynamicImageView extends ImageView {
    final Matrix imageMatrix = new Matrix();

    public DynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    void applyMatrix() {
        setImageMatrix(imageMatrix);
    }
}
