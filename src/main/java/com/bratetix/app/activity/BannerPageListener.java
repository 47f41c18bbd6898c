/*
 * Keeps a text counter in step with a banner's pages: each time a page is selected it writes the
 * 1-based page number over the image count, and it does nothing when no counter view was given.
 */
package com.bratetix.app.activity;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import androidx.viewpager.widget.ViewPager;

public final class BannerPageListener implements ViewPager.OnPageChangeListener {

    public final TextView indexView;
    public final ArrayList list;

    public BannerPageListener(TextView tvCbIndex, ArrayList adv) {
        this.indexView = tvCbIndex;
        this.list = adv;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (indexView != null) {
            // Example: position 0 in a three-image list shows "1/3"; the numbers are formatted
            // with the default locale.
            indexView.setText(String.format(Locale.getDefault(),"%d/%d", position + 1, list.size()));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
