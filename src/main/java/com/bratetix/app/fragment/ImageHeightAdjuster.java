/*
 * A one-shot pre-draw listener that sets an image view's height to its laid-out width divided by
 * the video item's scale factor, so the picture keeps that width-to-height ratio.
 */
package com.bratetix.app.fragment;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.bean.PostVideoItem;

 public final class ImageHeightAdjuster implements ViewTreeObserver.OnPreDrawListener {
    public final ImageView imageView;
    public final PostVideoItem videoItem;

    public ImageHeightAdjuster(ImageView imageView, PostVideoItem videoItem) {
        this.imageView = imageView;
        this.videoItem = videoItem;
    }

    @Override
    public boolean onPreDraw() {
        // Unregistering first means this runs before one draw only; returning true lets that draw
        // go ahead.
        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
        float width = imageView.getWidth();
        // Example: width 540 with scale 1.5 gives height 360.
        int height = (int) (width / videoItem.getScaleF());
        imageView.getLayoutParams().height = height;
        imageView.requestLayout();

        LogUtils.d("ivPic:" + videoItem.getScaleF() + "..." + imageView.getWidth() + "..." + height);
        return true;
    }
}
