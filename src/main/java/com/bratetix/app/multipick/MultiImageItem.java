/*
 * An image entry for multi-picking whose equals and hashCode both ignore letter case in the path,
 * so the same path written in different case matches in sets and lists. The selection flag starts
 * false and does not affect equality.
 */
package com.bratetix.app.multipick;

import java.io.Serializable;

public class MultiImageItem implements Serializable {
    public String path;
    public String name;
    public long time;
    public boolean selected;//是否选择了

    public MultiImageItem(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
        selected = false;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // A null argument casts without error and returns false; any other type throws
            // ClassCastException here and falls through to the identity check in super.equals.
            MultiImageItem other = (MultiImageItem) o;
            if (other == null) {
                return false;
            }
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        if (path == null) {
            return 0;
        }
        int h = 0;
        for (int i = 0; i < path.length(); i++) {
            // Passing each char through upper case and then lower case matches how
            // equalsIgnoreCase compares chars, so items it calls equal get the same hash.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
        }
        return h;
    }
}
