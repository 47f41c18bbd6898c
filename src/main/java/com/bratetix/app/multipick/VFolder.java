/*
 * Describes a video folder for the picker's folder list; equality by path alone, ignoring case,
 * lets contains and indexOf merge rows from the same folder.
 */
package com.bratetix.app.multipick;

import java.io.Serializable;

public class VFolder implements Serializable {

    // 视频文件夹的路径(唯一)
    public String path;
    // 视频文件夹的名称
    public String name;
    // 视频文件夹里边视频的数量
    public int count;

    public Video cover;
    public boolean isselected;

    @Override
    public boolean equals(Object o) {
        try {
            // A non-VFolder argument is logged and then compared by identity.
            VFolder other = (VFolder) o;
            return this.path.equalsIgnoreCase(other.path);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
