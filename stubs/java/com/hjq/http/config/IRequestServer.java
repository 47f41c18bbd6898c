// Stand-in for EasyHttp's IRequestServer (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/** A server: its base URL and how a request without an explicit body sends its fields. */
public interface IRequestServer {
    String getHost();

    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
