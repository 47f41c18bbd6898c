/*
 * Chosen image entry that holds either local data (path, optional file) or server addresses (url,
 * videoUrl). Every constructor with arguments sets enable and isPhoto to true.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

/**
 * 选择的图片item
 */
public class PhotoDataItem implements Serializable {
    public String path;
    public String file;
    public boolean isPhoto=false;
    public boolean enable;

    public String url;//服务器返回的图片地址
    public String videoUrl;//服务器返回的视频地址
    public boolean isUrl;//服务器返回的地址

    /**
     * The no-argument form leaves enable, isPhoto and isUrl false and every string null.
     */
    public PhotoDataItem() {

    }

    public PhotoDataItem(String path) {
        enable = true;
        this.path = path;
        isPhoto = true;
    }

    public PhotoDataItem(String path, String file) {
        enable = true;
        this.path = path;
        this.file = file;
        isPhoto = true;
    }

    /**
     * Picking this three-argument overload is what sets isUrl; the local path and file stay null.
     */
    public PhotoDataItem(String url, String videoUrl, boolean urlFlage) {
        enable = true;
        this.url = url;
        this.videoUrl = videoUrl;
        isUrl = true;
        isPhoto = true;
    }
}
