/*
 * Shows a "current/total" page count in a text view each time a ViewPager settles on a new page;
 * the page list is read only for its size, and scroll callbacks are left empty.
 */
package com.bratetix.app.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 轮播图自定义页指（当前页/总页数）
 */
public final class PageCounterListener implements ViewPager.OnPageChangeListener {

    public final TextView counter;
    public final ArrayList pages;

    public PageCounterListener(TextView counter, ArrayList pages) {
        this.counter = counter;
        this.pages = pages;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (counter != null) {
            // Position is zero-based, so it is shifted by one: page index 2 of a 5-item list
            // renders "3/5"; a null counter skips the update entirely.
            counter.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, pages.size()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
