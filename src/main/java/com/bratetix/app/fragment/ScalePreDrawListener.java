/*
 * Sets an image view's height from its measured width and a post's scale factor just before the
 * view is drawn, then removes itself so the resize happens once.
 */
package com.bratetix.app.fragment;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.bean.PostVideoItem;

public final class ScalePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ImageView pic;
    public final PostVideoItem item;

    public ScalePreDrawListener(ImageView pic, PostVideoItem item) {
        this.pic = pic;
        this.item = item;
    }

    @Override
    public boolean onPreDraw() {
        ImageView ivPic = pic;
        PostVideoItem videoItem = item;
        ViewTreeObserver treeObserver = ivPic.getViewTreeObserver();
        // Removed first so the layout pass requested below does not run this again.
        treeObserver.removeOnPreDrawListener(this);
        // Height is width divided by scale, truncated: a width of 500 with a scale of 1.25 gives
        // 400.
        float i = ivPic.getWidth() / videoItem.getScaleF();
        int h = (int) i;
        ivPic.getLayoutParams().height = h;
        ivPic.requestLayout();
        LogUtils.d("ivPic:" + videoItem.getScaleF() + "..." + ivPic.getWidth() + "..." + h);
        // Returning true lets the current frame draw.
        return true;
    }
}
