/*
 * A banner entry with link, media, title, status and sort fields, plus appId and a private
 * originalId that falls back to appId.
 */
package com.bratetix.app.bean;

import app.util.StringHelper;

import java.io.Serializable;

public class BannerItem implements Serializable {
    public String titleLogoUrl;
    public boolean selected;
    public String linkType;
    public String type;
    public String title;

    public String videoImagePoster;

    public boolean needAuthorize;

    public String message;
    public String linkUrl;
    public int status;
    public String sort;
    public String appId;

    public String url;
    public String description;
    public boolean showMessage;
    /**
     * Private, so it is read only through getOriginalId.
     */
    private String originalId;

    /**
     * Returns originalId unless StringHelper finds it null or empty; in that case it returns
     * appId, which may itself be null.
     */
    public String getOriginalId() {
        if (StringHelper.isEmptyOrNull(originalId)) {
            return appId;
        }
        return originalId;
    }
}
