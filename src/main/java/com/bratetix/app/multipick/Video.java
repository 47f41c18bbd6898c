/*
 * Holds one picked video: its path, display name, time added in milliseconds and selection flag.
 * Equality compares paths ignoring case, which is what the activity's contains and remove calls
 * rely on.
 */
package com.bratetix.app.multipick;

import java.io.Serializable;

public class Video implements Serializable {

    public Video(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.selected = false;
    }

    // 视频的路径(唯一)
    public String path;
    // 视频的名称
    public String name;
    // 视频添加时间(毫秒)
    public long time;
    /**
     * Mutable UI state that the grid reads when binding a cell; it is not part of equality.
     */
    public boolean selected;

    @Override
    public boolean equals(Object o) {
        try {
            Video other = (Video) o;
            // A null argument is never equal.
            if (other == null) {
                return false;
            }
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only when the argument is not a Video; it falls back to identity comparison.
        return super.equals(o);
    }

}
