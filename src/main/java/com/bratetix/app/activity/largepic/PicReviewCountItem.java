/*
 * Remaining view count and list position of a picture, passed by intent and posted as an event.
 */
package com.bratetix.app.activity.largepic;

import java.io.Serializable;

public class PicReviewCountItem implements Serializable {
    public int reviewCount;
    public boolean isScreenShot;//作为事件的标志位是否个截屏时间触发
    public int itemPosition;
}
