// Stand-in for EasyHttp's HttpParams (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.model;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of one request, in order: the api object's fields, then what interceptors put. */
public final class HttpParams {

    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (key != null && value != null) {
            mParams.put(key, value);
        }
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    /** True when a value is a file, so the body has to be multipart. */
    public boolean isMultipart() {
        for (Object value : mParams.values()) {
            if (value instanceof File) {
                return true;
            }
        }
        return false;
    }
}
