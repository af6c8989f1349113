/*
 * Builds a rounded, semi-transparent badge with an icon and a zero-width label. A first touch
 * widens it by the label's width over 300 ms and sets the expanded flag; three seconds after that
 * animation ends it collapses, and a touch while it is expanded opens clickUrl. The expanded flag,
 * textView and click fields are package-visible for the touch and animation classes.
 */
package com.facebook.ads.internal.video.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.browser.BrowserIcon;
import com.facebook.ads.internal.browser.IconFactory;

public class AdChoicesLayout extends RelativeLayout {
    boolean expanded = false;
    private ImageView iconView;
    private final DisplayMetrics metrics;
    private final String text;
    TextView textView;
    final String clickUrl;
    final String clickTag;

    /**
     * cornerRadiiDip needs at least four entries, in dp, for the top-left, top-right, bottom-right
     * and bottom-left corners.
     */
    public AdChoicesLayout(Context context, String text, String clickUrl,
                           float[] cornerRadiiDip, String clickTag) {
        super(context);

        this.text = text;
        this.clickUrl = clickUrl;
        this.clickTag = clickTag;
        this.metrics = context.getResources().getDisplayMetrics();

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.BLACK);
        background.setAlpha(178);
        // Each dp radius becomes pixels and is used twice, as one corner's x and y radius; at
        // density 2 a radius of 4 becomes 8 pixels.
        background.setCornerRadii(new float[]{

                cornerRadiiDip[0] * this.metrics.density, cornerRadiiDip[0] * this.metrics.density, cornerRadiiDip[1] * this.metrics.density, cornerRadiiDip[1]
                * this.metrics.density, cornerRadiiDip[2] * this.metrics.density, cornerRadiiDip[2] * this.metrics.density, cornerRadiiDip[3] * this.metrics.density,
                cornerRadiiDip[3] * this.metrics.density});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }

        setupTouchListener();
        addIcon();
        addTextView();

        setMinimumWidth(Math.round(this.metrics.density * 20.0f));
        setMinimumHeight(Math.round(this.metrics.density * 18.0f));
    }

    private void addTextView() {
        this.textView = new TextView(getContext());
        addView(this.textView);
        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Width 0 keeps the label hidden until ExpandAnimation widens it; the 20 dp left margin
        // places it after the 16 dp icon and its 4 dp margin.
        textViewParams.width = 0;
        textViewParams.leftMargin = (int) (this.metrics.density * 20.0f);
        textViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textViewParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        this.textView.setLayoutParams(textViewParams);
        this.textView.setSingleLine();
        this.textView.setText(this.text);
        this.textView.setTextSize(10.0f);
        this.textView.setTextColor(-4341303);
    }

    private void addIcon() {
        Context context = getContext();
        this.iconView = new ImageView(context);
        this.iconView.setImageBitmap(IconFactory.createBitmap(context,
                BrowserIcon.IC_AD_CHOICES));
        addView(this.iconView);

        RelativeLayout.LayoutParams iconViewParams = new RelativeLayout.LayoutParams(Math.round(this.metrics.density * 16.0f),
                Math.round(this.metrics.density * 16.0f));
        iconViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconViewParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        iconViewParams.setMargins(Math.round(this.metrics.density * 4.0f), Math.round(this.metrics.density * 2.0f),
                Math.round(this.metrics.density * 2.0f), Math.round(this.metrics.density * 2.0f));
        this.iconView.setLayoutParams(iconViewParams);
    }

    final void expand() {
        Paint paint = new Paint();
        paint.setTextSize(this.textView.getTextSize());

        // The added width is the text's pixel width at the label's current size plus 4 dp; with
        // text 60 pixels wide at density 2 and a badge 40 wide, the badge grows to 108.
        int textWidth = Math.round(paint.measureText(this.text) + (4.0f * this.metrics.density));
        int originalWidth = getWidth();
        int width = textWidth + originalWidth;
        // Set before the animation starts, so a second touch during the expansion opens the link
        // rather than starting another expansion.
        this.expanded = true;

        Animation anim = new ExpandAnimation(this, originalWidth, width);
        // The listener gets the expanded width first and the original width second; the collapse
        // later runs between them in that order.
        anim.setAnimationListener(new ExpandAnimationListener(this, width, originalWidth));
        anim.setDuration(300);
        anim.setFillAfter(true);
        startAnimation(anim);
    }

    private void setupTouchListener() {
        setOnTouchListener(new AdChoicesTouchListener(this));
    }
}
