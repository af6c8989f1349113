/*
 * PagerAdapter over a raw list of prebuilt page views, where each list element is returned as its
 * own page key.
 */
package com.telbenex.launcher.theme.base.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class ViewPagerAdapter extends PagerAdapter {

    final PrivacyDialog dialog;
    private List pages;

    public ViewPagerAdapter(PrivacyDialog privacyDialog, List mPages) {
        dialog = privacyDialog;
        pages = mPages;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only views are removed; any other object returned for a page is ignored.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return pages == null ? 0 : pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // A null list or an out-of-range position yields a new view that is not added to the
        // container.
        if (pages != null && position >= 0 && position < pages.size()) {
            View view = (View) pages.get(position);
            container.addView(view);
            return view;
        } else {
            return new View(dialog.getContext());
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page.
        return POSITION_NONE;
    }

}
