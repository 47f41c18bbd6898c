/*
 * Runnable bound to one frame index of the video cover picker: action 0 updates that frame
 * immediately, and any other action updates it in the background, both through the activity.
 */
package com.bratetix.app.activity;

public final class SelectVideoCoverFrameRunnable implements Runnable {
    public final int actionIndex;
    public final SelectVideoCoverActivity activity;
    public final int frameIndex;

    public SelectVideoCoverFrameRunnable(SelectVideoCoverActivity activity, int frameIndex, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
        // The frame index is fixed at construction, so the runnable acts on that frame whenever it
        // later runs.
        this.frameIndex = frameIndex;
    }

    @Override
    public final void run() {
        switch (actionIndex) {
            case 0:
                activity.relayUpdateFrameImmediatelyAt(frameIndex);
                break;
            default:
                activity.relayUpdateFrameInBackgroundAt(frameIndex);
                break;
        }
    }
}
