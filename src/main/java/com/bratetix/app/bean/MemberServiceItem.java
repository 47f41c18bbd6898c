/*
 * A member service entry: type and status codes, title, message, icon and link URLs.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class MemberServiceItem implements Serializable {
    public int typeId;
    public String title;
    public String message;
    public int statusId;
    public String iconUrl;
    public String linkUrl;
}
