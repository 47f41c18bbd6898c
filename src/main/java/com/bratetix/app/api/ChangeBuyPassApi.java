/*
 * Describes a change of buy password, holding the old and new values plus a token from the user
 * cache, with no host of its own.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.common.cache.UserCache;

public final class ChangeBuyPassApi implements IRequestApi {
    
    private String oldpass;
    private String newpass;
    /**
     * Read from getWxAppOpenId of the cached user when the object is created, not when the request
     * is sent.
     */
    private String token = UserCache.getInstance().getCache().getWxAppOpenId();
    
    public ChangeBuyPassApi(String oldpass, String newpass) {
        this.oldpass = oldpass;
        this.newpass = newpass;
    }
    
    @Override
    public String getApi() {
        return "users/changebuypass?";
    }


}
