/*
 * Blocks clicks on a SwipeLayout from the start of an open or close until it finishes. Clicking
 * comes back 100 ms after the layout is fully open or closed, through a runnable posted to the
 * main looper.
 */
package com.bratetix.app.activity;

import android.os.Handler;
import android.os.Looper;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

public final class SwipeOpenCloseListener extends SimpleSwipeListener {

    @Override
    public void onStartOpen(SwipeLayout swipeLayout) {
        super.onStartOpen(swipeLayout);
        swipeLayout.setClickable(false);
    }

    @Override
    public void onOpen(SwipeLayout swipeLayout) {
        super.onOpen(swipeLayout);
        // Posts tag 4 after opening and tag 5 after closing. Both only make the layout clickable
        // again.
        new Handler(Looper.getMainLooper()).postDelayed(new SwipeLayoutClickableRunnable(swipeLayout, 4), 100);
    }

    @Override
    public void onStartClose(SwipeLayout swipeLayout) {
        super.onStartClose(swipeLayout);
        swipeLayout.setClickable(false);
    }

    @Override
    public void onClose(SwipeLayout swipeLayout) {
        super.onClose(swipeLayout);
        new Handler(Looper.getMainLooper()).postDelayed(new SwipeLayoutClickableRunnable(swipeLayout, 5), 100);
    }
}
