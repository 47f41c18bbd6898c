/*
 * One slide of a banner: an image URL, plus an optional video URL that makes it a video slide.
 */
package com.bratetix.app.bean;

import app.util.StringHelper;

import java.io.Serializable;

public class BannerNoteItem implements Serializable {
    public String imgUrl;
    public String videoUrl;

    public BannerNoteItem(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public BannerNoteItem(String imgUrl, String videoUrl) {
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
    }

    /**
     * True when videoUrl is non-empty; the one-argument constructor leaves videoUrl null, so that
     * slide counts as an image.
     */
    public boolean isVideo() {
        return !StringHelper.isEmptyOrNull(videoUrl);
    }
}
