/*
 * Serializable entry with an id, a title and an http_address string.
 */
package com.bratetix.app.bean.about;

import java.io.Serializable;

public class AboutItem implements Serializable {
    public String id;
    public String title;
    public String http_address;
}
