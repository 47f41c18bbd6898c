/*
 * Holds a tag's name with a selection flag, which the constructor leaves false.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class GoodTagItem implements Serializable {
    public String tagName;
    public boolean selected;

    public GoodTagItem(String tagName) {
        this.tagName = tagName;
    }
}
