/*
 * Serializable navigation entry with public fields set from outside, including link data,
 * authorization and status values, a title logo and a nested NaviLocationInfo for edge positions.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class NavigationCateItem implements Serializable {

    public String appId;
    public String description;
    public String linkType;
    public String linkUrl;
    public NaviLocationInfo location;
    public String message;
    public boolean needAuthorize;
    public String originalId;
    public String sort;
    public int status;
    public String title;
    public String titleLogoUrl;
    public String type;
    public String url;

    /**
     * Both flags start false and are changed directly by callers; nothing in this class reads
     * them.
     */
    public boolean showMessage;

    public boolean selected;
}
