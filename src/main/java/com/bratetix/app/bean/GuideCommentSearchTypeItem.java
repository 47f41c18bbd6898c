/*
 * A comment filter option holding a type code, display name, count and selection flag.
 */
package com.bratetix.app.bean;

import java.io.Serializable;

public class GuideCommentSearchTypeItem implements Serializable {
    public int type;
    /**
     * Neither constructor sets num, so it starts at 0.
     */
    public int num;
    public String typeName;
    public boolean selected;

    /**
     * Leaves selected false; the three-argument form sets it.
     */
    public GuideCommentSearchTypeItem(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public GuideCommentSearchTypeItem(int type, String typeName, boolean selected) {
        this.type = type;
        this.typeName = typeName;
        this.selected = selected;
    }
}
