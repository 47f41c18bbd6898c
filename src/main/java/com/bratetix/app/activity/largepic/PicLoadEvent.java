/*
 * Carries one picture's load status from the image loader callbacks to the page that shows it.
 * progress applies to LOADING.
 */
package com.bratetix.app.activity.largepic;

import java.io.Serializable;

public class PicLoadEvent implements Serializable {
    public static final int READY = 1;
    public static final int EXCEPTION = 2;
    public static final int LOADING = 3;
    public PicItem picItem;
    public int status;//1-加载成功 2-加载失败 3-加载中
    public int progress = 0;
}
