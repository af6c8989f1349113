package com.cmcm.picks.internal.vastvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout that resizes itself to keep a given width to height ratio.
 */
public class AspectRatioRelativeLayout extends RelativeLayout {
	
	/**
	 * Default ratio is 16:9, so the width is about 1.78 times the height.
	 */
	private float aspectRatio = 16f/9f;
	
	public AspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
	/**
	 * Sets the desired aspectRatio.
	 */
	public void setAspectRatio(float aspectRatio) {
		if (this.aspectRatio != aspectRatio) {
			this.aspectRatio = aspectRatio;
			requestLayout();
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// A ratio of 0 turns resizing off, and the first measurement stands.
		if (aspectRatio == 0) {
			return;
		}

		// Compare the measured ratio with the desired one
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();
		float viewRatio = (float)measuredWidth / measuredHeight;
		// Positive means the view is narrower than wanted. For a 1000x1000 view at 16:9, viewRatio
		// is 1 and ratio is about 0.78, so the height shrinks to 1000 / 1.778 = 562.
		float ratio = aspectRatio / viewRatio - 1;
		// A 1% tolerance avoids a second measure pass over rounding differences.
		if (Math.abs(ratio) <= 0.01f) {
			// we have a relatively accurate view ratio, done
			return;
		}

		// Resize the view
		int newWidth;
		int newHeight;

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		if ((widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) ||
				(widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)
		) {
			// Both sides are bounded: shrink the side that is too long.
			if (ratio > 0) {  // view is taller than the ratio
				// shrink height
				newWidth = measuredWidth;
				newHeight = (int)(newWidth / aspectRatio);
			} else {	// view is wider than the ratio
				// shrink width
				newHeight = measuredHeight;
				newWidth = (int)(newHeight * aspectRatio);
			}
		} else if (widthMode == MeasureSpec.EXACTLY
				|| (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.UNSPECIFIED)) {
            // The width is given, derive the height from it.
            newWidth = measuredWidth;
            newHeight = (int)(newWidth / aspectRatio);
        } else if (heightMode == MeasureSpec.EXACTLY
				|| (heightMode == MeasureSpec.AT_MOST && widthMode == MeasureSpec.UNSPECIFIED)) {
            // The height is given, derive the width from it.
            newHeight = measuredHeight;
            newWidth = (int)(newHeight * aspectRatio);
        } else {
		    // Both sides unspecified, or mixed with no usable bound: the first measurement stands.
		    return;
        }

		// Measuring again with EXACTLY specs lays the children out against the corrected size.
		super.onMeasure(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
	}
}
