/*
 * Keeps a SwipeLayout from taking clicks while it moves. Clicking is turned off as soon as an open
 * or close starts. When the layout finishes opening or closing, a SwipeLayoutClickableRunnable
 * posted to the main looper turns clicking back on after 100 ms.
 */
package com.bratetix.app.activity;

import android.os.Handler;
import android.os.Looper;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

//swiper 闭合 回调监听
public final class SwipeCloseOpenListener extends SimpleSwipeListener {

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        super.onStartOpen(swipeLayout);
        swipeLayout.setClickable(false);
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        super.onOpen(swipeLayout);
        // Tag 3 is used here and tag 2 on close. The runnable re-enables clicking whatever the
        // tag.
        new Handler(Looper.getMainLooper()).postDelayed(new SwipeLayoutClickableRunnable(swipeLayout, 3), 100);
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {
        super.onStartClose(swipeLayout);
        swipeLayout.setClickable(false);
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {
        super.onClose(swipeLayout);
        new Handler(Looper.getMainLooper()).postDelayed(new SwipeLayoutClickableRunnable(swipeLayout, 2), 100);
    }
}
