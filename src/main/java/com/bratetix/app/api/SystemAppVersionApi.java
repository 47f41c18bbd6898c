/*
 * Checks for an app update for the fixed platform code. The response carries a message, a title,
 * the latest version and a status code that the two helper methods interpret.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

import java.io.Serializable;

public final class SystemAppVersionApi implements IRequestApi {

    private String platformcode="android";

    @Override
    public String getApi() {
        return "system-app/version?";
    }


    public class Response extends ResponseResult {
        public Data data;

        public class Data implements Serializable {
            public String message;
            public String title;
            public String lastestVersion;
            public int status;

            /**
             * Status 1 makes needUpdate true and forceShow false, status 2 makes both true, and 0
             * or a negative value makes both false.
             */
            public boolean needUpdate() {
                return status > 0;
            }

            public boolean forceShow() {
                return status == 2;
            }
        }
    }

}
