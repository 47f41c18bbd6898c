// Stand-in for EasyHttp's IRequestApi (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.config;

/** An endpoint: its path after the server host. */
public interface IRequestApi {
    String getApi();
}
