/*
 * Holds an APK's size in bytes and whether a complete local copy exists, and converts that size to
 * megabytes for display.
 */
package com.bratetix.app.activity.versioncheck;

import app.util.StringHelper;

import java.io.Serializable;

public class ApkSizeData implements Serializable{

    public int size = 0;
    public boolean isexist = false;

    public String getSizeMB() {
        if (size <= 0) {
            return "unknown";
        }
        return StringHelper.formatDecimal(getSizeMBFloat(), "0.00")+"M";
    }

    public float getSizeMBFloat(){
        if (size<=0){
            return 0;
        }
        // Example: 5,242,880 / 1024 / 1024 = 5.0, which getSizeMB shows as "5.00M".
        return size / 1024.0f / 1024.0f;
    }

}
