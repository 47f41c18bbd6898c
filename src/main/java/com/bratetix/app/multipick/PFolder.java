/*
 * Describes an image folder for a picker list: path, name, count, cover and selection flag, with
 * equality decided by path alone, ignoring case.
 */
package com.bratetix.app.multipick;

import java.io.Serializable;

public class PFolder implements Serializable {

    // 图片文件夹的路径(唯一)
    public String path;
    // 图片文件夹的名称
    public String name;
    // 图片文件夹里边图片的数量
    public int count;

    public MultiImageItem cover;
    public boolean isselected;

    @Override
    public boolean equals(Object o) {
        try {
            // A non-PFolder argument throws ClassCastException, which is logged before falling
            // back to identity comparison.
            PFolder other = (PFolder) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
