/*
 * Serializable holder that pairs a UserCache with an int field named hashCode. Only userCache is
 * set by the constructor.
 */
package com.bratetix.app.user;

import com.bratetix.app.common.cache.UserCache;

import java.io.Serializable;

public class NotifyUserData implements Serializable {

    public UserCache userCache;
    public int hashCode;

    public NotifyUserData(UserCache userCache) {
        this.userCache = userCache;
    }
}
