/*
 * Holds a SwipeRefreshLayout and turns its refreshing indicator off when run, for posting to a
 * Handler after a delay.
 */
package com.bratetix.app.activity.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 主要用于下拉刷新时的停止刷新操作。在主动操作下拉刷新后，如果没有回调的话，延迟800ms后可以自动停止刷新
 **/

final class StopRefreshRunnable implements Runnable {

    private final SwipeRefreshLayout layout;

    StopRefreshRunnable(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setRefreshing(false);
    }
}
