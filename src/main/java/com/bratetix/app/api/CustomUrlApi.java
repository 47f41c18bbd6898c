/*
 * Wraps any caller-given path so that it is requested against ApiConfig.MAIN_URL.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import app.config.ApiConfig;

public final class CustomUrlApi implements IRequestServer, IRequestApi {
    
    private String url;
    
    public CustomUrlApi(String url) {
        this.url = url;
    }
    
    @Override
    public String getHost() {
        return ApiConfig.MAIN_URL;
    }
    
    @Override
    public String getApi() {
        // Returned unchanged, so the caller supplies the whole path, including any query string.
        return url;
    }
}
