/*
 * Keeps a "current/total" page label in sync with a pager: each time a page is selected, the
 * zero-based index is shifted by one and shown over the size of the shared item list.
 */
package com.bratetix.app.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Installed by NoteDetailActivity.initBanner, which sets the starting "1/N" text itself; this
 * listener only rewrites it after a page change.
 */
public final class IndexPageListener implements ViewPager.OnPageChangeListener {
    public final TextView indicator;
    public final ArrayList items;

    public IndexPageListener(TextView indicator, ArrayList items) {
        this.indicator = indicator;
        this.items = items;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        if (indicator != null) {
            // Converts the zero-based position to a 1-based label, e.g. position 2 with four items
            // shows "3/4"; a null indicator skips the update.
            indicator.setText(String.format(Locale.getDefault(), "%d/%d", i + 1, items.size()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
