/*
 * Requests the app theme, returned as a single string; the only field is a fixed app store code
 * set when the object is created.
 */
package com.bratetix.app.api;

import com.hjq.http.config.IRequestApi;
import com.bratetix.app.bean.ResponseResult;

public final class SystemAppThemeApi implements IRequestApi{

    private String appstore="tencent";

    @Override
    public String getApi() {
        return "system-app/theme?";
    }

    public class Response extends ResponseResult{
        public String data;
    }
}
