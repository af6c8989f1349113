/*
 * Black full-screen layout holding a ViewPager of theme preview bitmaps: setImages fills the
 * bitmaps list that PreviewPagerAdapter reads, PreviewPageListener tracks drags through
 * userDragging, and a tap on any page reaches the registered ImageClickListener.
 */
package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ThemePreviewLayout extends FrameLayout implements View.OnClickListener {

    List bitmaps;
    private ViewPager pager;
    private PreviewPagerAdapter adapter;
    private ImageClickListener clickListener;

    boolean userDragging = false;

    public ThemePreviewLayout(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(getContext());
        // Keeps up to two pages on each side of the current one alive.
        pager.setOffscreenPageLimit(2);
        addView(pager, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bitmaps = new ArrayList<>();
        adapter = new PreviewPagerAdapter(this);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new PreviewPageListener(this));
    }

    @SuppressWarnings("rawtypes")
    public void setImages(int initialIndex,
            List images) {
        bitmaps.clear();
        // Every item must be a BitmapDrawable; any other type throws ClassCastException.
        for (Drawable drawable : (List<Drawable>) images) {
            bitmaps.add(((BitmapDrawable) drawable).getBitmap());
        }

        // The adapter is notified before the start page is selected, so the pager knows the new
        // count.
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(initialIndex);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until setImageClickListener is called.
        if (clickListener != null) {
            clickListener.onTap();
        }
    }

    public void setImageClickListener(ImageClickListener listener) {
        this.clickListener = listener;
    }

}
