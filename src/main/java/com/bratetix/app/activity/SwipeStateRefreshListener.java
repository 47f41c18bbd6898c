/*
 * Turns clicking off on a SwipeLayout while it starts to open or close. After the open or close
 * ends, a runnable on the main looper turns it back on with a 100 ms delay.
 */
package com.bratetix.app.activity;

import android.os.Handler;
import android.os.Looper;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

//swiper 闭合 回调监听
public final class SwipeStateRefreshListener extends SimpleSwipeListener {

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        super.onStartOpen(swipeLayout);
        swipeLayout.setClickable(false);
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        super.onOpen(swipeLayout);
        // Uses tag 0 on open and tag 1 on close. The runnable does not behave differently for
        // either tag.
        new Handler(Looper.getMainLooper()).postDelayed(new SwipeLayoutClickableRunnable(swipeLayout, 0), 100);
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {
        super.onStartClose(swipeLayout);
        swipeLayout.setClickable(false);
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {
        super.onClose(swipeLayout);
        new Handler(Looper.getMainLooper()).postDelayed(new SwipeLayoutClickableRunnable(swipeLayout, 1), 100);
    }
}
