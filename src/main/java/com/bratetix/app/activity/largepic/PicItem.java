/*
 * Serializable picture entry with a large path and a thumbnail path, passed through intents and
 * fragment arguments.
 */
package com.bratetix.app.activity.largepic;

import app.util.StringHelper;

import java.io.Serializable;

public class PicItem implements Serializable {
    public String large;
    public String thum;

    public PicItem() {

    }

    public PicItem(String large) {
        this.large = large;
    }


    /**
     * Returns large unless it is null or empty, and thum otherwise, which may itself be null.
     */
    public String getLargeUrl() {
        if (StringHelper.isEmptyOrNull(large)) {
            return thum;
        }
        return large;
    }
}
