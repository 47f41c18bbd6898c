/*
 * Serializable event with one flag, isShow, which the constructor sets.
 */
package com.bratetix.app.event;

import java.io.Serializable;

public class ShowEpisodeListEvent implements
        Serializable {
    public boolean isShow;

    public ShowEpisodeListEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
