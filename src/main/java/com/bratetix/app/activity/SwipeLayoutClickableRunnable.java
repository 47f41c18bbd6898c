/*
 * Turns clicking back on for a SwipeLayout when the runnable runs. Every branch does the same
 * thing, so index only tags which swipe callback posted it.
 */
package com.bratetix.app.activity;

import com.daimajia.swipe.SwipeLayout;

public final class SwipeLayoutClickableRunnable implements Runnable {

    public final int index;
    public final SwipeLayout layout;

    public SwipeLayoutClickableRunnable(SwipeLayout layout1, int index) {
        this.index = index;
        layout = layout1;
    }

    @Override
    public final void run() {
        // Tags 0/1 come from SwipeStateRefreshListener, 2/3 from SwipeCloseOpenListener and 4/5
        // from SwipeOpenCloseListener. All of them, and any other value, give the same result.
        switch (index) {
            case 0:
                layout.setClickable(true);
                break;
            case 1:
                layout.setClickable(true);
                break;
            case 2:
                layout.setClickable(true);
                break;
            case 3:
                layout.setClickable(true);
                break;
            case 4:
                layout.setClickable(true);
                break;
            default:
                layout.setClickable(true);
                break;
        }
    }
}
