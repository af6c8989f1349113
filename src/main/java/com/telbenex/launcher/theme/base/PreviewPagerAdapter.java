/*
 * Pager adapter that shows the owner layout's bitmaps one per page, building a fresh full-size
 * PreviewImageView for each page and removing it when the pager destroys it. Taps on any page go
 * to the owner layout's onClick.
 */
package com.telbenex.launcher.theme.base;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telbenex.launcher.theme.base.view.PreviewImageView;

class PreviewPagerAdapter extends PagerAdapter {

    final ThemePreviewLayout owner;
    /**
     * One params object is shared by every page, so all pages fill the container.
     */
    private FrameLayout.LayoutParams pageParams;

    PreviewPagerAdapter(ThemePreviewLayout owner) {
        this.owner = owner;
        pageParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateImage(container, position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return owner.bitmaps == null ? 0
                : owner.bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, as instantiateImage returns it, so identity is the
        // test.
        return view == object;
    }

    public View instantiateImage(ViewGroup container,
            int position) {
        PreviewImageView image = new PreviewImageView(owner.getContext());
        image.setOnClickListener(owner);
        image.setBitmap((Bitmap) owner.bitmaps.get(position));
        container.addView(image, pageParams);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
