package app.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.adapter2.VideoFrameAdapter;

/**
 * Click on one frame thumbnail of VideoFrameAdapter: hands the frame's position and bitmap, as
 * captured at bind time, to the adapter's frame listener if one is set. index (the adapter
 * passes 2, the whole row) tells no part apart.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final VideoFrameAdapter adapter;
    public final int position;
    public final Bitmap frame;

    public FrameClickListener(VideoFrameAdapter adapter, int position, Bitmap frame, int index) {
        this.adapter = adapter;
        this.position = position;
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        if (adapter.frameClickListener != null) {
            adapter.frameClickListener.onFrameClick(position, frame);
        }
    }
}
