/*
 * Sizes a label container in a MainFragment4 grid item to fit its text plus an icon, capped at the
 * image width minus 8dp on each side. The widths of the image and icon views are read when it
 * runs, so they are 0 until those views have been laid out.
 */
package com.bratetix.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import app.util3.ViewUtils;

public final class MainItemWidthAdjuster implements Runnable {
    public final MainFragment4.PostGridAdapter adapter;
    public final TextView textView;
    public final ImageView iconView;
    public final ImageView imageView;
    public final View container;

    public MainItemWidthAdjuster(MainFragment4.PostGridAdapter adapter, TextView textView, ImageView iconView, ImageView imageView, View container) {
        this.adapter = adapter;
        this.textView = textView;
        this.iconView = iconView;
        this.imageView = imageView;
        this.container = container;
    }

    // Width fits the text plus the icon, capped at the image width minus the side padding
    @Override
    public void run() {
        int padding = ViewUtils.dip2px(8.0F, adapter.getContext()) * 2;
        int padding2 = ViewUtils.dip2px(12.0F, adapter.getContext());
        // Text width in pixels comes from the TextView's own paint and current text, plus 12dp and
        // the icon view's width.
        int w1=(int) (textView.getPaint().measureText(textView.getText().toString())+padding2+iconView.getWidth());
        int w2=imageView.getWidth() - padding;
        // Example, if dip2px gives 16 for 8dp and 24 for 12dp: text 100 + 24 + icon 40 = 164,
        // image 300 - 32 = 268, so the container gets 164.
        int wa = Math.min(w1, w2);
        container.getLayoutParams().width = wa;
        container.requestLayout();

        LogUtils.d(textView.getText().toString()+":"+w1+"..."+w2);
    }
}
