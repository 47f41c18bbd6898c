/*
 * Describes an app-update check against ApiConfig.MAIN_URL, where the action is chosen by a query
 * parameter already in the path.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import app.config.ApiConfig;

public final class AppUpdateApi implements IRequestServer, IRequestApi {

    /**
     * Set once by the constructor and read by neither getter.
     */
    private String version;

    public AppUpdateApi(String version) {
        this.version = version;
    }

    @Override
    public String getHost() {
        return ApiConfig.MAIN_URL;
    }

    @Override
    public String getApi() {
        return "iumobile/apis/index.php?action=app_update";
    }

}
