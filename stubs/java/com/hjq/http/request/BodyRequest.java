// Stand-in for EasyHttp's BodyRequest (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * POST/PUT: a body given with body(..) goes out as it is (the parameters are then not sent);
 * otherwise the parameters go as multipart when one is a File, as a JSON object when the server's
 * body type is JSON, else form-urlencoded.
 */
public abstract class BodyRequest<T extends BodyRequest<?>> extends HttpRequest<T> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private RequestBody mRequestBody;

    public BodyRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    public T body(RequestBody body) {
        mRequestBody = body;
        return (T) this;
    }

    @Override
    protected RequestBody createBody(HttpParams params, BodyType bodyType) {
        if (mRequestBody != null) {
            return mRequestBody;
        }
        if (params.isMultipart()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof File) {
                    File file = (File) value;
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file,
                            MediaType.parse(type != null ? type : "application/octet-stream")));
                } else {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(value));
                }
            }
            return builder.build();
        }
        if (bodyType == BodyType.JSON) {
            return RequestBody.create(new Gson().toJson(params.getParams()), JSON);
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
