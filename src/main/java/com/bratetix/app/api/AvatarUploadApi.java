/*
 * Describes an avatar upload to ApiConfig.MAIN_URL, marked as a JSON-body request, holding the
 * chosen file and a token captured from the user cache when the object is built.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.bratetix.app.common.cache.UserCache;

import java.io.File;

import app.config.ApiConfig;

public final class AvatarUploadApi implements IRequestServer, IRequestApi {
    private File avatar;
    /**
     * Comes from the cached user's getWxAppOpenId value at construction; if getCache() returns
     * null, constructing this object throws NullPointerException.
     */
    private String token = UserCache.getInstance().getCache().getWxAppOpenId();
    
    public AvatarUploadApi(File avatar) {
        this.avatar = avatar;
    }
    
    @Override
    public String getHost() {
        return ApiConfig.MAIN_URL;
    }
    
    @Override
    public String getApi() {
        return "iumobile/apis/index.php?action=avatar";
    }
    
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
