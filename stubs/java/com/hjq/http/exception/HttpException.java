// Stand-in for EasyHttp's HttpException (com.hjq.http, not served), written from the project's calls.
package com.hjq.http.exception;

/** A request that failed: a transport error, an HTTP error status or a body that could not be parsed. */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
